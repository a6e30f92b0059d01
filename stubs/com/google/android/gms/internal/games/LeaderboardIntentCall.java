// Stand-in for Play Games' getLeaderboardIntent call body (no Play Games here): createIntent() = the
// Intent that shows the leaderboard of the given id, time span and collection.
package com.google.android.gms.internal.games;

import android.content.Intent;

public class LeaderboardIntentCall {

    private final String leaderboardId;
    private final int timeSpan;
    private final int collection;

    public LeaderboardIntentCall(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    public Intent createIntent() {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId)
                .putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan)
                .putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection);
    }
}
