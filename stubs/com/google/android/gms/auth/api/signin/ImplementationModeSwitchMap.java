// Stand-in for Google Sign-In's switch table over the implementation mode (no Play Services here):
// mode 1 gives the fallback sign-in Intent, mode 2 the plain one, mode 3 the no-implementation one.
package com.google.android.gms.auth.api.signin;

public class ImplementationModeSwitchMap {

    public static final int[] CASE_BY_MODE = {1, 2, 3};
}
