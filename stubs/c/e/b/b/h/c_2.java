// Stand-in for Play Games' Games.getLeaderboardsClient (no Play Games here).
package c.e.b.b.h;

import android.app.Activity;

import c.e.b.b.i.j.e_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class c_2 {

    public static d_2 a(Activity activity, GoogleSignInAccount account) {
        return new e_2(activity);
    }
}
