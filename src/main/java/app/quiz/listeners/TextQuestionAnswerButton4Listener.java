package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.config.DelayConstants;

/**
 * Handles a tap on the fourth answer button of the text-question screen. It locks all four
 * answers, waits the shared answer delay, then shows whether the choice was right.
 */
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
        // All four buttons are disabled so a second tap cannot start another timer and grade twice
        // while the first delay runs.
        activity.answerBButton.setEnabled(false);
        activity.answerCButton.setEnabled(false);
        activity.answerDButton.setEnabled(false);

        // The clicked drawable replaces the plain colour set above until grading.
        activity.answerDButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer fires off the UI thread, so every view change is posted back with
                // runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        //ENABLE ALL BUTTON
                        activity.answerAButton.setEnabled(true);
                        activity.answerBButton.setEnabled(true);
                        activity.answerCButton.setEnabled(true);
                        activity.answerDButton.setEnabled(true);

                        //if it is truth
                        if (activity.answerDButton.getImeActionId() == activity.truthAnswer){
                            // Answer D's IME action id holds its index, which is compared with
                            // truthAnswer on this screen.
                            QuestionActivityWTextQuestion.playCorrect(activity);
                            QuestionActivityWTextQuestion.correctButtonSplash(activity);
                            QuestionActivityWTextQuestion.correctVibration(activity);
                            QuestionActivityWTextQuestion.explode(activity);
                            activity.answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWTextQuestion.incrementLevelNumber(activity);
                            QuestionActivityWTextQuestion.incrementQuestionNumber(activity);
                            // These run after both increments, so they see the updated level and
                            // question numbers.
                            QuestionActivityWTextQuestion.checkLevelEnd(activity);
                            QuestionActivityWTextQuestion.endGame(activity);

                        }else {
                            QuestionActivityWTextQuestion.correctButtonSplash(activity);
                            QuestionActivityWTextQuestion.correctVibration(activity);
                            QuestionActivityWTextQuestion.wrongButtonSplash(activity);
                            QuestionActivityWTextQuestion.wrongVibration(activity);
                            QuestionActivityWTextQuestion.smoke(activity);
                            activity.answerDButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            QuestionActivityWTextQuestion.playWrong(activity);
                        }
                    }
                });
            }
        }, DelayConstants.answerDelay.intValue());
    }
}
