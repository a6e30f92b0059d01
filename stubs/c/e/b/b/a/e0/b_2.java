// Stand-in for Google Mobile Ads' legacy RewardedAd (no ads service here): a load completes on the
// main looper; showing it opens, hands over its reward item and closes through the callback given.
package c.e.b.b.a.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.e_2;

public class b_2 {
    private boolean loaded;

    public b_2(Context context, String adUnitId) {
    }

    // loadAd
    public void b(e_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            loadCallback.b();
        });
    }

    // isLoaded
    public boolean a() {
        return loaded;
    }

    // show
    public void c(Activity activity, c_2 callback) {
        callback.c();
        callback.d(new a_2());
        loaded = false;
        callback.a();
    }
}
