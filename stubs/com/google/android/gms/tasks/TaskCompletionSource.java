// Stand-in for Play Services' TaskCompletionSource (no Play Services here): task = the task it completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {

    /**
     * Play Services hands out the task through getTask() and completes it through the source
     * itself.
     */
    public final TaskImpl<T> task = new TaskImpl<>();
}
