// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (no ads service here).
package c.e.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
