// Stand-in for Google Sign-In's GoogleSignInClient (no Play Services here): a = the application context,
// g_2 = its API client, c_4 = its options, e() = the implementation mode (2: this stand-in serves
// sign-in itself), j = the converter from a sign-in result to its account.
package c.e.b.b.b.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public class b_2 {

    public static final b_3 j = new b_3();

    public final Context a;
    public final GoogleApiClient g_2 = new GoogleApiClient();
    public final Object c_4;

    public b_2(Activity activity, GoogleSignInOptions options) {
        a = activity.getApplicationContext();
        c_4 = options;
    }

    public int e() {
        return 2;
    }

    public static class b_3 {
        public GoogleSignInAccount a(c_2 result) {
            return result.account;
        }
    }
}
