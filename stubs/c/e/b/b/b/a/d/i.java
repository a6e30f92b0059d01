// Stand-in for Google Sign-In's switch table over the implementation mode (no Play Services here):
// mode 1 gives the fallback sign-in Intent, mode 2 the plain one, mode 3 the no-implementation one.
package c.e.b.b.b.a.d;

public class i {

    public static final int[] a = {1, 2, 3};
}
