// Stand-in for Play Services' BasePendingResult (no Play Services here): a = setResult, which hands the
// result's status to the status listeners; c = addStatusListener.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R extends Result> {

    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    public synchronized void a(R result) {
        this.result = result;
        for (StatusListener listener : listeners) {
            listener.a(result.getStatus());
        }
        listeners.clear();
    }

    public synchronized void c(StatusListener listener) {
        if (result != null) {
            listener.a(result.getStatus());
        } else {
            listeners.add(listener);
        }
    }

    public synchronized R get() {
        return result;
    }

    public interface StatusListener {
        void a(Status status);
    }
}
