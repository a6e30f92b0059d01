/*
 * Opens the coin shop dialog from the picture question screen. Each tap hands the dialog the
 * activity's current coin and ball counts in a Bundle, under the keys "data" and "ballData".
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;

/**
 * PIC sorusunda coin butonuna tıklandığında çalışır.
 * Dialog'a verileri paketler ve açar.
 */
public class PicCoinDialogListener implements View.OnClickListener {

    /**
     * The activity whose counts are read on each click and whose support fragment manager hosts
     * the dialog.
     */
    public final QuestionActivityWPic picQuestion;

    public PicCoinDialogListener(QuestionActivityWPic activity) {
        this.picQuestion = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", picQuestion.coinCount);
        bundle.putInt("ballData", picQuestion.ballCount);

        CoinShopDialog dialog = new CoinShopDialog();
        dialog.show(picQuestion.getSupportFragmentManager(), "CoinDialog");
        dialog.setArguments(bundle);
    }
}
