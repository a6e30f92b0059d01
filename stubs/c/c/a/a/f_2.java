// Stand-in for Play Billing 3.x's querySkuDetails Callable: with no billing service here, it hands
// the client's failure result and no details to the listener on the main thread.
package c.c.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

public class f_2 implements Callable<Void> {
    private final n client;
    private final c0 listener;

    /**
     * skuType and skus are dropped here, while the library's callable sends them to the billing
     * service.
     */
    public f_2(n client, String skuType, List<String> skus, c0 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final y result = client.e();
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result, null));
        return null;
    }
}
