// Thin type over androidx.lifecycle.GeneratedAdapter: the real lifecycle's callMethods reaches a.
package b.m;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface d_2 extends GeneratedAdapter {
    void a(i owner, f_2.a_2 event, boolean onAny, n logger);

    @Override
    default void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        a(owner::getLifecycle, f_2.a_2.values()[event.ordinal()], onAny, logger == null ? null : new n(logger));
    }
}
