// Stand-in for Play Billing 3.x's BillingFlowParams: a = skuDetails, b = oldSku, c = oldSkuPurchaseToken,
// d = accountId, e = vrPurchaseFlow, f = prorationMode, g = developerId.
package c.c.a.a;

import com.android.billingclient.api.SkuDetails;

public class x {
    public SkuDetails a;
    public String b, c, d, g;
    public boolean e;
    public int f;
}
