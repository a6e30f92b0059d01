// Stand-in for Play Services' LifecycleActivity (no Play Services here): the activity whose callbacks
// LifecycleCallback keeps.
package c.e.b.b.d.m.m;

import android.app.Activity;

public class i {

    public final Activity activity;

    public i(Activity activity) {
        this.activity = activity;
    }
}
