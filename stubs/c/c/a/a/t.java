// Stand-in for Play Billing 3.x's getBuyIntent Callable: with no billing service here, it answers the
// client's failure result as the reply Bundle (no buy intent).
package c.c.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class t implements Callable<Bundle> {
    private final n client;

    /**
     * sku and skuType are dropped here, while the library queries the service with them.
     */
    public t(n client, String sku, String skuType) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return client.failedBundle();
    }
}
