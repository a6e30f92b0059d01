// Stand-in for Mobile Ads' internal ad-manager creation task (no ads service here): b gives the ad
// manager, whose load completes on the main looper with an app-open ad for the listener set.
package c.e.b.b.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class vk2 implements tl2 {
    private eg2 listener;

    public vk2(ok2 clientFactory, Context context, ek2 adSize, String adUnitId, ib adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return this;
    }

    @Override
    public void R5(nk2 orientation) {
    }

    @Override
    public void z3(eg2 listener) {
        this.listener = listener;
    }

    @Override
    public void u4(ck2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a.onAdLoaded(new pg2()));
    }
}
