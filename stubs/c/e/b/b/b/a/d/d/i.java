// Stand-in for Google Sign-In's silent sign-in call (no Play Services here): it succeeds with the stored
// account when that account grants every scope the options ask for, and otherwise fails with status 4
// (sign-in required).
package c.e.b.b.b.a.d.d;

import android.content.Context;

import c.e.b.b.a.y.a_2;
import c.e.b.b.b.a.d.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public class i extends BaseImplementation.ApiMethodImpl<c_2> {

    private final Context context;
    private final GoogleSignInOptions options;

    public i(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void execute() {
        GoogleSignInAccount account = a_2.a(context);
        if (account != null && account.k_2.containsAll(options.C0())) {
            setResult(new c_2(account, Status.RESULT_SUCCESS));
        } else {
            setResult(new c_2(null, new Status(4, null)));
        }
    }
}
