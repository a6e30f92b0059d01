// Stand-in for Play Games' LeaderboardsClient implementation (no Play Games here): submitScore keeps
// scores per leaderboard id in the "GamesLeaderboardScores" preferences; doRead runs a call and returns
// its task.
package com.google.android.gms.internal.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LeaderboardsClientImpl implements LeaderboardsClient {

    private final Activity activity;

    public LeaderboardsClientImpl(Activity activity) {
        this.activity = activity;
    }

    public void submitScore(String leaderboardId, long score) {
        // The score is only stored locally, replacing any earlier one, whereas Play Games sends it
        // to its service.
        activity.getSharedPreferences("GamesLeaderboardScores", Context.MODE_PRIVATE).edit().putLong(leaderboardId, score).apply();
    }

    public <R> Task<R> doRead(int methodKey, TaskApiCall<R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        call.doExecute(source);
        return source.task;
    }
}
