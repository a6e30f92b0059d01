// Stand-in for Play Services' TaskExecutors (no Play Services here): a = the main thread.
package c.e.b.b.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
