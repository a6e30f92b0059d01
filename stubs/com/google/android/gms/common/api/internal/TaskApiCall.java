// Stand-in for Play Services' TaskApiCall (no Play Services here): a call that completes a task's source.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface TaskApiCall<R> {
    void doExecute(TaskCompletionSource<R> source);
}
