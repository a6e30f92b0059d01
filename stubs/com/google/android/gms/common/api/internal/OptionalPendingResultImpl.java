// Stand-in for Play Services' OptionalPendingResultImpl (no Play Services here): wraps a pending result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

public class OptionalPendingResultImpl<R extends Result> {

    public final BasePendingResult<R> pendingResult;

    public OptionalPendingResultImpl(BasePendingResult<R> pendingResult) {
        this.pendingResult = pendingResult;
    }
}
