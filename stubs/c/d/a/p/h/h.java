// Thin class over Glide 4.11's Target (shrunk name c.d.a.p.h.h): wraps the target a
// RequestListener is given.
package c.d.a.p.h;

import com.bumptech.glide.request.target.Target;

public class h {

    public final Target<?> target;

    public h(Target<?> target) {
        this.target = target;
    }
}
