// Stand-in for Google Mobile Ads' FullScreenContentCallback (no ads service here):
// a = onAdDismissedFullScreenContent, b = onAdShowedFullScreenContent.
package c.e.b.b.a;

public class k {
    public void a() {
    }

    public void b() {
    }
}
