// Stand-in for Google Sign-In's GoogleSignInOptions (no Play Services here): getScopes() = a copy of the
// requested scopes; the account, the id token and server auth code requests and the server client id
// stay unset, as in the default games options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(new Scope("https://www.googleapis.com/auth/games_lite"));

    public final ArrayList<Scope> scopes;
    public Account account;
    public boolean idTokenRequested;
    public boolean serverAuthCodeRequested;
    public String serverClientId;

    public GoogleSignInOptions(Scope... scopes) {
        this.scopes = new ArrayList<>(Arrays.asList(scopes));
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }
}
