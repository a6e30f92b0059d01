// Thin type over androidx.lifecycle.LifecycleObserver.
package b.m;

public interface h extends androidx.lifecycle.LifecycleObserver {
}
