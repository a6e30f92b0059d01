// Stand-in for Mobile Ads' internal AdSize parcel (no ads service here).
package com.google.android.gms.internal.ads;

public class AdSizeParcel {
    public static AdSizeParcel forAppOpenAd() {
        return new AdSizeParcel();
    }
}
