// Stand-in for Google Mobile Ads' InitializationStatus (no ads service here).
package c.e.b.b.a.z;

public class b_2 {
}
