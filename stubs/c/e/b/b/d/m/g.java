// Stand-in for Play Services' pending result bound to a GoogleApiClient (no Play Services here): its result
// is set by the caller.
package c.e.b.b.d.m;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class g<R extends Result> extends BasePendingResult<R> {

    public g(GoogleApiClient client) {
    }
}
