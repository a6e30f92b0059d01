// Stand-in for Play Billing 3.x's getBuyIntentToReplaceSkus Callable: with no billing service here, it answers the
// client's failure result as the reply Bundle (no buy intent).
package c.c.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class s implements Callable<Bundle> {
    private final n client;

    /**
     * flowParams and sku are dropped here, while the library builds the buy request from them.
     */
    public s(n client, x flowParams, String sku) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return client.failedBundle();
    }
}
