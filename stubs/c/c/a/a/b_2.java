// Stand-in for Play Billing 3.x's AcknowledgePurchaseResponseListener (no Play Store service here):
// a() = onAcknowledgePurchaseResponse.
package c.c.a.a;

public interface b_2 {
    void a(y billingResult);
}
