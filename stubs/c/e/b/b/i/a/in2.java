// Stand-in for Mobile Ads' internal AdRequest data (no ads service here).
package c.e.b.b.i.a;

public class in2 {
}
