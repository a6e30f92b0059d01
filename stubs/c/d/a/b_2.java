// Thin class over Glide 4.11's Glide (shrunk name c.d.a.b_2): d(activity) = Glide.with(activity).
package c.d.a;

import android.app.Activity;

import com.bumptech.glide.Glide;

public class b_2 {

    public static RequestManager d(Activity activity) {
        return new RequestManager(Glide.with(activity));
    }
}
