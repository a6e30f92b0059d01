/*
 * Grades a tap on answer button D of the text question screen. The tap marks D and locks all four
 * answers, and a single-use Timer waits the delay. The grading is then posted to the UI thread,
 * where D's IME action id is compared with truthAnswerIndex. Each outcome runs a fixed series of
 * QuestionActivityWText's static helpers, the same series the C listener uses.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

/**
 * Click handler for answer button D on the text question screen. It locks the buttons, waits, then
 * grades the choice.
 */
public class TextAnswerButton4Listener implements View.OnClickListener {

    /**
     * The text question screen whose buttons and helpers are driven; assigned once.
     */
    private final QuestionActivityWText activity;

    public TextAnswerButton4Listener(QuestionActivityWText activity) {
           this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // This colour is soon overwritten by the clicked drawable, since setBackgroundResource
        // swaps the whole background.
        activity.answerDButton.setBackgroundColor(activity.getResources().getColor(R.color.colorForAnswerAnswered));

        // Every answer button is disabled so only one answer is accepted while the delay runs.
        activity.answerAButton.setEnabled(false);
        activity.answerBButton.setEnabled(false);
        activity.answerCButton.setEnabled(false);
        activity.answerDButton.setEnabled(false);

        activity.answerDButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);
        // A Timer per tap that fires once after 1000 ms and is then cancelled from inside its own
        // task, which ends its thread.
        Timer buttonTimer = new Timer();

        // Timer tasks run on a background thread, so the grading below is posted to the UI thread.
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                buttonTimer.cancel();
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Buttons are re-enabled first, and both branches then call
                        // disableClickables.
                        activity.answerAButton.setEnabled(true);
                        activity.answerBButton.setEnabled(true);
                        activity.answerCButton.setEnabled(true);
                        activity.answerDButton.setEnabled(true);
                        // The IME action id stores which option this button is, compared with
                        // truthAnswerIndex.
                        if (activity.answerDButton.getImeActionId() == activity.truthAnswerIndex) {
                            // Points are updated before anything else; checkLevelUnlock runs last,
                            // after the sync, the right-answer count and the joker update.
                            QuestionActivityWText.updatePoints(activity);
                            QuestionActivityWText.disableClickables(activity);
                            QuestionActivityWText.dimPlayerName(activity);
                            QuestionActivityWText.showPlusTwoCoins(activity);
                            // D's green drawable replaces the clicked drawable set at tap time.
                            activity.answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWText.syncMainPageQuestions(activity);
                            QuestionActivityWText.incrementRightAnswerCount(activity);
                            QuestionActivityWText.updateJokerCounts(activity);
                            QuestionActivityWText.checkLevelUnlock(activity);
                        } else {
                            // A miss never calls updatePoints or syncMainPageQuestions; it calls
                            // decrementBalls and incrementWrongAnswerCount once each.
                            QuestionActivityWText.disableClickables(activity);
                            QuestionActivityWText.dimPlayerName(activity);
                            QuestionActivityWText.showMinusOneCoin(activity);
                            QuestionActivityWText.decrementBalls(activity);
                            QuestionActivityWText.incrementWrongAnswerCount(activity);
                            // D's red drawable replaces the clicked drawable set at tap time.
                            activity.answerDButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            // The delayed action is scheduled only after a wrong answer.
                            QuestionActivityWText.showWrongAnswerDialogDelayed(activity);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
