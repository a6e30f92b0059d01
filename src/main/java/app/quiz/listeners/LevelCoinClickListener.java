/*
 * Opens the coin shop dialog from the level screen when the coin view is tapped. It passes the
 * screen's current coin and ball counts as fragment arguments.
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.LevelActivity;

public class LevelCoinClickListener implements View.OnClickListener{
    private final LevelActivity levelActivity;

    public LevelCoinClickListener(LevelActivity levelActivity) {
        this.levelActivity = levelActivity;
    }

    @Override
    public void onClick(View v) {
        // Coins go under "data" and balls under "ballData". Any reader of these arguments has to
        // use the same keys.
        Bundle mybundle = new Bundle();
        mybundle.putInt("data", levelActivity.coinCount);
        mybundle.putInt("ballData", levelActivity.ballCount);

        CoinShopDialog coinDialog = new CoinShopDialog();
        coinDialog.show(levelActivity.getSupportFragmentManager(), "CoinDialog");
        coinDialog.setArguments(mybundle);
    }
}
