// Stand-in for Google Mobile Ads' legacy RewardedAd (no ads service here): a load completes on the
// main looper; showing it opens, hands over its reward item and closes through the callback given.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            loadCallback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls opened, reward and closed at once, where the real ad reports them while the user
     * watches.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem());
        loaded = false;
        callback.onRewardedAdClosed();
    }
}
