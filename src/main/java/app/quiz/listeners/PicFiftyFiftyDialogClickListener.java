/*
 * Offers the fifty-fifty help on a picture question through a confirm dialog. On OK with more than
 * two coins, it charges three coins and saves the balance to the "CoinPreferences" store under
 * "coin". It then refreshes the coin display, removes wrong answers, and disables the help button.
 * Finally it records the current questionId in a per-level list stored serialized under
 * "questionsNo"; with too few coins it only shows a toast.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.R;

import java.io.IOException;
import java.util.ArrayList;

import app.util.text.StringHelper;
import app.util.ObjectSerializer;

public class PicFiftyFiftyDialogClickListener implements View.OnClickListener {
    private final QuestionActivityWPic picQuestion;

    public PicFiftyFiftyDialogClickListener(QuestionActivityWPic pic) {
        this.picQuestion = pic;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(picQuestion);
        builder.setTitle(R.string.text_fiftyfifty_dialog_tittle);
        builder.setMessage(R.string.text_fiftyfity_dialog);
        builder.setPositiveButton(R.string.text_alert_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The help costs three coins. With coinCount 3 the check passes and the balance
                // drops to 0; with 2 it fails.
                if (picQuestion.coinCount > 2) {
                    SharedPreferences settings = picQuestion.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // The field is lowered before the write, so the stored "coin" value and the
                    // in-memory count agree.
                    picQuestion.coinCount = picQuestion.coinCount - 3;
                    editor.putInt("coin", picQuestion.coinCount);
                    editor.apply();
                    // The in-memory coinCount is already lowered, so loadCoinCount shows the
                    // new value even though apply() writes to storage later.
                    picQuestion.loadCoinCount();

                    picQuestion.disableWrongAnswers();
                    // The button is disabled and dimmed to 60% opacity, so the help cannot be
                    // bought again on this screen.
                    picQuestion.fiftyFiftyButton.setEnabled(false);
                    picQuestion.fiftyFiftyButton.setAlpha(.6f);

                    // A fresh empty list is assigned first, so if deserializing throws, the field
                    // is an empty list rather than an older one.
                    picQuestion.fiftyFiftyQuestionIds = new ArrayList<>();
                    // The read store name is "questionsFiftyFiftyfromWPic" plus the level number;
                    // for example, level 3 gives "questionsFiftyFiftyfromWPic3".
                    SharedPreferences sharedPreferences = picQuestion.getSharedPreferences(StringHelper.newBuilder("questionsFiftyFiftyfromWPic").append(picQuestion.levelNumber).toString(), Context.MODE_PRIVATE);

                    try {
                        // A missing key falls back to a serialized empty list, so the first use
                        // deserializes to an empty list.
                        picQuestion.fiftyFiftyQuestionIds = (ArrayList<String>) ObjectSerializer.deserialize(sharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The write store name is built by StringHelper.addIntToListAndStart from
                    // questionId, the list and the same prefix, then the level number. The list
                    // saved below is the one passed in here.
                    SharedPreferences writePreferences = picQuestion.getSharedPreferences(StringHelper.addIntToListAndStart(picQuestion.questionId, picQuestion.fiftyFiftyQuestionIds, "questionsFiftyFiftyfromWPic").append(picQuestion.levelNumber).toString(), Context.MODE_PRIVATE);

                    try {
                        // apply() writes in the background. If serializing fails, only the stack
                        // trace is printed and the list is not saved.
                        writePreferences.edit().putString("questionsNo", ObjectSerializer.serialize(picQuestion.fiftyFiftyQuestionIds)).apply();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(picQuestion.getApplicationContext(), R.string.text_not_enough_coin_for_fiftyfifty, Toast.LENGTH_LONG).show();
                    // The low-coin path charges nothing and changes no buttons; it closes the
                    // dialog after the toast.
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(R.string.text_alert_dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; coins and buttons are untouched.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
