/*
 * Handles a tap on answer B of a picture question. It marks B as chosen, locks all four answers,
 * waits DelayConstants.delay milliseconds on a Timer thread, then on the UI thread compares B's
 * IME action id with truthAnswer. It runs either the reward-and-unlock sequence or the
 * ball-loss-and-dialog sequence on QuestionActivityWPic, using the same helpers in the same order
 * as the A listener, with only the painted button changed.
 */
package app.quiz.listeners;

import android.view.View;

import app.quiz.constants.DelayConstants;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * PIC sorusunda B şıkkına tıklayınca çalışır.
 * Logic aynı A şıkkı gibi, sadece işaretlenen buton farklı.
 */
public class PicQuestionAnswerTwoListener implements View.OnClickListener {

    /**
     * The activity whose buttons, truthAnswer and static helpers every step of the click uses.
     */
    public final QuestionActivityWPic picQuestion;

    public PicQuestionAnswerTwoListener(QuestionActivityWPic activity) {
        this.picQuestion = activity;
    }

    @Override
    public void onClick(View v) {
        // B butonunun rengini değiştir
        picQuestion.answerBButton.setBackgroundColor(
                picQuestion.getResources().getColor(R.color.colorForAnswerAnswered)
        );

        // tüm butonları disable et
        picQuestion.answerAButton.setEnabled(false);
        // All four buttons are disabled, not just B, so no other answer can be tapped while the
        // verdict is pending.
        picQuestion.answerBButton.setEnabled(false);
        picQuestion.answerCButton.setEnabled(false);
        picQuestion.answerDButton.setEnabled(false);

        picQuestion.answerBButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        // The verdict waits DelayConstants.delay ms on a Timer thread and is then posted to the main
        // thread, which owns the views.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task stops this single-use Timer's thread once its one run
                // has started.
                timer.cancel();
                picQuestion.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // butonları tekrar aktif yap
                        picQuestion.answerAButton.setEnabled(true);
                        // Re-enabling happens before the branch, but both branches then call
                        // disableAnswerButtons, which decides the final state.
                        picQuestion.answerBButton.setEnabled(true);
                        picQuestion.answerCButton.setEnabled(true);
                        picQuestion.answerDButton.setEnabled(true);

                        // doğruluğunu kontrol et
                        if (picQuestion.answerBButton.getImeActionId() == picQuestion.truthAnswer) {
                            // doğru
                            QuestionActivityWPic.updateTotalPoints(picQuestion);
                            // On a right answer the points update comes first, followed by the
                            // visual steps: locking the answers, fading the picture, showing the
                            // coin result and painting B.
                            QuestionActivityWPic.disableAnswerButtons(picQuestion);
                            QuestionActivityWPic.fadePlayerPic(picQuestion);
                            QuestionActivityWPic.showTwoCoinsResult(picQuestion);
                            picQuestion.answerBButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);

                            // Saving, the right-answer count and help-usage counting all run
                            // before checkLevelUnlock, which is the last call on this path.
                            QuestionActivityWPic.saveMainQuestions(picQuestion);
                            QuestionActivityWPic.incrementRightAnswerCount(picQuestion);
                            QuestionActivityWPic.countHelpUsage(picQuestion);
                            QuestionActivityWPic.checkLevelUnlock(picQuestion);
                        } else {
                            // yanlış
                            QuestionActivityWPic.disableAnswerButtons(picQuestion);
                            QuestionActivityWPic.fadePlayerPic(picQuestion);
                            // The wrong path shows the coin loss, then decrements balls and counts
                            // the wrong answer, and never touches points or level unlocks.
                            QuestionActivityWPic.showMinusOneCoin(picQuestion);
                            QuestionActivityWPic.decrementBallCount(picQuestion);
                            QuestionActivityWPic.incrementWrongAnswerCount(picQuestion);
                            picQuestion.answerBButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);

                            // This is the last call on the wrong path, so the dialog is scheduled
                            // only after B has been painted as wrong.
                            QuestionActivityWPic.showWrongAnswerDialogDelayed(picQuestion);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
