// Stand-in for Google Mobile Ads' RewardItem (no ads service here): what a watched rewarded ad
// hands over (the app credits its own two balls and reads nothing from it).
package c.e.b.b.a.e0;

public class a_2 {
}
