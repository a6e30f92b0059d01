// Stand-in for Play Games' TaskApiCall builder helper (no Play Games here): forIntent(..) = the call that
// completes its task with the leaderboard Intent.
package com.google.android.gms.internal.games;

import android.content.Intent;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class TaskApiCalls {

    public static TaskApiCall<Intent> forIntent(LeaderboardIntentCall body) {
        return source -> source.task.setResult(body.createIntent());
    }
}
