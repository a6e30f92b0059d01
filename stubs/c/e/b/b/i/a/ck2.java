// Stand-in for Mobile Ads' internal AdRequestParcel factory (no ads service here).
package c.e.b.b.i.a;

import android.content.Context;

public class ck2 {
    public static ck2 a(Context context, in2 requestData) {
        return new ck2();
    }
}
