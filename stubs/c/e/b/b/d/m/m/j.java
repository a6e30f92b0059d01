// Stand-in for Play Services' LifecycleFragment (no Play Services here): an activity's lifecycle
// callbacks by tag.
package c.e.b.b.d.m.m;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public class j {

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public synchronized <T extends LifecycleCallback> T c(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void a(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }
}
