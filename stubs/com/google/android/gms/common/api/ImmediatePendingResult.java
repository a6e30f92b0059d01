// Stand-in for Play Services' pending result bound to a GoogleApiClient (no Play Services here): its result
// is set by the caller.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {

    public ImmediatePendingResult(GoogleApiClient client) {
    }
}
