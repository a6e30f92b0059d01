// Thin type over androidx.lifecycle.LifecycleRegistry: a = addObserver.
package b.m;

import androidx.lifecycle.Lifecycle;

public class LifecycleRegistry {
    public final Lifecycle lifecycle;

    LifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(h observer) {
        lifecycle.addObserver(observer);
    }
}
