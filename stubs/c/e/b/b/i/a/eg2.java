// Stand-in for Mobile Ads' internal wrapper of an AppOpenAdLoadCallback (no ads service here).
package c.e.b.b.i.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class eg2 {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public eg2(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.a = callback;
    }
}
