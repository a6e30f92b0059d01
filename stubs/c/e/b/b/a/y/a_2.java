// Stand-in for Google Sign-In's GoogleSignIn.getLastSignedInAccount (no Play Services here): the account
// that the sign-in store keeps, or null until a sign-in result has been stored.
package c.e.b.b.a.y;

import android.content.Context;

import c.e.b.b.b.a.d.d.q;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class a_2 {

    public static GoogleSignInAccount a(Context context) {
        q store = q.b(context);
        synchronized (store) {
            return store.b;
        }
    }
}
