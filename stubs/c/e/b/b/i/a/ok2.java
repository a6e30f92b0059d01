// Stand-in for Mobile Ads' internal ad-client factory (no ads service here).
package c.e.b.b.i.a;

public class ok2 {
}
