// Thin type over androidx.lifecycle.ProcessLifecycleOwner: j = the process owner, g = its lifecycle.
package b.m;

import androidx.lifecycle.ProcessLifecycleOwner;

public class r {
    public static final r j = new r();
    public final LifecycleRegistry g = new LifecycleRegistry(ProcessLifecycleOwner.get().getLifecycle());
}
