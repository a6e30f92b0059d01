// Stand-in for Play Services' task listener queue (no Play Services here): b = add; a hands the completed
// task to each waiting entry once.
package c.e.b.b.n;

import java.util.ArrayList;
import java.util.List;

public class TaskListenerQueue<T> {

    private final List<s<T>> entries = new ArrayList<>();

    public synchronized void b(s<T> entry) {
        entries.add(entry);
    }

    void a(i<T> task) {
        List<s<T>> due;
        synchronized (this) {
            due = new ArrayList<>(entries);
            entries.clear();
        }
        for (s<T> entry : due) {
            entry.a(task);
        }
    }
}
