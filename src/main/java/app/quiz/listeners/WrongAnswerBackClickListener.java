/*
 * Closes the wrong-answer dialog and opens QuestionMainActivity, carrying over the dialog's level
 * number. It ends with a reverse slide animation, which it sets on the dialog's host activity.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionMainActivity;
import com.brarotia.footballgames.R;

/**
 * Click handler on WrongAnswerDialog. It opens QuestionMainActivity with the dialog's levelNo
 * under "levelNo".
 */
public class WrongAnswerBackClickListener implements View.OnClickListener {
    private final WrongAnswerDialog levelFragment;

    public WrongAnswerBackClickListener(WrongAnswerDialog levelFragment) {
        this.levelFragment = levelFragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before navigating, so it is gone before the new screen opens.
        levelFragment.getDialog().dismiss();
        // Logs the level number under a fixed tag before it is sent.
        Log.i("sdasda", String.valueOf(levelFragment.levelNo));

        Intent intent = new Intent(levelFragment.getContext(), QuestionMainActivity.class);
        // The extra key must match the key the receiving activity reads.
        intent.putExtra("levelNo", levelFragment.levelNo);
        levelFragment.startActivity(intent);
        // overridePendingTransition takes effect only when called right after starting the
        // activity, as here.
        levelFragment.getActivity().overridePendingTransition(R.anim.left_out_reverse, R.anim.right_in_reverse);
    }
}
