// Stand-in for Google Sign-In's GoogleSignInClient (no Play Services here): getImplementationMode() = the
// implementation mode (2: this stand-in serves sign-in itself), RESULT_CONVERTER = the converter from a
// sign-in result to its account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInClient {

    public static final ResultConverter RESULT_CONVERTER = new ResultConverter();

    private final Context applicationContext;
    private final GoogleApiClient apiClient = new GoogleApiClient();
    private final GoogleSignInOptions apiOptions;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        applicationContext = activity.getApplicationContext();
        apiOptions = options;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public GoogleApiClient asGoogleApiClient() {
        return apiClient;
    }

    public GoogleSignInOptions getApiOptions() {
        return apiOptions;
    }

    /**
     * Fixed at 2 here; the real client picks the mode from what Google Play services on the device
     * support.
     */
    public int getImplementationMode() {
        return 2;
    }

    public static class ResultConverter {
        public GoogleSignInAccount convert(GoogleSignInResult result) {
            return result.account;
        }
    }
}
