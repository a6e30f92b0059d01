/*
 * Shows the wrong-answer dialog for the four-picture screen. It hides the root layout and adds a
 * WrongAnswerDialog whose arguments carry the level number, question id and question type.
 */
package app.quiz.listeners;

import android.os.Bundle;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

public class ShowWrongAnswerDialogTask implements Runnable {

    public final QuestionActivityWFourPic activity;

    public ShowWrongAnswerDialogTask(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Alpha 0 hides the screen behind the dialog while keeping its layout in place.
        activity.rootLayout.setAlpha(0.0f);
        Bundle bundle = new Bundle();
        bundle.putInt("levelNo", activity.levelNumber);
        bundle.putInt("questionNo", activity.questionId);
        bundle.putInt("pageQuestionType", activity.pageQuestionType);
        WrongAnswerDialog wrongAnswerDialog = new WrongAnswerDialog();
        wrongAnswerDialog.setArguments(bundle);
        // Committed even when the screen was left during the delay; it shows on the return.
        activity.getSupportFragmentManager().beginTransaction().add(wrongAnswerDialog, "WrongAnswerDialog").commitAllowingStateLoss();
    }
}
