// Stand-in for Google Mobile Ads' AdRequest (no ads service here): requestData = its request data.
package com.google.android.gms.ads;

import c.e.b.b.i.a.in2;

public class AdRequest {
    public final in2 requestData = new in2();

    // Stand-in for AdRequest.Builder.
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
