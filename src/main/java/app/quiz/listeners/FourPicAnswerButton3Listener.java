/*
 * Grades a tap on answer button C in two phases. The tap marks C as chosen and locks all answers.
 * One delay later, a single-use Timer task hands the grading to the UI thread. The outcome depends
 * only on C's IME action id against truthAnswerIndex, and every score, count and screen change is
 * done by QuestionActivityWFourPic's static helpers.
 */
package app.quiz.listeners;

import android.view.View;

import app.quiz.constants.DelayConstants;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Click handler for answer button C on the four-picture question screen. It locks the answers,
 * waits DelayConstants.delay, then scores C as right or wrong.
 */
public class FourPicAnswerButton3Listener implements View.OnClickListener {
    /**
     * Public and final. It is set once and read later by the timer task and the UI runnable, which
     * both reach it through this listener.
     */
    public final QuestionActivityWFourPic activity;

    public FourPicAnswerButton3Listener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This solid colour is overwritten a few lines below, because setBackgroundResource
        // replaces the whole background, so the clicked drawable is what shows while waiting.
        this.activity.answerButtonC.setBackgroundColor(this.activity.getResources().getColor(R.color.colorForAnswerAnswered));
        // All four buttons are disabled so no second answer can be given while the delay runs.
        this.activity.answerButtonA.setEnabled(false);
        this.activity.answerButtonB.setEnabled(false);
        this.activity.answerButtonC.setEnabled(false);
        this.activity.answerButtonD.setEnabled(false);
        this.activity.answerButtonC.setBackgroundResource(R.drawable.button_answer_rounded_clicked);
        // The delay is in milliseconds. TimerTask runs on the Timer's own thread, so every view
        // change is posted back with runOnUiThread.
        final Timer timer = new Timer();
        // intValue() unboxes the 1000 ms delay, which is then widened to the long that schedule
        // takes, so the task fires once, about a second after the tap.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the Timer from within its own task stops its thread after this one
                // run without cutting the current run short.
                timer.cancel();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The buttons are re-enabled first, and both outcomes then call
                        // disableAllClicks. Moving this block after either branch would change
                        // which state they end in.
                        activity.answerButtonA.setEnabled(true);
                        activity.answerButtonB.setEnabled(true);
                        activity.answerButtonC.setEnabled(true);
                        activity.answerButtonD.setEnabled(true);
                        // Button C's imeActionId holds the answer index it stands for. A match
                        // with truthAnswerIndex counts as correct.
                        if (activity.answerButtonC.getImeActionId() == activity.truthAnswerIndex) {

                            // The correct path runs in a fixed order: award points, lock the
                            // answers, dim the images, show +2, mark C green, then sync ids,
                            // counts and level lists.
                            QuestionActivityWFourPic.addTotalPoints(activity);
                            QuestionActivityWFourPic.disableAllClicks(activity);
                            QuestionActivityWFourPic.dimClubLogos(activity);
                            QuestionActivityWFourPic.showRightAnswerResult(activity);
                            // C's green drawable replaces the clicked drawable set at tap time.
                            activity.answerButtonC.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWFourPic.saveAnsweredQuestion(activity);
                            QuestionActivityWFourPic.incrementRightAnswerCount(activity);
                            QuestionActivityWFourPic.addUnusedJokers(activity);
                            QuestionActivityWFourPic.checkLevelUnlock(activity);

                            // The early return keeps the wrong-answer steps below from running
                            // after a correct answer.
                            return;
                        }
                        // The wrong path runs in this order: lock the answers, dim the images,
                        // show −1, take a ball, count the miss, mark C red, then schedule the
                        // unlock check.
                        QuestionActivityWFourPic.disableAllClicks(activity);
                        // Example: a miss calls decrementBallCount and incrementWrongAnswerCount
                        // once each, and never addTotalPoints or saveAnsweredQuestion.
                        QuestionActivityWFourPic.dimClubLogos(activity);
                        QuestionActivityWFourPic.showWrongAnswerResult(activity);
                        QuestionActivityWFourPic.decrementBallCount(activity);
                        QuestionActivityWFourPic.incrementWrongAnswerCount(activity);
                        // C's red drawable replaces the clicked drawable set at tap time.
                        activity.answerButtonC.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                        QuestionActivityWFourPic.showWrongAnswerDialogDelayed(activity);
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
