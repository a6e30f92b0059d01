// Stand-in for Play Services' BaseImplementation.ApiMethodImpl (no Play Services here): a call that
// GoogleApiClient runs and that sets its own result.
package c.e.b.b.d.m.m;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class d_2<R extends Result> extends BasePendingResult<R> {

    public abstract void execute();
}
