// Stand-in for Google Mobile Ads' FullScreenContentCallback (no ads service here).
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
