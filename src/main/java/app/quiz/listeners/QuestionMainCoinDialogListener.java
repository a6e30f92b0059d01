/*
 * Opens the coin shop dialog from the main question screen. It passes the activity's coin and ball
 * counts in a Bundle under "data" and "ballData", the same keys the picture screen uses.
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionMainActivity;

/**
 * Ana soru sayfasında coin butonuna tıklandığında çalışır.
 * Dialog'a verileri paketler ve açar.
 */
public class QuestionMainCoinDialogListener implements View.OnClickListener {

    /**
     * The source of the counts, and of the fragment manager that hosts the dialog tagged
     * "CoinDialog".
     */
    public final QuestionMainActivity questionMainActivity;

    public QuestionMainCoinDialogListener(QuestionMainActivity activity) {
        this.questionMainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", questionMainActivity.coinCount);
        bundle.putInt("ballData", questionMainActivity.ballCount);

        CoinShopDialog dialog = new CoinShopDialog();
        dialog.show(questionMainActivity.getSupportFragmentManager(), "CoinDialog");
        dialog.setArguments(bundle);
    }
}
