/*
 * Handles a tap on answer A of the text-answer quiz screen. The button is colored as picked and
 * all four answers are locked; after the shared DelayConstants delay, a single-run Timer hops to
 * the UI thread to score the pick. A right answer updates points, shows the coin gain, and syncs
 * the question list and right count before jokers and level unlock. A wrong one shows the coin
 * loss, spends a ball, counts the miss and queues the wrong-answer dialog.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

public class TextAnswerButton1Listener implements View.OnClickListener {
    private final QuestionActivityWText activity;

    public TextAnswerButton1Listener(QuestionActivityWText activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //change its color
        activity.answerAButton.setBackgroundColor(activity.getResources().getColor(R.color.colorForAnswerAnswered));
        //NOT ENABLE ALL BUTTON TILL THE TIMER ENDS
        activity.answerAButton.setEnabled(false);
        // Locking all four buttons stops a second answer from being picked while the first waits
        // on the timer.
        activity.answerBButton.setEnabled(false);
        activity.answerCButton.setEnabled(false);
        activity.answerDButton.setEnabled(false);

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task stops the Timer's background thread after its one
                // run.
                timer.cancel();
                // View changes must run on the main thread, not on the Timer thread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        //ENABLE ALL BUTTON
                        activity.answerAButton.setEnabled(true);
                        activity.answerBButton.setEnabled(true);
                        activity.answerCButton.setEnabled(true);
                        activity.answerDButton.setEnabled(true);

                        // Here the pressed drawable is applied only once the delay ends, just
                        // before a branch swaps in the truth or wrong drawable.
                        activity.answerAButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

                        //if it is truth
                        if (activity.answerAButton.getImeActionId() == activity.truthAnswerIndex){
                            // The answer is right when button A's IME action id equals
                            // truthAnswerIndex.
                            QuestionActivityWText.updatePoints(activity);
                            // Each branch calls disableClickables after the re-enable above, so
                            // whatever it disables stays that way once scoring ends.
                            QuestionActivityWText.disableClickables(activity);
                            QuestionActivityWText.dimPlayerName(activity);
                            QuestionActivityWText.showPlusTwoCoins(activity);
                            activity.answerAButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWText.syncMainPageQuestions(activity);
                            QuestionActivityWText.incrementRightAnswerCount(activity);
                            // updateJokerCounts and checkLevelUnlock run after both saves, so they
                            // see the updated question list and count.
                            QuestionActivityWText.updateJokerCounts(activity);
                            QuestionActivityWText.checkLevelUnlock(activity);
                        }else {
                            QuestionActivityWText.disableClickables(activity);
                            QuestionActivityWText.dimPlayerName(activity);
                            QuestionActivityWText.showMinusOneCoin(activity);
                            // Only the wrong branch spends a ball; a right answer leaves the ball
                            // count alone.
                            QuestionActivityWText.decrementBalls(activity);
                            QuestionActivityWText.incrementWrongAnswerCount(activity);
                            activity.answerAButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            QuestionActivityWText.showWrongAnswerDialogDelayed(activity);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
