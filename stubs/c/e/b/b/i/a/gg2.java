// Stand-in for Mobile Ads' internal FullScreenContentCallback wrapper (no ads service here).
package c.e.b.b.i.a;

import c.e.b.b.a.k;

public class gg2 {
    public final k a;

    public gg2(k callback) {
        this.a = callback;
    }
}
