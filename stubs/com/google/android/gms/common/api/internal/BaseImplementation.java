// Stand-in for Play Services' BaseImplementation.ApiMethodImpl (no Play Services here): a call that
// GoogleApiClient runs and that sets its own result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

public class BaseImplementation {

    public abstract static class ApiMethodImpl<R extends Result> extends BasePendingResult<R> {

        public abstract void execute();
    }
}
