// Stand-in for Mobile Ads' internal AdRequest data (no ads service here).
package com.google.android.gms.internal.ads;

public class AdRequestData {
}
