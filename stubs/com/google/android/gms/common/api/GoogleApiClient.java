// Stand-in for Play Services' GoogleApiClient (no Play Services here): d = enqueue, which runs the call here.
package com.google.android.gms.common.api;

import c.e.b.b.d.m.m.d_2;

public class GoogleApiClient {

    public <T extends d_2<?>> T d(T call) {
        call.execute();
        return call;
    }
}
