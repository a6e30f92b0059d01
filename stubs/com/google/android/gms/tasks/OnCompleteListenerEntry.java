// Stand-in for Play Services' completion-listener entry of a task (no Play Services here): calls its
// listener with the completed task on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnCompleteListenerEntry<T> {

    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public OnCompleteListenerEntry(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
