// Stand-in for Mobile Ads' internal AdSize parcel (no ads service here): F0 = the app-open size.
package c.e.b.b.i.a;

public class ek2 {
    public static ek2 F0() {
        return new ek2();
    }
}
