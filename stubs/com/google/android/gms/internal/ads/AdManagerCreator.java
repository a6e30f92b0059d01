// Stand-in for Mobile Ads' internal ad-manager creation task (no ads service here): createAdManager
// gives the ad manager, whose load completes on the main looper with an app-open ad for the
// listener set.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManagerCreator implements IAdManager {
    private AppOpenAdLoadCallbackWrapper listener;

    public AdManagerCreator(AdClientFactory clientFactory, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object createAdManager(Context context, boolean remote) {
        return this;
    }

    @Override
    public void setAppOpenAdOrientation(AppOpenOrientationParcel orientation) {
    }

    @Override
    public void setAppOpenAdLoadCallback(AppOpenAdLoadCallbackWrapper listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(AdRequestParcel request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.callback.onAdLoaded(new AppOpenAdImpl()));
    }
}
