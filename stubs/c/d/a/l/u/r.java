// Thin class over Glide 4.11's GlideException (shrunk name c.d.a.l.u.r; the real one is final):
// carries the real exception as its cause.
package c.d.a.l.u;

import com.bumptech.glide.load.engine.GlideException;

public class r extends Exception {

    public r(GlideException cause) {
        super(cause);
    }
}
