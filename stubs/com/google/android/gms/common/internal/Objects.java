// Stand-in for Play Services' Objects (no Play Services here).
package com.google.android.gms.common.internal;

public class Objects {

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
