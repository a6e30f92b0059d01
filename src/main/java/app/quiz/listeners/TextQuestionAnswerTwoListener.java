/*
 * Handles a tap on answer B of a text question. It marks B as chosen, locks all four answers, and
 * after DelayConstants.delay milliseconds compares B's IME action id with truthAnswer on the UI
 * thread. It then runs either the points, save, count and unlock sequence, or the ball-loss,
 * miss-count and wrong-answer dialog sequence, through static helpers on
 * QuestionActivityWTextQuestion.
 */
package app.quiz.listeners;

import android.view.View;

import app.quiz.constants.DelayConstants;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Text sorusunda B şıkkına tıklayınca çalışır.
 * Logic: A şıkkı ile benzer, yanlış cevapta ayrıca showMinusOneCoin çağrılır.
 */
public class TextQuestionAnswerTwoListener implements View.OnClickListener {

    /**
     * The activity whose buttons, truthAnswer and static helpers every step reads and updates.
     */
    public final QuestionActivityWTextQuestion textQuestion;

    public TextQuestionAnswerTwoListener(QuestionActivityWTextQuestion activity) {
        this.textQuestion = activity;
    }

    @Override
    public void onClick(View v) {
        // B butonunun rengini değiştir
        textQuestion.answerBButton.setBackgroundColor(
                textQuestion.getResources().getColor(R.color.colorForAnswerAnswered)
        );

        // tüm butonları disable et (double click engel)
        textQuestion.answerAButton.setEnabled(false);
        // Locking every answer, not just B, keeps a second choice from starting another timer for
        // the same question.
        textQuestion.answerBButton.setEnabled(false);
        textQuestion.answerCButton.setEnabled(false);
        textQuestion.answerDButton.setEnabled(false);

        textQuestion.answerBButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        // The verdict waits DelayConstants.delay ms on a Timer thread and is then posted to the main
        // thread, which owns the views.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task lets this single-use Timer's thread end after its one
                // run.
                timer.cancel();
                textQuestion.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // butonları tekrar aktif yap
                        textQuestion.answerAButton.setEnabled(true);
                        // These buttons are re-enabled first, but both branches then call
                        // disableAnswerButtons, which leaves the final state.
                        textQuestion.answerBButton.setEnabled(true);
                        textQuestion.answerCButton.setEnabled(true);
                        textQuestion.answerDButton.setEnabled(true);

                        // doğruluğunu kontrol et
                        if (textQuestion.answerBButton.getImeActionId() == textQuestion.truthAnswer) {
                            // doğru cevap
                            QuestionActivityWTextQuestion.awardLeaderboardPoints(textQuestion);
                            // On a right answer, points are awarded before the answers are locked,
                            // the text is dimmed, +2 coins are shown and B is painted.
                            QuestionActivityWTextQuestion.disableAnswerButtons(textQuestion);
                            QuestionActivityWTextQuestion.dimQuestionText(textQuestion);
                            QuestionActivityWTextQuestion.showPlusTwoCoins(textQuestion);
                            textQuestion.answerBButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);

                            // The question is saved and counted. The joker and fifty-fifty counts
                            // are then loaded, and the page unlock check runs last.
                            QuestionActivityWTextQuestion.saveAnsweredQuestion(textQuestion);
                            QuestionActivityWTextQuestion.incrementRightAnswers(textQuestion);
                            QuestionActivityWTextQuestion.loadJokerAndFiftyFiftyCounts(textQuestion);
                            QuestionActivityWTextQuestion.loadPageQuestionsAndCheckUnlock(textQuestion);
                        } else {
                            // yanlış cevap
                            QuestionActivityWTextQuestion.disableAnswerButtons(textQuestion);
                            QuestionActivityWTextQuestion.dimQuestionText(textQuestion);
                            // On the wrong path the ball is decremented first, then the miss is
                            // counted.
                            QuestionActivityWTextQuestion.decrementBalls(textQuestion);
                            QuestionActivityWTextQuestion.incrementWrongAnswers(textQuestion);
                            // showMinusOneCoin runs after decrementBalls and
                            // incrementWrongAnswers, and before B is painted.
                            QuestionActivityWTextQuestion.showMinusOneCoin(textQuestion);
                            textQuestion.answerBButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);

                            // The wrong-answer dialog is scheduled as the final step, once every
                            // update and the button paint are done.
                            QuestionActivityWTextQuestion.showWrongAnswerDialogDelayed(textQuestion);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
