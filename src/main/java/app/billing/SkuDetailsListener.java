/*
 * Receives SKU detail results and indexes them by product ID in the map that BillingManager
 * created for the request. It then writes four product prices into the CoinShopDialog held as the
 * billing listener, both as fields and as the text of its price views.
 */
package app.billing;

import c.c.a.a.c0;
import c.c.a.a.y;

import com.android.billingclient.api.SkuDetails;

import app.quiz.listeners.CoinShopDialog;

import java.util.HashMap;
import java.util.List;

public class SkuDetailsListener implements c0 {
    public final BillingManager billing;
    public final HashMap skuDetailsMap;

    public SkuDetailsListener(final BillingManager billing, HashMap skuDetailsMap) {
        this.billing = billing;
        this.skuDetailsMap = skuDetailsMap;


    }

    @Override
    public void a(y billingResult, List<SkuDetails> skuDetailsList) {
        // A failure code or a null list, as sent by BillingManager's direct fallback calls, leaves
        // both the map and the dialog unchanged.
        if (billingResult.a == 0 && skuDetailsList != null) {
            for (com.android.billingclient.api.SkuDetails skuDetails : skuDetailsList) {
                // Entries are keyed by the productId field, and a repeated ID overwrites the
                // earlier entry.
                String sku = skuDetails.b.optString("productId");
                skuDetailsMap.put(sku, skuDetails);
            }
            BillingManager.BillingListener listener = billing.listener;
            if (listener != null) {
                CoinShopDialog shop = (CoinShopDialog) listener;
                // The dialog gets the same map object, so the following lookups through
                // shop.skuDetailsMap see these entries.
                shop.skuDetailsMap = skuDetailsMap;
                // Each of purchase_coin_first, purchase_coin_second, purchase_coin_third and
                // purchase_no_ads must have an entry, since a() is called on every looked-up
                // value.
                shop.coinFirstPrice = ((SkuDetails) skuDetailsMap.get("purchase_coin_first")).a();
                shop.coinSecondPrice = shop.skuDetailsMap.get("purchase_coin_second").a();
                shop.coinThirdPrice = shop.skuDetailsMap.get("purchase_coin_third").a();
                shop.noAdsPrice = shop.skuDetailsMap.get("purchase_no_ads").a();
                shop.firstPriceText.setText(shop.coinFirstPrice);
                shop.secondPriceText.setText(shop.coinSecondPrice);
                shop.thirdPriceText.setText(shop.coinThirdPrice);
                shop.noAdsPriceText.setText(shop.noAdsPrice);
            }
        }
    }
}
