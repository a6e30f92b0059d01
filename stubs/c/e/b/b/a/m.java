// Stand-in for Google Mobile Ads' LoadAdError (no ads service here): the error of a failed load.
package c.e.b.b.a;

public class m extends a_2 {
}
