// Stand-in for Play Billing 3.x's getBuyIntentExtraParams Callable: with no billing service here, it answers the
// client's failure result as the reply Bundle (no buy intent).
package c.c.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class r implements Callable<Bundle> {
    private final n client;

    public r(n client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return client.failedBundle();
    }
}
