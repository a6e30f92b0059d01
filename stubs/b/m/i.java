// Thin type over androidx.lifecycle.LifecycleOwner.
package b.m;

public interface i extends androidx.lifecycle.LifecycleOwner {
}
