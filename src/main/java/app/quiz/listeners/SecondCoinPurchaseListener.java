/*
 * Starts the Google Play purchase of the second coin pack, "purchase_coin_second", when its shop
 * tile is tapped.
 */
package app.quiz.listeners;

import android.view.View;

public class SecondCoinPurchaseListener implements View.OnClickListener {

    public final CoinShopDialog shopDialog;

    public SecondCoinPurchaseListener(CoinShopDialog shopDialog) {
        this.shopDialog = shopDialog;
    }

    @Override
    public void onClick(View view) {
        CoinShopDialog.launchPurchase(shopDialog, "purchase_coin_second");
    }

}
