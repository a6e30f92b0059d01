// Stand-in for Guava's ListenableFuture (shrunk name c.e.c.a.a.a_2; WorkManager, which brings it,
// is kept off the class path): a Future that runs a listener once it is done.
package c.e.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);
}
