// Stand-in for Mobile Ads' internal client singleton (no ads service here): j = the instance, b = its client factory.
package c.e.b.b.i.a;

public class dl2 {
    public static final dl2 j = new dl2();
    public final ok2 b = new ok2();
}
