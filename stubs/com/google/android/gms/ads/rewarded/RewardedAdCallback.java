// Stand-in for Google Mobile Ads' legacy RewardedAdCallback (no ads service here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public abstract void onRewardedAdClosed();

    public abstract void onRewardedAdFailedToShow(AdError adError);

    public abstract void onRewardedAdOpened();

    public abstract void onUserEarnedReward(RewardItem rewardItem);
}
