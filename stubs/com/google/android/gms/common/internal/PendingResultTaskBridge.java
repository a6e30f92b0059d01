// Stand-in for Play Services' PendingResultUtil status listener (no Play Services here): when the pending
// sign-in result completes, it completes the task with the account or fails it with the status.
package com.google.android.gms.common.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResultTaskBridge implements BasePendingResult.StatusListener {

    private final OptionalPendingResultImpl<GoogleSignInResult> result;
    private final TaskCompletionSource<GoogleSignInAccount> source;
    private final GoogleSignInClient.ResultConverter converter;
    private final PendingResultUtil.StatusConverter statusConverter;

    public PendingResultTaskBridge(OptionalPendingResultImpl<GoogleSignInResult> result, TaskCompletionSource<GoogleSignInAccount> source, GoogleSignInClient.ResultConverter converter, PendingResultUtil.StatusConverter statusConverter) {
        this.result = result;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.task.setResult(converter.convert(result.pendingResult.get()));
        } else {
            source.task.setException(statusConverter.convert(status));
        }
    }
}
