// Stand-in for Play Services' OptionalPendingResultImpl (no Play Services here): wraps a pending result.
package c.e.b.b.d.m.m;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class n<R extends Result> {

    public final BasePendingResult<R> a;

    public n(BasePendingResult<R> a) {
        this.a = a;
    }
}
