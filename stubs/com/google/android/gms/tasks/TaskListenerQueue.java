// Stand-in for Play Services' task listener queue (no Play Services here): flush(..) hands the completed
// task to each waiting entry once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskListenerQueue<T> {

    private final List<OnCompleteListenerEntry<T>> entries = new ArrayList<>();

    public synchronized void add(OnCompleteListenerEntry<T> entry) {
        entries.add(entry);
    }

    void flush(Task<T> task) {
        List<OnCompleteListenerEntry<T>> due;
        synchronized (this) {
            due = new ArrayList<>(entries);
            entries.clear();
        }
        for (OnCompleteListenerEntry<T> entry : due) {
            entry.onComplete(task);
        }
    }
}
