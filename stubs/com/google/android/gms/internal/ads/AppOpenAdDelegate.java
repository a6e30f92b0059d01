// Stand-in for Mobile Ads' internal IAppOpenAd (no ads service here): show puts a full-screen ad
// over the wrapped activity and calls the callback when it shows and when it closes.
package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class AppOpenAdDelegate {
    public void show(IObjectWrapper activityWrapper, FullScreenContentCallbackWrapper callback) throws RemoteException {
        Dialog ad = new Dialog(ObjectWrapper.unwrap(activityWrapper), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setOnDismissListener(dialog -> callback.callback.onAdDismissedFullScreenContent());
        ad.show();
        callback.callback.onAdShowedFullScreenContent();
    }
}
