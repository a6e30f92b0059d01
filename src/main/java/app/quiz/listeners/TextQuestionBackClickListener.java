/*
 * Routes a tap on the screen's own back button into onBackPressed, so any override of that method
 * in QuestionActivityWTextQuestion also governs this button.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;

/**
 * The back button on a text question screen acts exactly like the system back key.
 */
public class TextQuestionBackClickListener implements View.OnClickListener {
    private final QuestionActivityWTextQuestion textQuestion;

    public TextQuestionBackClickListener(QuestionActivityWTextQuestion question) {
        this.textQuestion = question;
    }

    @Override
    public void onClick(View v) {
        textQuestion.onBackPressed();
    }
}
