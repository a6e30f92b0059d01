// Stand-in for Google Sign-In's GoogleSignInAccount (no Play Services here): k_2 = the granted scopes,
// i = when the sign-in expires, in seconds since the epoch.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInAccount implements Parcelable {

    public final List<Scope> k_2;
    public final long i;

    public GoogleSignInAccount(List<Scope> k_2, long i) {
        this.k_2 = k_2;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<String> uris = new ArrayList<>();
        for (Scope scope : k_2) {
            uris.add(scope.toString());
        }
        dest.writeStringList(uris);
        dest.writeLong(i);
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
