// Stand-in for Mobile Ads' internal wrapper of an AppOpenAdLoadCallback (no ads service here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdLoadCallbackWrapper {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }
}
