// Stand-in for Play Services' PendingResultUtil (no Play Services here): a = the converter that turns a
// failure status into the exception a task fails with.
package c.e.b.b.d.o;

import com.google.android.gms.common.api.Status;

public class o {

    public static final b_2 a = status -> new Exception(status.c + ": " + status.d);

    public interface b_2 {
        Exception a(Status status);
    }
}
