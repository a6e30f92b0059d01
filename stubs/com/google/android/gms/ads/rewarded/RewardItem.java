// Stand-in for Google Mobile Ads' RewardItem (no ads service here): what a watched rewarded ad
// hands over (the app credits its own two balls and reads nothing from it).
package com.google.android.gms.ads.rewarded;

/**
 * Carries no type or amount, unlike the real RewardItem interface.
 */
public class RewardItem {
}
