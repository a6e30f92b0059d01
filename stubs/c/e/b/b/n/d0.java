// Stand-in for Play Services' Task implementation (no Play Services here): b = its listener queue,
// r() = hand a completed task to the queued listeners, d = addOnSuccessListener; a_2 = the
// "TaskOnStopCallback" that an activity keeps its task listeners in.
package c.e.b.b.n;

import c.e.b.b.d.m.m.j;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class d0<T> extends i<T> {

    public final TaskListenerQueue<T> b = new TaskListenerQueue<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public synchronized boolean l() {
        return complete && exception == null;
    }

    @Override
    public synchronized T h() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public void setResult(T result) {
        synchronized (this) {
            complete = true;
            this.result = result;
        }
        r();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            complete = true;
            this.exception = exception;
        }
        r();
    }

    public i<T> d(Executor executor, f_2<? super T> listener) {
        b.b(new s<T>(executor, task -> {
            if (task.l()) {
                listener.b(task.h());
            }
        }));
        r();
        return this;
    }

    public void r() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    public static class a_2 extends LifecycleCallback {

        public final List<WeakReference<?>> c = new ArrayList<>();

        public a_2(j fragment) {
            fragment.a("TaskOnStopCallback", this);
        }
    }
}
