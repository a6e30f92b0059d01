// Stand-in for Google Sign-In's Storage (no Play Services here): getInstance(..) = the application's
// store, savedAccount = the last signed-in account, savedOptions = the options it signed in with;
// saveDefaultGoogleSignInAccount(..) saves both, as the sign-in host does when it answers with an
// account.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class Storage {

    private static Storage store;

    private final Context context;
    public GoogleSignInAccount savedAccount;
    public GoogleSignInOptions savedOptions;

    private Storage(Context context) {
        this.context = context;
    }

    public static synchronized Storage getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (store == null || store.context != application) {
            store = new Storage(application);
        }
        return store;
    }

    /**
     * Keeps both in memory only, unlike the real Storage, which writes them to shared preferences
     * so they outlive the process.
     */
    public synchronized void saveDefaultGoogleSignInAccount(GoogleSignInAccount account, GoogleSignInOptions options) {
        savedAccount = account;
        savedOptions = options;
    }
}
