// Thin class over Glide 4.11's DrawableTransitionOptions (shrunk name c.d.a.l.w.e.c_2; the real
// one is final): d() = withCrossFade().
package c.d.a.l.w.e;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class c_2 {

    public final DrawableTransitionOptions options;

    public c_2(DrawableTransitionOptions options) {
        this.options = options;
    }

    public static c_2 d() {
        return new c_2(DrawableTransitionOptions.withCrossFade());
    }
}
