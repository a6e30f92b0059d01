package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import c.e.c.a.a.a_2;

/**
 * Runs a check and the matching call on the worker under one lock.
 */
public class WorkerFutureRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final a_2 future;

    public WorkerFutureRunnable(
            ConstraintTrackingWorker worker,
            a_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The flag test and either branch run under the same lock, so nothing holding worker.g can
        // run between them.
        synchronized (worker.g) {
            if (worker.h_2) {
                worker.b();
            } else {
                worker.i_2.l(future);
            }
        }
    }
}
