// Stand-in for Mobile Ads' internal wrapper of an AppOpenAdLoadCallback (no ads service here).
package c.e.b.b.i.a;

import c.e.b.b.a.u.a_2;

public class eg2 {
    public final a_2.a_3 a;

    public eg2(a_2.a_3 callback) {
        this.a = callback;
    }
}
