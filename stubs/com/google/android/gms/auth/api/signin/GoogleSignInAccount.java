// Stand-in for Google Sign-In's GoogleSignInAccount (no Play Services here): the granted scopes and when
// the sign-in expires, in seconds since the epoch.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only scopes and expiry; the real account also carries identity fields such as its id and
 * email.
 */
public class GoogleSignInAccount implements Parcelable {

    public final List<Scope> grantedScopes;
    public final long expirationTimeSecs;

    public GoogleSignInAccount(List<Scope> grantedScopes, long expirationTimeSecs) {
        this.grantedScopes = grantedScopes;
        this.expirationTimeSecs = expirationTimeSecs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<String> uris = new ArrayList<>();
        for (Scope scope : grantedScopes) {
            uris.add(scope.toString());
        }
        dest.writeStringList(uris);
        dest.writeLong(expirationTimeSecs);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            List<Scope> scopes = new ArrayList<>();
            for (String uri : in.createStringArrayList()) {
                scopes.add(new Scope(uri));
            }
            return new GoogleSignInAccount(scopes, in.readLong());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
