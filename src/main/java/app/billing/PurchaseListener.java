/*
 * Receives purchase updates and routes each one through the shared BillingManager, using its
 * verification, its billing client and its listener. A verified purchase is both sent to the
 * billing client and reported to the listener in the same pass. The loop does not wait for the
 * acknowledge or consume call to finish.
 */
package app.billing;

import c.c.a.a.y;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Gets the billing client's purchase updates. On code 0 each purchase must pass verifyPurchase;
 * a passed no-ads purchase is acknowledged, a passed coin purchase consumed, and the shop credits
 * it.
 */
public class PurchaseListener implements PurchasesUpdatedListener {
    public final BillingManager billingManager;

    public PurchaseListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void a(y billingResult, List<Purchase> purchases) {
        // A non-zero value in the first argument's field a, or a null list, ends the call with
        // nothing done; an empty list simply runs no iterations.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (!billingManager.verifyPurchase(purchase)) {
                    continue;
                }
                // Any purchase whose b() is not exactly this string goes down the consume path
                // instead.
                if (purchase.b().equals("purchase_no_ads")) {
                    billingManager.billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new AcknowledgeListener(billingManager));
                } else {
                    billingManager.billingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeListener(billingManager));
                }
                // This runs right after the acknowledge or consume request is issued, so the
                // listener may be told before that request's own callback runs.
                billingManager.listener.onPurchaseCompleted(purchase);
            }
        }
    }
}
