// Stand-in for Play Services' PendingResultUtil status listener (no Play Services here): when the pending
// sign-in result completes, it completes the task with the account or fails it with the status.
package com.google.android.gms.common.internal;

import c.e.b.b.b.a.d.b_2;
import c.e.b.b.b.a.d.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResultTaskBridge implements BasePendingResult.StatusListener {

    private final OptionalPendingResultImpl<c_2> result;
    private final TaskCompletionSource<GoogleSignInAccount> source;
    private final b_2.b_3 converter;
    private final PendingResultUtil.StatusConverter statusConverter;

    public PendingResultTaskBridge(OptionalPendingResultImpl<c_2> result, TaskCompletionSource<GoogleSignInAccount> source, b_2.b_3 converter, PendingResultUtil.StatusConverter statusConverter) {
        this.result = result;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.task.setResult(converter.a(result.pendingResult.get()));
        } else {
            source.task.setException(statusConverter.convert(status));
        }
    }
}
