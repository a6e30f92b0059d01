// Thin interface for Glide 4.11's RequestListener (shrunk name c.d.a.p.d_2): a = onResourceReady,
// b = onLoadFailed; c.d.a.g.v hands the real listener's calls on to it.
package c.d.a.p;

import c.d.a.l.a_2;
import c.d.a.l.u.r;
import c.d.a.p.h.h;

public interface d_2 {

    boolean a(Object resource, Object model, h target, a_2 dataSource, boolean isFirstResource);

    boolean b(r e, Object model, h target, boolean isFirstResource);
}
