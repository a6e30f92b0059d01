/*
 * Starts the Google Play purchase of the third coin pack, "purchase_coin_third", when its shop
 * tile is tapped.
 */
package app.quiz.listeners;

import android.view.View;

public class ThirdCoinPurchaseListener implements View.OnClickListener {

    public final CoinShopDialog shopDialog;

    public ThirdCoinPurchaseListener(CoinShopDialog shopDialog) {
        this.shopDialog = shopDialog;
    }

    @Override
    public void onClick(View view) {
        CoinShopDialog.launchPurchase(shopDialog, "purchase_coin_third");
    }

}
