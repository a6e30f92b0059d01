// Stand-in for Mobile Ads' internal AdRequestParcel (no ads service here): create makes one from
// the request data.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcel {
    public static AdRequestParcel create(Context context, AdRequestData requestData) {
        return new AdRequestParcel();
    }
}
