// Stand-in for Mobile Ads' internal ad-client factory (no ads service here).
package com.google.android.gms.internal.ads;

public class AdClientFactory {
}
