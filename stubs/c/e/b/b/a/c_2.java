// Stand-in for Google Mobile Ads' AdListener (no ads service here): c = onAdClosed.
package c.e.b.b.a;

public abstract class c_2 {
    public void c() {
    }
}
