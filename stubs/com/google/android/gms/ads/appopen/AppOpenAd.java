// Stand-in for Google Mobile Ads' AppOpenAd (no ads service here); its implementation is AppOpenAdImpl.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    // Stand-in for AppOpenAd.AppOpenAdLoadCallback.
    public static abstract class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
