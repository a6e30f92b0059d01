// Stand-in for Google Mobile Ads' RewardedAdCallback (no ads service here): a = onRewardedAdClosed,
// b = onRewardedAdFailedToShow, c = onRewardedAdOpened, d = onUserEarnedReward.
package c.e.b.b.a.e0;

public abstract class c_2 {
    public abstract void a();

    public abstract void b(c.e.b.b.a.a_2 adError);

    public abstract void c();

    public abstract void d(a_2 rewardItem);
}
