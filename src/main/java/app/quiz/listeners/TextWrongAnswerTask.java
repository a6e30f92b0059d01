/*
 * When run, fades the text question's layout to alpha 0. It then adds a WrongAnswerDialog with the
 * level number, the question id and the activity's page question type.
 */
package app.quiz.listeners;

import android.os.Bundle;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;

public class TextWrongAnswerTask implements Runnable {
    private final QuestionActivityWTextQuestion textQuestion;

    public TextWrongAnswerTask(QuestionActivityWTextQuestion question) {
        this.textQuestion = question;
    }

    @Override
    public void run() {
        textQuestion.constraintLayout.setAlpha(0f);

        final Bundle bundle = new Bundle();
        bundle.putInt("levelNo", textQuestion.levelNumber);
        bundle.putInt("questionNo", textQuestion.questionId);
        // Unlike the picture task, which always sends 0, this passes the activity's own
        // pageQuestionType.
        bundle.putInt("pageQuestionType", textQuestion.pageQuestionType);

        WrongAnswerDialog wrongAnswerDialog = new WrongAnswerDialog();
        wrongAnswerDialog.setArguments(bundle);
        // Committed even when the screen was left during the delay; it shows on the return.
        textQuestion.getSupportFragmentManager().beginTransaction().add(wrongAnswerDialog, "WrongAnswerDialog").commitAllowingStateLoss();
    }
}
