/*
 * Opens the coin shop dialog from a text question screen on a tap. It passes that screen's coin
 * and ball counts as arguments.
 */
package app.quiz.listeners;

import android.os.Bundle;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;

public class TextCoinClickListener implements View.OnClickListener{
    private final QuestionActivityWTextQuestion textQuestion;

    public TextCoinClickListener(QuestionActivityWTextQuestion question) {
        this.textQuestion = question;
    }

    @Override
    public void onClick(View v) {
        // These are the same keys the main and level screens use: "data" for coins and "ballData"
        // for balls.
        Bundle mybundle = new Bundle();
        mybundle.putInt("data", textQuestion.coinCount);
        mybundle.putInt("ballData", textQuestion.ballCount);

        CoinShopDialog coinDialog = new CoinShopDialog();
        coinDialog.show(textQuestion.getSupportFragmentManager(), "CoinDialog");
        coinDialog.setArguments(mybundle);
    }
}
