/*
 * Forwards a click to the four-picture question screen's back handling, so this view acts like the
 * system back button.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

public class BackClickListener implements View.OnClickListener {
    private final QuestionActivityWFourPic activity;

    public BackClickListener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
