// Stand-in for Google Sign-In's internal helper (no Play Services here): a = its logger; a(..) = the
// interactive sign-in Intent, which the host answers with the account.
package c.e.b.b.b.a.d.d;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

public class j {

    public static final Logger a = new Logger("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }
}
