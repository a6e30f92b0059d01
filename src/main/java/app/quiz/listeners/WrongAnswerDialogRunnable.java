package app.quiz.listeners;

import android.os.Bundle;

import com.brarotia.footballgames.Controller.QuestionActivityWText;

/**
 * Hides the question content, then opens WrongAnswerDialog carrying the level, question and type.
 */
public class WrongAnswerDialogRunnable implements Runnable {
    public final QuestionActivityWText activity;
    public WrongAnswerDialogRunnable(QuestionActivityWText activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.contentLayout.setAlpha(0f);
        Bundle args = new Bundle();
        // These keys must match the ones WrongAnswerDialog.onStart() reads, or those fields stay 0.
        args.putInt("levelNo",activity.levelNumber);
        args.putInt("questionNo",activity.questionId);
        args.putInt("pageQuestionType",activity.pageQuestionType);
        WrongAnswerDialog wrongAnswerDialog = new WrongAnswerDialog();
        wrongAnswerDialog.setArguments(args);
        // Committed even when the screen was left during the delay; it shows on the return.
        activity.getSupportFragmentManager().beginTransaction().add(wrongAnswerDialog, "WrongAnswerDialog").commitAllowingStateLoss();
    }
}
