// Stand-in for Google Sign-In's GoogleSignInOptions (no Play Services here): q = the default Play Games
// options, c_4 = the requested scopes, C0() = a copy of them; d (account), e (server auth code), f (id
// token) and h (server client id) stay unset, as in the default games options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions q = new GoogleSignInOptions(new Scope("https://www.googleapis.com/auth/games_lite"));

    public final ArrayList<Scope> c_4;
    public Account d;
    public boolean e;
    public boolean f;
    public String h;

    public GoogleSignInOptions(Scope... scopes) {
        c_4 = new ArrayList<>(Arrays.asList(scopes));
    }

    public ArrayList<Scope> C0() {
        return new ArrayList<>(c_4);
    }
}
