// Stand-in for Mobile Ads' internal app-open orientation parcel (no ads service here).
package com.google.android.gms.internal.ads;

public class AppOpenOrientationParcel {
    public AppOpenOrientationParcel(int orientation) {
    }
}
