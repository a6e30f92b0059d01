/*
 * Handles a tap on the fourth answer (D) of a picture question. It locks all four answer buttons
 * at once and marks D as picked. After DelayConstants.delay milliseconds on a Timer thread, it
 * switches to the UI thread to judge the answer. The answer is right when D's imeActionId equals
 * the activity's truthAnswer, and each outcome runs a fixed sequence of static helpers on
 * QuestionActivityWPic.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

public class PicAnswerFourthClickListener implements View.OnClickListener {
    private final QuestionActivityWPic picQuestion;

    public PicAnswerFourthClickListener(QuestionActivityWPic picQuestion) {
        this.picQuestion = picQuestion;
    }

    @Override
    public void onClick(View v) {
        // The colour set here is replaced by the clicked drawable at the end of this block, so the
        // drawable is what shows while waiting.
        picQuestion.answerDButton.setBackgroundColor(picQuestion.getResources().getColor( R.color.colorForAnswerAnswered));
        // All four buttons are disabled before the delay starts, so a second answer cannot be
        // tapped while this one is pending.
        picQuestion.answerAButton.setEnabled(false);
        picQuestion.answerBButton.setEnabled(false);
        picQuestion.answerCButton.setEnabled(false);
        picQuestion.answerDButton.setEnabled(false);
        picQuestion.answerDButton.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        // A new Timer is made on each tap. Its task cancels it on the first run, so it fires once
        // and its thread ends.
        final Timer timerD = new Timer();
        timerD.schedule( new TimerTask() {
            @Override
            public void run() {
                timerD.cancel();
                // TimerTask.run executes on the Timer's own thread, so every view change is posted
                // to the UI thread.
                picQuestion.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The buttons are re-enabled first. The helpers below, starting with
                        // disableAnswerButtons, then set their final state.
                        picQuestion.answerAButton.setEnabled(true);
                        picQuestion.answerBButton.setEnabled(true);
                        picQuestion.answerCButton.setEnabled(true);
                        picQuestion.answerDButton.setEnabled(true);


                        // The imeActionId stored on button D is compared with truthAnswer. For
                        // example, if both are 4 the right-answer path runs.
                        if(picQuestion.answerDButton.getImeActionId() == picQuestion.truthAnswer){
                            QuestionActivityWPic.updateTotalPoints(picQuestion);
                            QuestionActivityWPic.disableAnswerButtons(picQuestion);
                            QuestionActivityWPic.fadePlayerPic(picQuestion);
                            QuestionActivityWPic.showTwoCoinsResult(picQuestion);
                            // This replaces the clicked style on D with the correct-answer
                            // drawable, after the points and coin display have been updated.
                            picQuestion.answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWPic.saveMainQuestions(picQuestion);
                            QuestionActivityWPic.incrementRightAnswerCount(picQuestion);
                            QuestionActivityWPic.countHelpUsage(picQuestion);
                            QuestionActivityWPic.checkLevelUnlock(picQuestion);
                        }else{
                            // Wrong path: no points are added. It calls decrementBallCount and
                            // incrementWrongAnswerCount instead of saving the question.
                            QuestionActivityWPic.disableAnswerButtons(picQuestion);
                            QuestionActivityWPic.fadePlayerPic(picQuestion);
                            QuestionActivityWPic.showMinusOneCoin(picQuestion);
                            QuestionActivityWPic.decrementBallCount(picQuestion);
                            QuestionActivityWPic.incrementWrongAnswerCount(picQuestion);
                            picQuestion.answerDButton.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            // On the wrong path, showWrongAnswerDialogDelayed takes the place of the
                            // checkLevelUnlock call made on the right path.
                            QuestionActivityWPic.showWrongAnswerDialogDelayed(picQuestion);
                        }

                    }
                });
            }
        }, DelayConstants.delay);
    }
}
