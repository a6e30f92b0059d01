/*
 * Starts the in-app purchase flow by passing the fixed product id "purchase_no_ads" to
 * CoinShopDialog.launchPurchase.
 */
package app.quiz.listeners;

import android.view.View;

public class PurchaseNoAdsClickListener implements View.OnClickListener {
    private final CoinShopDialog fragment;

    public PurchaseNoAdsClickListener(CoinShopDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CoinShopDialog.launchPurchase(fragment,"purchase_no_ads");
    }
}
