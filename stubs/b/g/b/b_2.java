// Stand-in for Google Mobile Ads' MobileAds (no ads service here): M = initialize, which completes
// on the main looper and calls its listener.
package b.g.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    public static void M(Context context, c.e.b.b.a.z.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new c.e.b.b.a.z.b_2()));
    }
}
