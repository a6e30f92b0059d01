// Stand-in for WorkManager's SettableFuture (work-runtime is kept off the class path): l = setFuture,
// which completes this future with the outcome of the given one once that one is done.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import c.e.c.a.a.a_2;

public class SettableFuture<V> extends CompletableFuture<V> {

    public boolean l(final a_2<? extends V> future) {
        if (isDone()) {
            return false;
        }
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    complete(future.get());
                } catch (ExecutionException e) {
                    completeExceptionally(e.getCause());
                } catch (Exception e) {
                    completeExceptionally(e);
                }
            }
        }, Runnable::run);
        return true;
    }
}
