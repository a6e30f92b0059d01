// Stand-in for Mobile Ads' internal IAppOpenAd (no ads service here): D5 = show, which puts a
// full-screen ad over the wrapped activity and calls the callback when it shows and when it closes.
package c.e.b.b.i.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;

import c.e.b.b.f.a_2;
import c.e.b.b.f.b_2;

public class AppOpenAdDelegate {
    public void D5(a_2 activityWrapper, gg2 callback) throws RemoteException {
        Dialog ad = new Dialog((Activity) ((b_2<?>) activityWrapper).a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setOnDismissListener(dialog -> callback.a.onAdDismissedFullScreenContent());
        ad.show();
        callback.a.onAdShowedFullScreenContent();
    }
}
