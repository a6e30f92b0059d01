// Stand-in for Play Services' BasePendingResult (no Play Services here): setResult hands the result's
// status to the status listeners.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R extends Result> {

    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    /**
     * Overwrites an earlier result and tells listeners on the caller's thread, where the real
     * class refuses a second result.
     */
    public synchronized void setResult(R result) {
        this.result = result;
        for (StatusListener listener : listeners) {
            listener.onComplete(result.getStatus());
        }
        listeners.clear();
    }

    public synchronized void addStatusListener(StatusListener listener) {
        if (result != null) {
            listener.onComplete(result.getStatus());
        } else {
            listeners.add(listener);
        }
    }

    public synchronized R get() {
        return result;
    }

    public interface StatusListener {
        void onComplete(Status status);
    }
}
