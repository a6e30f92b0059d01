// Stand-in for Google Mobile Ads' AdRequest (no ads service here): a = its request data.
package c.e.b.b.a;

import c.e.b.b.i.a.in2;

public class e_2 {
    public final in2 a = new in2();

    // Stand-in for AdRequest.Builder: a = build.
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
