// Stand-in for Mobile Ads' internal AppOpenAd implementation (no ads service here): a = its delegate.
package c.e.b.b.i.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class pg2 extends AppOpenAd {
    public final AppOpenAdDelegate a = new AppOpenAdDelegate();
}
