// Stand-in for Play Billing 3.x's BillingHelper: e = logVerbose, f = logWarn, and the response code (d)
// and debug message (c) of a billing-service reply Bundle.
package c.c.a.b;

import android.os.Bundle;
import android.util.Log;

public class a_2 {
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    // A missing code counts as OK (0); a missing Bundle as an error (6).
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A code stored as a long reads as 0 here, while the library's helper accepts longs too.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
