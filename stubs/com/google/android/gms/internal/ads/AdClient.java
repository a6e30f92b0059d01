// Stand-in for Mobile Ads' internal client singleton (no ads service here).
package com.google.android.gms.internal.ads;

public class AdClient {
    public static final AdClient INSTANCE = new AdClient();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
