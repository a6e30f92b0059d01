/*
 * Starts the in-app purchase flow by passing the fixed product id "purchase_coin_first" to
 * CoinShopDialog.launchPurchase.
 */
package app.quiz.listeners;

import android.view.View;

public class PurchaseCoinClickListener implements View.OnClickListener {
    private final CoinShopDialog fragment;

    public PurchaseCoinClickListener(CoinShopDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CoinShopDialog.launchPurchase(fragment,"purchase_coin_first");
    }
}
