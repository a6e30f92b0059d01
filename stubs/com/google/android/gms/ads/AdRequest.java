// Stand-in for Google Mobile Ads' AdRequest (no ads service here): requestData = its request data.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestData;

public class AdRequest {
    public final AdRequestData requestData = new AdRequestData();

    // Stand-in for AdRequest.Builder.
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
