// Stand-in for Play Billing 3.x's ConsumeResponseListener (no Play Store service here): a() = onConsumeResponse.
package c.c.a.a;

public interface b0 {
    void a(y billingResult, String purchaseToken);
}
