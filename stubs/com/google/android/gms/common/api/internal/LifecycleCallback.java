// Stand-in for Play Services' LifecycleCallback (no Play Services here): c = getFragment, the activity's
// keeper of lifecycle callbacks.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import c.e.b.b.d.m.m.i;
import c.e.b.b.d.m.m.j;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {

    private static final Map<Activity, j> fragments = new WeakHashMap<>();

    public static synchronized j c(i activity) {
        j fragment = fragments.get(activity.activity);
        if (fragment == null) {
            fragment = new j();
            fragments.put(activity.activity, fragment);
        }
        return fragment;
    }
}
