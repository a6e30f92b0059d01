// Stand-in for Google Sign-In's Storage (no Play Services here): b(..) = the application's store,
// b = the last signed-in account, c_4 = the options it signed in with; a(..) saves both, as the sign-in
// host does when it answers with an account.
package c.e.b.b.b.a.d.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class q {

    private static q store;

    private final Context context;
    public GoogleSignInAccount b;
    public GoogleSignInOptions c_4;

    private q(Context context) {
        this.context = context;
    }

    public static synchronized q b(Context context) {
        Context application = context.getApplicationContext();
        if (store == null || store.context != application) {
            store = new q(application);
        }
        return store;
    }

    public synchronized void a(GoogleSignInAccount account, GoogleSignInOptions options) {
        b = account;
        c_4 = options;
    }
}
