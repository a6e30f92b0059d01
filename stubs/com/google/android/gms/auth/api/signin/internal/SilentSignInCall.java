// Stand-in for Google Sign-In's silent sign-in call (no Play Services here): it succeeds with the stored
// account when that account grants every scope the options ask for, and otherwise fails with status 4
// (sign-in required).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public class SilentSignInCall extends BaseImplementation.ApiMethodImpl<GoogleSignInResult> {

    private final Context context;
    private final GoogleSignInOptions options;

    public SilentSignInCall(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void execute() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        // Ignores expirationTimeSecs and never refreshes, unlike the real silent sign-in, which
        // renews an expired account through Play services.
        if (account != null && account.grantedScopes.containsAll(options.getScopes())) {
            setResult(new GoogleSignInResult(account, Status.RESULT_SUCCESS));
        } else {
            setResult(new GoogleSignInResult(null, new Status(4, null)));
        }
    }
}
