// Stand-in for Mobile Ads' internal AppOpenAd implementation (no ads service here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdImpl extends AppOpenAd {
    public final AppOpenAdDelegate delegate = new AppOpenAdDelegate();
}
