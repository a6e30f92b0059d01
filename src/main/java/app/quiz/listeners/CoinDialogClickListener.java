/*
 * Opens the coin shop dialog from the four-picture question screen, handing it the activity's
 * current coin and ball counts as fragment arguments.
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

public class CoinDialogClickListener implements View.OnClickListener {
    private final QuestionActivityWFourPic activity;

    public CoinDialogClickListener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both counts are copied as ints at click time, under the keys "data" and "ballData".
        Bundle bundle = new Bundle();
        bundle.putInt("data", activity.coinCount);
        bundle.putInt("ballData",activity.ballCount);
        CoinShopDialog dialog = new CoinShopDialog();
        dialog.show(activity.getSupportFragmentManager(),"CoinDialog");
        dialog.setArguments(bundle);
    }
}
