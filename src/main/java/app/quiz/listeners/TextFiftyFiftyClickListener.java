/*
 * Offers the fifty-fifty help on a text question through a confirm dialog. On OK with more than
 * two coins, it charges three coins, stores the balance under "coin" in "CoinPreferences", and
 * refreshes the display. It then removes wrong answers, disables the button, and appends this
 * question's id to a per-level list saved serialized under "questionsNo". With too few coins it
 * shows a toast and closes the dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import java.io.IOException;
import java.util.ArrayList;

import app.util.text.StringHelper;
import app.util.ObjectSerializer;

public class TextFiftyFiftyClickListener implements View.OnClickListener {
    private final QuestionActivityWTextQuestion textQuestion;

    public TextFiftyFiftyClickListener(QuestionActivityWTextQuestion question) {
        this.textQuestion = question;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(textQuestion);
        builder.setTitle(R.string.text_fiftyfifty_dialog_tittle);
        builder.setMessage(R.string.text_fiftyfity_dialog);
        builder.setPositiveButton(R.string.text_alert_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The price is three coins. At coinCount 3 the check passes and leaves 0; at 2 it
                // fails.
                if (textQuestion.coinCount > 2) {
                    SharedPreferences settings = textQuestion.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // The field is lowered before putInt, so the value written is the new balance.
                    textQuestion.coinCount = textQuestion.coinCount - 3;
                    editor.putInt("coin", textQuestion.coinCount);
                    // The in-memory coinCount is already lowered, so loadCoinCount shows the
                    // new value even though apply() writes to storage later.
                    editor.apply();
                    textQuestion.loadCoinCount();

                    // This calls the text screen's own disableWrongFiftyFiftyAnswers, not the
                    // picture screen's disableWrongAnswers.
                    textQuestion.disableWrongFiftyFiftyAnswers();
                    // Disabled and set to 60% opacity, the button cannot be used again on this
                    // screen.
                    textQuestion.fiftyFiftyButton.setEnabled(false);
                    textQuestion.fiftyFiftyButton.setAlpha(.6f);

                    // If deserializing throws below, this fresh empty list remains in the field.
                    textQuestion.fiftyFiftyQuestions = new ArrayList<>();
                    // The read store is "questionsFiftyFiftyfromWTextQuestion" plus the level
                    // number; for example, level 5 gives "questionsFiftyFiftyfromWTextQuestion5".
                    SharedPreferences sharedPreferences = textQuestion.getSharedPreferences(StringHelper.newBuilder("questionsFiftyFiftyfromWTextQuestion").append(textQuestion.levelNumber).toString(), Context.MODE_PRIVATE);

                    try {
                        // A missing "questionsNo" key falls back to a serialized empty list, so
                        // the first use yields an empty list.
                        textQuestion.fiftyFiftyQuestions = (ArrayList<String>) ObjectSerializer.deserialize(sharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // StringHelper.addIntToListAndStart receives questionId, the list and the
                    // prefix, and the level number is appended to form the write store name.
                    SharedPreferences writePreferences = textQuestion.getSharedPreferences(StringHelper.addIntToListAndStart(textQuestion.questionId, textQuestion.fiftyFiftyQuestions, "questionsFiftyFiftyfromWTextQuestion").append(textQuestion.levelNumber).toString(), Context.MODE_PRIVATE);

                    try {
                        // Serializing failures are only printed, so nothing is saved in that case.
                        writePreferences.edit().putString("questionsNo", ObjectSerializer.serialize(textQuestion.fiftyFiftyQuestions)).apply();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(textQuestion.getApplicationContext(), R.string.text_not_enough_coin_for_fiftyfifty, Toast.LENGTH_LONG).show();
                    // The low-coin path leaves coins and buttons as they were.
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(R.string.text_alert_dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel simply closes the dialog.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
