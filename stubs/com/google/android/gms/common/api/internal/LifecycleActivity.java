// Stand-in for Play Services' LifecycleActivity (no Play Services here): the activity whose callbacks
// LifecycleCallback keeps.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleActivity {

    public final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}
