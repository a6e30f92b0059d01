// Stand-in for Play Services' merged common helpers (no Play Services here): q = Preconditions.checkNotNull,
// I = Objects.equal, Y2/h3 = the ads log helpers.
package c.e.b.b.d;

import android.util.Log;

public class k {

    public static <T> T q(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static boolean I(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void Y2(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void h3(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
