// Stand-in for Google Sign-In's GoogleSignInResult (no Play Services here): the account (null on
// failure) and b = the status.
package c.e.b.b.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class c_2 implements Result {

    public final GoogleSignInAccount account;
    public final Status b;

    public c_2(GoogleSignInAccount account, Status b) {
        this.account = account;
        this.b = b;
    }

    @Override
    public Status getStatus() {
        return b;
    }
}
