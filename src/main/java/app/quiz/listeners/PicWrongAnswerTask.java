/*
 * When run, hides the picture question's layout by setting its alpha to 0. It then adds a
 * WrongAnswerDialog whose arguments carry the level number, the question id and a page question
 * type of 0.
 */
package app.quiz.listeners;

import android.os.Bundle;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;

public class PicWrongAnswerTask implements Runnable {
    private final QuestionActivityWPic picQuestion;

    public PicWrongAnswerTask(QuestionActivityWPic pic) {
        this.picQuestion = pic;
    }

    @Override
    public void run() {
        picQuestion.constraintLayout.setAlpha(0f);
        final Bundle bundle = new Bundle();
        bundle.putInt("levelNo", picQuestion.levelNumber);
        bundle.putInt("questionNo", picQuestion.questionId);
        // The picture task always passes 0 here, while the text task passes its activity's own
        // pageQuestionType.
        bundle.putInt("pageQuestionType", 0);

        WrongAnswerDialog wrongAnswerDialog = new WrongAnswerDialog();
        wrongAnswerDialog.setArguments(bundle);
        // Committed even when the screen was left during the delay; it shows on the return.
        picQuestion.getSupportFragmentManager().beginTransaction().add(wrongAnswerDialog, "WrongAnswerDialog").commitAllowingStateLoss();
    }
}
