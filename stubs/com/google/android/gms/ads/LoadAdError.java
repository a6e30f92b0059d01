// Stand-in for Google Mobile Ads' LoadAdError (no ads service here): the error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
