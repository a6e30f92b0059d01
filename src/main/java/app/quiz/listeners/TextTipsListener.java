/*
 * Handles the tips button of QuestionActivityWText and asks for confirmation in an AlertDialog. On
 * OK with at least 2 coins, it takes 2, saves the balance under "coin" in "CoinPreferences" and
 * refreshes the coin display. It then reveals the tip texts, disables the tips button, and appends
 * questionId to a serialized list kept per level. Every piece of state it touches is a public
 * field of the activity. Cancel dismisses the dialog, and a short balance shows a toast before
 * dismissing it.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import java.io.IOException;
import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import app.util.ObjectSerializer;

public class TextTipsListener implements View.OnClickListener {

    /**
     * Supplies coins, levelNumber, questionId and the tip views that this listener changes.
     */
    private final QuestionActivityWText activity;
    public TextTipsListener(QuestionActivityWText activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(R.string.text_tips_dialog_tittle);
        dialogBuilder.setMessage(R.string.text_tips_dialog);
        dialogBuilder.setPositiveButton(R.string.text_alert_dialog_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // coins > 1 means at least 2, the cost; for example, 2 coins drop to 0.
                        if (activity.coins > 1) {
                            SharedPreferences coinPreferences = activity.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor coinEditor = coinPreferences.edit();
                            activity.coins = activity.coins - 2;
                            coinEditor.putInt("coin", activity.coins);
                            // apply updates the in-memory preferences right away and writes to
                            // disk in the background, so later reads of CoinPreferences return the
                            // new balance.
                            coinEditor.apply();
                            activity.loadCoinCount();
                            // The tip text and value are shown only after the charge.
                            activity.tipsText.setVisibility(View.VISIBLE);
                            activity.tipValueText.setVisibility(View.VISIBLE);
                            // Disabled and dimmed to 60% opacity, so the tip cannot be bought
                            // twice for one question.
                            activity.tipsButton.setEnabled(false);
                            activity.tipsButton.setAlpha(.6f);
                            activity.tipsQuestions = new ArrayList<String>();
                            // The file name ends in levelNumber: level 3 uses
                            // "questionsTipsfromWText3". A missing key defaults to serialize of an empty
                            // list.
                            SharedPreferences preferences = activity.getSharedPreferences("questionsTipsfromWText" + activity.levelNumber, Context.MODE_PRIVATE);
                            try {
                                activity.tipsQuestions = (ArrayList<String>) ObjectSerializer
                                        .deserialize(preferences.getString("questionsNo",
                                                ObjectSerializer.serialize(new ArrayList<String>())));
                            } catch (IOException e) {
                                // If deserialize throws, the empty list stays, so only this id is written
                                // back.
                                e.printStackTrace();
                            }
                            // Appended as a string without a duplicate check; for example,
                            // question 5 adds "5".
                            activity.tipsQuestions.add(String.valueOf(activity.questionId));
                            SharedPreferences tipsPreferences = activity.getSharedPreferences("questionsTipsfromWText" + activity.levelNumber, Context.MODE_PRIVATE);
                            try {
                                SharedPreferences.Editor tipsEditor = tipsPreferences.edit();
                                // The complete list is serialized again and replaces the stored
                                // "questionsNo" string.
                                tipsEditor.putString("questionsNo",
                                        ObjectSerializer.serialize(activity.tipsQuestions));
                                tipsEditor.apply();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A balance of 1 or 0 charges nothing and stores nothing.
                            Toast.makeText(activity.getApplicationContext(), R.string.text_not_enough_coin_for_tips, Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }
                });
        dialogBuilder.setNegativeButton(R.string.text_alert_dialog_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel keeps the coins and the stored lists as they were.
                        dialog.dismiss();
                    }
                });
        dialogBuilder.create().show();
    }
}
