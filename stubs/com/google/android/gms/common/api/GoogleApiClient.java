// Stand-in for Play Services' GoogleApiClient (no Play Services here): enqueue runs the call here.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BaseImplementation;

public class GoogleApiClient {

    public <T extends BaseImplementation.ApiMethodImpl<?>> T enqueue(T call) {
        // Runs the call at once on the caller's thread, unlike the real client.
        call.execute();
        return call;
    }
}
