/*
 * Handles a tap on answer A of the four-picture quiz screen. It marks the button as picked, locks
 * all four answers, and after the shared delay from DelayConstants scores the pick on the UI
 * thread. A right answer adds points, saves the question and the right-answer count, then updates
 * jokers and level unlock. A wrong one costs a ball, counts the miss and shows the wrong-answer
 * dialog after a further delay.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

public class FourPicAnswerButton1Listener implements View.OnClickListener {
    private final QuestionActivityWFourPic activity;

    public FourPicAnswerButton1Listener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.answerButtonA.setBackgroundColor(activity.getResources().getColor(R.color.colorForAnswerAnswered));
        //NOT ENABLE ALL BUTTON TILL THE TIMER ENDS
        activity.answerButtonA.setEnabled(false);
        // Locking B, C and D as well keeps a second answer from being chosen while the first one
        // waits to be scored.
        activity.answerButtonB.setEnabled(false);
        activity.answerButtonC.setEnabled(false);
        activity.answerButtonD.setEnabled(false);

        activity.answerButtonA.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        // Timer runs the task on its own background thread; cancel() inside run() ends that thread
        // after the single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // View updates must happen on the main thread, hence the hop through
                // runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        //ENABLE ALL BUTTON
                        activity.answerButtonA.setEnabled(true);
                        activity.answerButtonB.setEnabled(true);
                        activity.answerButtonC.setEnabled(true);
                        activity.answerButtonD.setEnabled(true);

                        //if it is truth
                        if (activity.answerButtonA.getImeActionId() == activity.truthAnswerIndex){
                            // Button A's IME action id is compared with truthAnswerIndex, and
                            // equality marks the pick as correct.
                            QuestionActivityWFourPic.addTotalPoints(activity);
                            // Both branches call disableAllClicks after the re-enable above, so
                            // whatever it disables stays disabled once scoring ends.
                            QuestionActivityWFourPic.disableAllClicks(activity);
                            QuestionActivityWFourPic.dimClubLogos(activity);
                            QuestionActivityWFourPic.showRightAnswerResult(activity);
                            activity.answerButtonA.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWFourPic.saveAnsweredQuestion(activity);
                            QuestionActivityWFourPic.incrementRightAnswerCount(activity);
                            // These run after both saves, so they see the updated question list
                            // and count.
                            QuestionActivityWFourPic.addUnusedJokers(activity);
                            QuestionActivityWFourPic.checkLevelUnlock(activity);
                        }else {
                            QuestionActivityWFourPic.disableAllClicks(activity);
                            QuestionActivityWFourPic.dimClubLogos(activity);
                            QuestionActivityWFourPic.showWrongAnswerResult(activity);
                            // Only the wrong branch spends a ball; the right branch never touches
                            // the ball count.
                            QuestionActivityWFourPic.decrementBallCount(activity);
                            QuestionActivityWFourPic.incrementWrongAnswerCount(activity);
                            activity.answerButtonA.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            QuestionActivityWFourPic.showWrongAnswerDialogDelayed(activity);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
