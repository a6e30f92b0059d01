// Stand-in for Play Billing 3.x's BillingClientStateListener (no Play Store service here): a() = onBillingSetupFinished.
package c.c.a.a;

public interface w {
    void a(y billingResult);
}
