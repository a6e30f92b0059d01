/*
 * Opens the coin shop dialog from the text question screen. The current coins and balls travel as
 * the arguments "data" and "ballData", which CoinShopDialog reads in onCreateView as its starting
 * counts. The tag "CoinDialog" names the fragment in the activity's fragment manager.
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWText;

public class OpenCoinDialogListener implements View.OnClickListener {

    public final QuestionActivityWText activity;

    public OpenCoinDialogListener(QuestionActivityWText activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", activity.coins);
        bundle.putInt("ballData", activity.ball);
        CoinShopDialog shopDialog = new CoinShopDialog();
        shopDialog.show(activity.getSupportFragmentManager(), "CoinDialog");
        shopDialog.setArguments(bundle);
    }
}
