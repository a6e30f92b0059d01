// Stand-in for Google Mobile Ads' legacy InterstitialAd (no ads service here): a load completes on
// the main looper; showing it puts a full-screen ad over the screen, whose closing reaches the
// AdListener (c_2.c = onAdClosed).
package c.e.b.b.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    private boolean loaded;
    private c_2 listener;
    private final Context context;

    public l(Context context) {
        this.context = context;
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
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setOnDismissListener(dialog -> listener.c());
        ad.show();
    }
}
