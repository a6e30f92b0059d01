// Stand-in for Google Mobile Ads' AppOpenAd (no ads service here); its implementation is pg2.
package c.e.b.b.a.u;

import c.e.b.b.a.m;

public abstract class a_2 {

    // Stand-in for AppOpenAd.AppOpenAdLoadCallback: b = onAppOpenAdLoaded, a = onAppOpenAdFailedToLoad.
    public static abstract class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(m loadAdError);
    }
}
