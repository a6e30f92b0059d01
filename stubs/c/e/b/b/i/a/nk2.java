// Stand-in for Mobile Ads' internal app-open orientation parcel (no ads service here).
package c.e.b.b.i.a;

public class nk2 {
    public nk2(int orientation) {
    }
}
