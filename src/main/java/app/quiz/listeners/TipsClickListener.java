/*
 * Sells a tip on the text-question screen for 2 coins after the player confirms it in a dialog. On
 * OK with enough coins, it deducts and saves the coins, reveals the tip views and disables the
 * tips button. It also records the question in a per-level list of tipped questions, kept
 * serialized in SharedPreferences. Cancel, or too few coins, closes the dialog without charging.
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

import app.util.ObjectSerializer;
import app.util.text.StringHelper;

public class TipsClickListener implements View.OnClickListener {
    private final QuestionActivityWTextQuestion activity;

    public TipsClickListener(QuestionActivityWTextQuestion activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //CREATE DIALOG
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(R.string.text_tips_dialog_tittle);
        alertDialogBuilder.setMessage(R.string.text_tips_dialog);
        alertDialogBuilder.setPositiveButton(R.string.text_alert_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // More than 1 means at least 2, so the charge never goes below zero: 2 coins leave
                // 0, while 1 coin gets the toast instead.
                if (activity.coinCount > 1){
                    //change preferences with updated coinCount
                    SharedPreferences coinPref = activity.getSharedPreferences("CoinPreferences",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor coinEditor = coinPref.edit();
                    activity.coinCount -= 2;
                    coinEditor.putInt("coin", activity.coinCount);
                    coinEditor.apply();
                    // The activity is asked to reload its coin count after the new total is queued
                    // for saving.
                    activity.loadCoinCount();

                    activity.tipsTextView.setVisibility(View.VISIBLE);
                    activity.tipValueTextView.setVisibility(View.VISIBLE);
                    // Disabling and dimming the button stops a second purchase from this view.
                    activity.tipsButton.setEnabled(false);
                    activity.tipsButton.setAlpha(0.6F);

                    //load the question ids already given a tip for this level
                    activity.tipsQuestions = new ArrayList<>();
                    SharedPreferences preferences = activity.getSharedPreferences(StringHelper.newBuilder("questionsTipsfromWTextQuestion").append(activity.levelNumber).toString(), Context.MODE_PRIVATE);
                    try {
                        // The default is a serialized empty list, so a level with no saved tips
                        // yet deserializes to an empty list; the stored object is cast to
                        // ArrayList<String> unchecked.
                        activity.tipsQuestions = (ArrayList<String>) ObjectSerializer.deserialize(preferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    //saveToSharedPreference
                    SharedPreferences prefs = activity.getSharedPreferences(StringHelper.addIntToListAndStart(activity.questionId,activity.tipsQuestions,"questionsTipsfromWTextQuestion").append(activity.levelNumber).toString(),Context.MODE_PRIVATE);
                    try {
                        prefs.edit().putString("questionsNo", ObjectSerializer.serialize(activity.tipsQuestions)).apply();
                    } catch (IOException ioex) {
                        ioex.printStackTrace();
                    }
                }else {
                    Toast.makeText(activity.getApplicationContext(),R.string.text_not_enough_coin_for_tips, Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }

            }
        });
        alertDialogBuilder.setNegativeButton(R.string.text_alert_dialog_cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, with no charge.
                dialog.dismiss();
            }

        });
        alertDialogBuilder.create().show();
    }
}
