/*
 * Grades a tap on answer button C of the text question screen in two phases. The tap marks C and
 * locks all four answers. A one-shot Timer waits the delay and then posts the grading to the UI
 * thread. There, C's IME action id is compared with truthAnswerIndex, and each outcome calls a
 * fixed series of QuestionActivityWText's static helpers; the listener keeps no state of its own.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

/**
 * Click handler for answer button C on the text question screen. It locks the buttons, waits, then
 * grades the choice.
 */
public class TextAnswerButton3Listener implements View.OnClickListener {

   /**
    * The text question screen whose buttons and helpers are driven; set once in the constructor.
    */
   private final QuestionActivityWText activity;

    public TextAnswerButton3Listener(QuestionActivityWText activity) {
           this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // This colour is soon replaced by the clicked drawable, since setBackgroundResource swaps
        // the whole background.
        activity.answerCButton.setBackgroundColor(activity.getResources().getColor(R.color.colorForAnswerAnswered));
        // All four buttons are disabled at once so no second answer can be picked while the
        // grading delay runs.
        activity.answerAButton.setEnabled(false);
        activity.answerBButton.setEnabled(false);
        activity.answerCButton.setEnabled(false);
        activity.answerDButton.setEnabled(false);
        activity.answerCButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);
        // A new Timer is made for every tap; with delay at 1000 the task runs once, about one
        // second later.
        Timer buttonTimer = new Timer();

        // The task runs on the Timer's background thread, so all view work is posted back through
        // runOnUiThread.
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the Timer's thread after this single run without
                // stopping the run in progress.
                buttonTimer.cancel();
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                       // Buttons are re-enabled before grading, and both branches then call
                       // disableClickables.
                       activity.answerAButton.setEnabled(true);
                       activity.answerBButton.setEnabled(true);
                       activity.answerCButton.setEnabled(true);
                       activity.answerDButton.setEnabled(true);
                        // The button's IME action id carries the option index it stands for, and
                        // is compared with truthAnswerIndex.
                        if (activity.answerCButton.getImeActionId() == activity.truthAnswerIndex) {
                            // Right path order: updatePoints comes first, then the clicks are
                            // locked and the result shown, and checkLevelUnlock runs last, after
                            // the sync, the count and the joker update.
                            QuestionActivityWText.updatePoints(activity);
                            QuestionActivityWText.disableClickables(activity);
                            QuestionActivityWText.dimPlayerName(activity);
                            QuestionActivityWText.showPlusTwoCoins(activity);
                            // C's green drawable replaces the clicked drawable set at tap time.
                            activity.answerCButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWText.syncMainPageQuestions(activity);
                            QuestionActivityWText.incrementRightAnswerCount(activity);
                            QuestionActivityWText.updateJokerCounts(activity);
                            QuestionActivityWText.checkLevelUnlock(activity);
                        } else {
                            // Example: a miss calls decrementBalls and incrementWrongAnswerCount
                            // once each, and never updatePoints or syncMainPageQuestions.
                            QuestionActivityWText.disableClickables(activity);
                            QuestionActivityWText.dimPlayerName(activity);
                            QuestionActivityWText.showMinusOneCoin(activity);
                            QuestionActivityWText.decrementBalls(activity);
                            QuestionActivityWText.incrementWrongAnswerCount(activity);
                            activity.answerCButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            // Only the wrong-answer branch schedules a delayed action. The
                            // right-answer branch reloads the page question lists instead.
                            QuestionActivityWText.showWrongAnswerDialogDelayed(activity);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());



    }
}
