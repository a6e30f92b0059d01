/*
 * Sends a tap on the text question screen's back control to the activity's onBackPressed, so it
 * behaves like the system back key.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWText;

public class TextBackClickListener implements View.OnClickListener {

    public final QuestionActivityWText activity;

    public TextBackClickListener(QuestionActivityWText activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
