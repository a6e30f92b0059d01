// Stand-in for Google Mobile Ads' legacy InterstitialAd (no ads service here): a load completes on
// the main looper; showing it closes at once through the AdListener (c_2.c = onAdClosed).
package c.e.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    private boolean loaded;
    private c_2 listener;

    public l(Context context) {
    }

    // setAdUnitId
    public void d(String adUnitId) {
    }

    // loadAd
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    // setAdListener
    public void c(c_2 listener) {
        this.listener = listener;
    }

    // isLoaded
    public boolean a() {
        return loaded;
    }

    // show
    public void f() {
        loaded = false;
        listener.c();
    }
}
