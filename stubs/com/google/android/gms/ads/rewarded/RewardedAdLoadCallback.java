// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (no ads service here), with the legacy
// RewardedAd's load callbacks.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public abstract void onRewardedAdLoaded();

    public abstract void onRewardedAdFailedToLoad(LoadAdError loadAdError);
}
