// Stand-in for Google Mobile Ads' AdError (no ads service here): the error a failed ad hands over.
package com.google.android.gms.ads;

/**
 * Empty here, while the library's AdError carries a code, a message and a domain.
 */
public class AdError {
}
