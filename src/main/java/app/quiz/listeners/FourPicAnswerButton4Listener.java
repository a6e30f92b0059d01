/*
 * Grades a tap on answer button D of the four-picture screen. The tap marks D and locks all four
 * answers, and a one-shot Timer waits the delay. The grading is then posted to the UI thread,
 * where D's IME action id is compared with truthAnswerIndex. Each outcome then calls a fixed
 * series of QuestionActivityWFourPic's static helpers.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

/**
 * Click handler for answer button D on the four-picture screen. It locks the buttons, waits, then
 * grades the choice.
 */
public class FourPicAnswerButton4Listener implements View.OnClickListener {

   /**
    * The screen whose buttons and helpers are driven; assigned once in the constructor.
    */
   private final QuestionActivityWFourPic activity;

    public FourPicAnswerButton4Listener(QuestionActivityWFourPic activity) {
           this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // This colour is soon replaced by the clicked drawable, since setBackgroundResource swaps
        // the whole background.
        activity.answerButtonD.setBackgroundColor(activity.getResources().getColor(R.color.colorForAnswerAnswered));

        // All four buttons are disabled so no second answer is taken during the grading delay.
        activity.answerButtonA.setEnabled(false);
        activity.answerButtonB.setEnabled(false);
        activity.answerButtonC.setEnabled(false);
        activity.answerButtonD.setEnabled(false);

        activity.answerButtonD.setBackgroundResource(R.drawable.button_answer_rounded_clicked);
        // A new Timer is made on every tap. It fires once after 1000 ms and is cancelled inside
        // its own task, which ends its thread.
        Timer buttonTimer = new Timer();

        // The TimerTask runs off the main thread, so the view updates are posted with
        // runOnUiThread.
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                buttonTimer.cancel();
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Buttons are re-enabled first, and both branches then call
                        // disableAllClicks.
                        activity.answerButtonA.setEnabled(true);
                        activity.answerButtonB.setEnabled(true);
                        activity.answerButtonC.setEnabled(true);
                        activity.answerButtonD.setEnabled(true);
                        // The button's IME action id holds its option index, matched against
                        // truthAnswerIndex.
                        if (activity.answerButtonD.getImeActionId() == activity.truthAnswerIndex) {
                            QuestionActivityWFourPic.addTotalPoints(activity);
                            QuestionActivityWFourPic.disableAllClicks(activity);
                            QuestionActivityWFourPic.dimClubLogos(activity);
                            QuestionActivityWFourPic.showRightAnswerResult(activity);
                            // D's green drawable replaces the clicked drawable set at tap time.
                            activity.answerButtonD.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWFourPic.saveAnsweredQuestion(activity);
                            QuestionActivityWFourPic.incrementRightAnswerCount(activity);
                            QuestionActivityWFourPic.addUnusedJokers(activity);
                            QuestionActivityWFourPic.checkLevelUnlock(activity);
                        } else {
                            // The wrong path never calls addTotalPoints or saveAnsweredQuestion;
                            // it calls decrementBallCount and incrementWrongAnswerCount once each.
                            QuestionActivityWFourPic.disableAllClicks(activity);
                            QuestionActivityWFourPic.dimClubLogos(activity);
                            QuestionActivityWFourPic.showWrongAnswerResult(activity);
                            QuestionActivityWFourPic.decrementBallCount(activity);
                            QuestionActivityWFourPic.incrementWrongAnswerCount(activity);
                            // D's red drawable replaces the clicked drawable set at tap time.
                            activity.answerButtonD.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            // Only a wrong answer schedules the unlock check. A right answer
                            // reloads the level question lists instead.
                            QuestionActivityWFourPic.showWrongAnswerDialogDelayed(activity);
                        }
                    }
                });
            }
        }, DelayConstants.delay.intValue());
    }
}
