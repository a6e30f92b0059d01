// Stand-in for Mobile Ads' internal mediation adapter creator (no ads service here).
package c.e.b.b.i.a;

public class ib {
}
