// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is kept off the class path),
// with only what WorkerFutureRunnable uses: mLock, mAreConstraintsUnmet, mFuture (the worker's
// result) and setFutureRetry().
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {

    /** ListenableWorker.Result, as far as setFutureRetry() uses it. */
    public enum Result { RETRY }

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = new SettableFuture<>();

    public void setFutureRetry() {
        mFuture.complete(Result.RETRY);
    }
}
