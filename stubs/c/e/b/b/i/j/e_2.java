// Stand-in for Play Games' LeaderboardsClient implementation (no Play Games here): f = submitScore, kept
// per leaderboard id in the "GamesLeaderboardScores" preferences; c = run a call and return its task.
package c.e.b.b.i.j;

import android.app.Activity;
import android.content.Context;

import c.e.b.b.h.d_2;
import c.e.b.b.n.i;
import c.e.b.b.n.j;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class e_2 implements d_2 {

    private final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public void f(String leaderboardId, long score) {
        activity.getSharedPreferences("GamesLeaderboardScores", Context.MODE_PRIVATE).edit().putLong(leaderboardId, score).apply();
    }

    public <R> i<R> c(int methodKey, TaskApiCall<R> call) {
        j<R> source = new j<>();
        call.a(source);
        return source.a;
    }
}
