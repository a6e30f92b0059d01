// Stand-in for WorkManager's SettableFuture (work-runtime is kept off the class path): setFuture
// completes this future with the outcome of the given one once that one is done.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableFuture<V> extends CompletableFuture<V> {

    public boolean setFuture(final ListenableFuture<? extends V> future) {
        // While a future set earlier is still pending, another call returns true again here; the
        // library's version returns false.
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
