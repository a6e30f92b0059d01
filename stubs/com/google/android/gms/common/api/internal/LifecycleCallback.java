// Stand-in for Play Services' LifecycleCallback (no Play Services here): getFragment gives the activity's
// keeper of lifecycle callbacks.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {

    private static final Map<Activity, LifecycleFragment> fragments = new WeakHashMap<>();

    public static synchronized LifecycleFragment getFragment(LifecycleActivity activity) {
        LifecycleFragment fragment = fragments.get(activity.activity);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            fragments.put(activity.activity, fragment);
        }
        return fragment;
    }
}
