// Thin type over androidx.lifecycle.Lifecycle; a_2 = Lifecycle.Event, in the same order.
package b.m;

public abstract class f_2 extends androidx.lifecycle.Lifecycle {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
