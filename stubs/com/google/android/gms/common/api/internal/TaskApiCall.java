// Stand-in for Play Services' TaskApiCall (no Play Services here): a call that completes a task's source.
package com.google.android.gms.common.api.internal;

import c.e.b.b.n.j;

public interface TaskApiCall<R> {
    void a(j<R> source);
}
