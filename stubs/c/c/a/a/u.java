// Stand-in for Play Billing 3.x's queryPurchases Callable: with no billing service here, it answers
// the client's failure result and no purchases.
package c.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public class u implements Callable<Purchase.a_2> {
    private final n client;

    /**
     * skuType is dropped here, while the library queries purchases of that type.
     */
    public u(n client, String skuType) {
        this.client = client;
    }

    @Override
    public Purchase.a_2 call() {
        return new Purchase.a_2(client.e(), null);
    }
}
