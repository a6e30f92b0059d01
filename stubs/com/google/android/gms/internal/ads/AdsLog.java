// Stand-in for the Mobile Ads SDK's internal log helper (no Play Services here): errors and warnings
// under the "Ads" tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
