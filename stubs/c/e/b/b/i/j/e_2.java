// Stand-in for Play Games' LeaderboardsClient implementation (no Play Games here): f = submitScore, kept
// per leaderboard id in the "GamesLeaderboardScores" preferences; c = run a call and return its task.
package c.e.b.b.i.j;

import android.app.Activity;
import android.content.Context;

import c.e.b.b.h.d_2;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 implements d_2 {

    private final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public void f(String leaderboardId, long score) {
        activity.getSharedPreferences("GamesLeaderboardScores", Context.MODE_PRIVATE).edit().putLong(leaderboardId, score).apply();
    }

    public <R> Task<R> c(int methodKey, TaskApiCall<R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        call.doExecute(source);
        return source.task;
    }
}
