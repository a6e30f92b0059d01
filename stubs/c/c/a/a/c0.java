// Stand-in for Play Billing 3.x's SkuDetailsResponseListener (no Play Store service here): a() = onSkuDetailsResponse.
package c.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface c0 {
    void a(y billingResult, List<SkuDetails> skuDetailsList);
}
