// Stand-in for Google Sign-In's GoogleSignIn.getLastSignedInAccount (no Play Services here): the account
// that the sign-in store keeps, or null until a sign-in result has been stored.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;

public class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        Storage store = Storage.getInstance(context);
        synchronized (store) {
            return store.savedAccount;
        }
    }
}
