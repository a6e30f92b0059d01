// Stand-in for Mobile Ads' internal AppOpenAd implementation (no ads service here): a = its delegate.
package c.e.b.b.i.a;

import c.e.b.b.a.u.a_2;

public class pg2 extends a_2 {
    public final AppOpenAdDelegate a = new AppOpenAdDelegate();
}
