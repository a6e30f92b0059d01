// Stand-in for Play Services' completion-listener entry of a task (no Play Services here): calls its
// listener with the completed task on its executor.
package c.e.b.b.n;

import java.util.concurrent.Executor;

public class s<T> {

    private final Executor executor;
    private final d_2<T> listener;

    public s(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(i<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
