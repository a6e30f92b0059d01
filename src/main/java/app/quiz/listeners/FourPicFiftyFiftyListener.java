/*
 * Handles the fifty-fifty button of QuestionActivityWFourPic and asks for confirmation in an
 * AlertDialog first. On OK with at least 3 coins, it deducts 3, saves the balance under "coin" in
 * "CoinPreferences" and refreshes the coin display. It then disables the wrong answer buttons and
 * the fifty-fifty button, and appends the current questionId to a serialized list kept per level.
 * All shared state lives in public fields of the activity, which this listener reads and writes
 * directly. Cancel dismisses the dialog, and too few coins shows a toast before dismissing it.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

import java.io.IOException;
import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import app.util.ObjectSerializer;

public class FourPicFiftyFiftyListener implements View.OnClickListener {

    /**
     * Source of coinCount, levelNumber and questionId, and target of every change made here.
     */
    private final QuestionActivityWFourPic activity;

    public FourPicFiftyFiftyListener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(R.string.text_fiftyfifty_dialog_tittle);
        dialogBuilder.setMessage(R.string.text_fiftyfity_dialog);
        dialogBuilder.setPositiveButton(R.string.text_alert_dialog_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // coinCount > 2 means at least 3, the price; for example, 3 coins become
                        // 0.
                        if (activity.coinCount > 2) {
                            SharedPreferences coinPreferences = activity.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor coinEditor = coinPreferences.edit();
                            activity.coinCount = activity.coinCount - 3;
                            coinEditor.putInt("coin", activity.coinCount);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so any later read of CoinPreferences already sees
                            // the new balance.
                            coinEditor.apply();
                            activity.loadCoinCount();
                            activity.disableWrongAnswerButtons();
                            // Disabled and dimmed to 60% opacity, so the hint cannot be bought
                            // twice for one question.
                            activity.fiftyFiftyButton.setEnabled(false);
                            activity.fiftyFiftyButton.setAlpha(.6f);
                            activity.fiftyFiftyQuestionIds = new ArrayList<String>();
                            // The file is per level: level 3 uses
                            // "questionsFiftyFiftyfromWFourPic3". A missing key defaults to serialize of
                            // an empty list.
                            SharedPreferences preferences = activity.getSharedPreferences("questionsFiftyFiftyfromWFourPic" + activity.levelNumber, Context.MODE_PRIVATE);
                            try {
                                activity.fiftyFiftyQuestionIds = (ArrayList<String>) ObjectSerializer
                                        .deserialize(preferences.getString("questionsNo",
                                                ObjectSerializer.serialize(new ArrayList<String>())));
                            } catch (IOException e) {
                                // If deserialize throws, the empty list is kept, and the stored value
                                // becomes this id alone.
                                e.printStackTrace();
                            }
                            // The id is appended as a string with no duplicate check; for example,
                            // question 7 adds "7".
                            activity.fiftyFiftyQuestionIds.add(String.valueOf(activity.questionId));
                            SharedPreferences fiftyFiftyPreferences = activity.getSharedPreferences("questionsFiftyFiftyfromWFourPic" + activity.levelNumber, Context.MODE_PRIVATE);
                            try {
                                SharedPreferences.Editor fiftyFiftyEditor = fiftyFiftyPreferences.edit();
                                // The whole list is serialized again and replaces the stored
                                // "questionsNo" string.
                                fiftyFiftyEditor.putString("questionsNo",
                                        ObjectSerializer.serialize(activity.fiftyFiftyQuestionIds));
                                fiftyFiftyEditor.apply();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With 2 coins or fewer, nothing is charged or saved.
                            Toast.makeText(activity.getApplicationContext(), R.string.text_not_enough_coin_for_fiftyfifty, Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }
                });
        dialogBuilder.setNegativeButton(R.string.text_alert_dialog_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves the coins and the stored lists unchanged.
                        dialog.dismiss();
                    }
                });
        dialogBuilder.create().show();
    }
}
