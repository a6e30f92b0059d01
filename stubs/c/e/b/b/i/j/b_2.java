// Stand-in for Play Games' TaskApiCall builder helper (no Play Games here): e = the call that completes
// its task with the leaderboard Intent.
package c.e.b.b.i.j;

import android.content.Intent;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class b_2 {

    public static TaskApiCall<Intent> e(f_2 body) {
        return source -> source.task.setResult(body.a());
    }
}
