// Stand-in for Play Billing 3.x's BillingClient (no Play Store service here): a() = isReady.
package c.c.a.a;

public abstract class d_2 {
    public abstract boolean a();

    public abstract void consumeAsync(String purchaseToken, b0 listener);

    public abstract void acknowledgePurchase(String purchaseToken, b_2 listener);
}
