// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (no ads service here):
// b = onRewardedAdLoaded, a = onRewardedAdFailedToLoad.
package c.e.b.b.a.e0;

import c.e.b.b.a.m;

public abstract class d_2 {
    public abstract void b();

    public abstract void a(m loadAdError);
}
