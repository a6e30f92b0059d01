/*
 * Handles a tap on answer D of the text-question quiz screen. The button is marked as picked and
 * all four answers are locked; after the shared DelayConstants delay, a single-run Timer hops to
 * the UI thread to score the pick against truthAnswer. A right answer awards leaderboard points,
 * shows the coin gain, and saves the question and right count before reloading jokers and checking
 * level unlock. A wrong one shows the coin loss, spends a ball, counts the miss and queues the
 * wrong-answer dialog.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

public class TextQuestionAnswerButton4Listener implements View.OnClickListener {
    private final QuestionActivityWTextQuestion activity;

    public TextQuestionAnswerButton4Listener(QuestionActivityWTextQuestion activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //change its color
        activity.answerDButton.setBackgroundColor(activity.getResources().getColor(R.color.colorForAnswerAnswered));
        //NOT ENABLE ALL BUTTON TILL THE TIMER ENDS
        activity.answerAButton.setEnabled(false);
        // Locking all four buttons stops a second answer from being chosen while this one waits on
        // the timer.
        activity.answerBButton.setEnabled(false);
        activity.answerCButton.setEnabled(false);
        activity.answerDButton.setEnabled(false);

        // The pressed drawable replaces the color set above right away, and stays until a branch
        // swaps in the truth or wrong drawable.
        activity.answerDButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task stops the Timer's background thread after its single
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

                        //if it is truth
                        if (activity.answerDButton.getImeActionId() == activity.truthAnswer){
                            // The answer is right when button D's IME action id equals
                            // truthAnswer.
                            QuestionActivityWTextQuestion.awardLeaderboardPoints(activity);
                            // Each branch calls disableAnswerButtons after the re-enable above, so
                            // whatever it disables stays that way once scoring ends.
                            QuestionActivityWTextQuestion.disableAnswerButtons(activity);
                            QuestionActivityWTextQuestion.dimQuestionText(activity);
                            QuestionActivityWTextQuestion.showPlusTwoCoins(activity);
                            activity.answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWTextQuestion.saveAnsweredQuestion(activity);
                            QuestionActivityWTextQuestion.incrementRightAnswers(activity);
                            // These run after both saves, so they see the updated question list
                            // and count.
                            QuestionActivityWTextQuestion.loadJokerAndFiftyFiftyCounts(activity);
                            QuestionActivityWTextQuestion.loadPageQuestionsAndCheckUnlock(activity);

                        }else {
                            QuestionActivityWTextQuestion.disableAnswerButtons(activity);
                            QuestionActivityWTextQuestion.dimQuestionText(activity);
                            QuestionActivityWTextQuestion.showMinusOneCoin(activity);
                            // Only the wrong branch spends a ball; a right answer leaves the ball
                            // count alone.
                            QuestionActivityWTextQuestion.decrementBalls(activity);
                            QuestionActivityWTextQuestion.incrementWrongAnswers(activity);
                            activity.answerDButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            QuestionActivityWTextQuestion.showWrongAnswerDialogDelayed(activity);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
