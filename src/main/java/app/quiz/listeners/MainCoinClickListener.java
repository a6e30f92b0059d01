/*
 * Opens the coin shop dialog from the main screen on a tap. It hands over the main screen's
 * current coin and ball counts in a Bundle.
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.MainActivity;

public class MainCoinClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MainCoinClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The keys match the ones the level and text screens use: "data" holds coins and
        // "ballData" holds balls.
        Bundle mybundle = new Bundle();
        mybundle.putInt("data", mainActivity.coinCount);
        mybundle.putInt("ballData", mainActivity.ballCount);

        CoinShopDialog coinDialog = new CoinShopDialog();
        coinDialog.show(mainActivity.getSupportFragmentManager(), "CoinDialog");
        coinDialog.setArguments(mybundle);
    }
}
