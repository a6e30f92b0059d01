// Stand-in for Play Services' PendingResultUtil status listener (no Play Services here): when the pending
// sign-in result completes, it completes the task with the account or fails it with the status.
package c.e.b.b.d.o;

import c.e.b.b.b.a.d.b_2;
import c.e.b.b.b.a.d.c_2;
import c.e.b.b.d.m.m.n;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class c0 implements BasePendingResult.StatusListener {

    private final n<c_2> result;
    private final TaskCompletionSource<GoogleSignInAccount> source;
    private final b_2.b_3 converter;
    private final o.b_2 statusConverter;

    public c0(n<c_2> result, TaskCompletionSource<GoogleSignInAccount> source, b_2.b_3 converter, o.b_2 statusConverter) {
        this.result = result;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void a(Status status) {
        if (status.C0()) {
            source.task.setResult(converter.a(result.a.get()));
        } else {
            source.task.setException(statusConverter.a(status));
        }
    }
}
