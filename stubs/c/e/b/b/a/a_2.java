// Stand-in for Google Mobile Ads' AdError (no ads service here): the error a failed ad hands over.
package c.e.b.b.a;

public class a_2 {
}
