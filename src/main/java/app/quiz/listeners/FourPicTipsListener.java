/*
 * Handles the tips button of QuestionActivityWFourPic behind a confirmation AlertDialog. On OK
 * with at least 2 coins, it deducts 2, stores the balance under "coin" in "CoinPreferences" and
 * refreshes the coin display. It then shows the tip label and value texts, disables the tips
 * button, and adds the current questionId to a serialized list kept per level. The listener works
 * only through the activity's public fields. Cancel dismisses the dialog, and a balance that is
 * too low shows a toast before dismissing it.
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

public class FourPicTipsListener implements View.OnClickListener {

    /**
     * Holds the coin count, level number, question id and tip views that this listener changes.
     */
    private final QuestionActivityWFourPic activity;
    public FourPicTipsListener(QuestionActivityWFourPic activity) {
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
                        // coinCount > 1 means at least 2, the price; for example, 2 coins become
                        // 0.
                        if (activity.coinCount > 1) {
                            SharedPreferences coinPreferences = activity.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor coinEditor = coinPreferences.edit();
                            activity.coinCount = activity.coinCount - 2;
                            coinEditor.putInt("coin", activity.coinCount);
                            // apply changes the in-memory preferences immediately and writes to
                            // disk later, so later reads of CoinPreferences see the lowered
                            // balance.
                            coinEditor.apply();
                            activity.loadCoinCount();
                            // The tip only becomes visible after the coins are charged.
                            activity.tipsLabelText.setVisibility(View.VISIBLE);
                            activity.tipValueText.setVisibility(View.VISIBLE);
                            // Disabled and dimmed to 60% opacity, so the tip cannot be bought
                            // again for this question.
                            activity.tipsButton.setEnabled(false);
                            activity.tipsButton.setAlpha(.6f);
                            activity.tipsQuestionIds = new ArrayList<String>();
                            // The file is per level: level 3 uses "questionsTipsfromWFourPic3". A
                            // missing "questionsNo" falls back to serialize of an empty list.
                            SharedPreferences preferences = activity.getSharedPreferences("questionsTipsfromWFourPic" + activity.levelNumber, Context.MODE_PRIVATE);
                            try {
                                activity.tipsQuestionIds = (ArrayList<String>) ObjectSerializer
                                        .deserialize(preferences.getString("questionsNo",
                                                ObjectSerializer.serialize(new ArrayList<String>())));
                            } catch (IOException e) {
                                // If deserialize throws, the new empty list is kept, and the stored value is
                                // overwritten with just this id.
                                e.printStackTrace();
                            }
                            // The id is added as a string with no duplicate check; for example,
                            // question 12 adds "12".
                            activity.tipsQuestionIds.add(String.valueOf(activity.questionId));
                            SharedPreferences tipsPreferences = activity.getSharedPreferences("questionsTipsfromWFourPic" + activity.levelNumber, Context.MODE_PRIVATE);
                            try {
                                SharedPreferences.Editor tipsEditor = tipsPreferences.edit();
                                // The full list is serialized again and overwrites the old
                                // "questionsNo" value.
                                tipsEditor.putString("questionsNo",
                                        ObjectSerializer.serialize(activity.tipsQuestionIds));
                                tipsEditor.apply();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With 1 coin or none, nothing is charged or stored.
                            Toast.makeText(activity.getApplicationContext(), R.string.text_not_enough_coin_for_tips, Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }
                });
        dialogBuilder.setNegativeButton(R.string.text_alert_dialog_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling changes no coins and no stored list.
                        dialog.dismiss();
                    }
                });
        dialogBuilder.create().show();
    }
}
