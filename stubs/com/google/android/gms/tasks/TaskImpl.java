// Stand-in for Play Services' Task implementation (no Play Services here): flushIfComplete() hands a
// completed task to the queued listeners; TaskOnStopCallback = the "TaskOnStopCallback" that an
// activity keeps its task listeners in.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl<T> extends Task<T> {

    public final TaskListenerQueue<T> listenerQueue = new TaskListenerQueue<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // Before completion this returns null, whereas Play Services throws IllegalStateException;
        // a failure comes back as a plain RuntimeException, not a RuntimeExecutionException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public void setResult(T result) {
        // Completing a second time overwrites the result and flushes again here, whereas Play
        // Services throws.
        synchronized (this) {
            complete = true;
            this.result = result;
        }
        flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            complete = true;
            this.exception = exception;
        }
        flushIfComplete();
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        listenerQueue.add(new OnCompleteListenerEntry<T>(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        flushIfComplete();
        return this;
    }

    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    public static class TaskOnStopCallback extends LifecycleCallback {

        public final List<WeakReference<?>> listeners = new ArrayList<>();

        public TaskOnStopCallback(LifecycleFragment fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }
    }
}
