// Stand-in for Google Sign-In's internal helper (no Play Services here): LOGGER = its logger;
// getSignInIntent(..) = the interactive sign-in Intent, which the host answers with the account.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

public class GoogleSignInCommon {

    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    /**
     * Ignores the options, unlike the real helper, which packs them into the Intent.
     */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }
}
