// Stand-in for Mobile Ads' internal mediation adapter creator (no ads service here).
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
