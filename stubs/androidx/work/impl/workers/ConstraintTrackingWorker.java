// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is kept off the class path),
// with only what WorkerFutureRunnable uses: g = mLock, h_2 = mAreConstraintsUnmet, i_2 = mFuture
// (the worker's result), b() = setFutureRetry.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {

    /** ListenableWorker.Result, as far as b() uses it. */
    public enum Result { RETRY }

    public final Object g = new Object();
    public volatile boolean h_2;
    public final SettableFuture<Object> i_2 = new SettableFuture<>();

    public void b() {
        i_2.complete(Result.RETRY);
    }
}
