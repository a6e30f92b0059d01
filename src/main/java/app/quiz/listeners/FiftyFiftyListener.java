/*
 * A click opens a confirmation dialog; its OK button spends three coins, calls
 * disableTwoWrongAnswers, and disables the fifty-fifty button. Coins are held both in
 * quizActivity.coins and in the CoinPreferences file under coin, and both change before
 * loadCoinCount runs. After that, quizActivity.fiftyFiftyQuestions is read as a serialized
 * ArrayList under questionsNo from preferences named questionsFiftyFiftyfromWText plus the level
 * number. It is then written back under the same key to preferences whose name comes from
 * StringHelper.addIntToListAndStart. Cancel only dismisses the dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import app.util.text.StringHelper;
import app.util.ObjectSerializer;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import java.io.IOException;
import java.util.ArrayList;

public class FiftyFiftyListener implements View.OnClickListener {

    public final QuestionActivityWText quizActivity;

    public FiftyFiftyListener(QuestionActivityWText quizActivity) {
        this.quizActivity = quizActivity;}


    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(quizActivity);
        builder.setTitle(R.string.text_fiftyfifty_dialog_tittle);
        builder.setMessage(R.string.text_fiftyfity_dialog);
        builder.setPositiveButton(R.string.text_alert_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {

                // The hint costs 3 coins, so coins > 2 means at least 3; for example 5 coins
                // become 2, while 2 coins only show the not-enough-coins toast.
                if(quizActivity.coins > 2){

                    SharedPreferences settings = quizActivity.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor=settings.edit();


                    // The compound assignment lowers quizActivity.coins itself and hands the new
                    // total to newCoin, so the field and the stored coin value match.
                    final int newCoin = quizActivity.coins -= 3;
                    editor.putInt("coin",newCoin);

                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                    quizActivity.loadCoinCount();


                    quizActivity.disableTwoWrongAnswers();
                    // Disabling the button and dimming it to alpha 0.6 stops a second use from
                    // this button.
                    quizActivity.fiftyFiftyButton.setEnabled(false);
                    quizActivity.fiftyFiftyButton.setAlpha(.6f);
                    // Reset first, so if reading below throws IOException the list left in place
                    // is empty.
                    quizActivity.fiftyFiftyQuestions=new ArrayList<>();
                    SharedPreferences preferences = quizActivity.getSharedPreferences(StringHelper.newBuilder("questionsFiftyFiftyfromWText").append(quizActivity.levelNumber).toString(),Context.MODE_PRIVATE);
                    try {
                        // With no stored questionsNo entry, the default is a serialized empty
                        // ArrayList, so deserialization yields an empty list rather than null.
                        quizActivity.fiftyFiftyQuestions = (ArrayList<String>) ObjectSerializer.deserialize(preferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The write target's name is built by StringHelper.addIntToListAndStart from
                    // questionId, the current list and the prefix, with levelNumber appended; the
                    // list is then stored under questionsNo.
                    SharedPreferences writePreferences = quizActivity.getSharedPreferences( StringHelper.addIntToListAndStart(quizActivity.questionId , quizActivity.fiftyFiftyQuestions, "questionsFiftyFiftyfromWText")
                            .append(quizActivity.levelNumber)
                            .toString(), Context.MODE_PRIVATE);
                    try {
                        writePreferences.edit().putString("questionsNo", ObjectSerializer.serialize(quizActivity.fiftyFiftyQuestions)).apply();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                else {
                    Toast.makeText(quizActivity.getApplicationContext(), R.string.text_not_enough_coin_for_fiftyfifty, Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });

        builder.setNegativeButton(R.string.text_alert_dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }
}
