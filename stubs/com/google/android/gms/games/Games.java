// Stand-in for Play Games' Games.getLeaderboardsClient (no Play Games here).
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.games.LeaderboardsClientImpl;

public class Games {

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        // Ignores the account, unlike the real Games, which binds the client to it.
        return new LeaderboardsClientImpl(activity);
    }
}
