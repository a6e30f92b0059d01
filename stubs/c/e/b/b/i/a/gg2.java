// Stand-in for Mobile Ads' internal FullScreenContentCallback wrapper (no ads service here).
package c.e.b.b.i.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class gg2 {
    public final FullScreenContentCallback a;

    public gg2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
