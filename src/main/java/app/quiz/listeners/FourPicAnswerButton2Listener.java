/*
 * Grades a tap on answer button B of the four-picture screen in two phases. On the tap it marks B
 * as chosen and locks all four answers. Once the delay has passed, a one-shot Timer posts the
 * grading to the UI thread. The grading compares B's IME action id with truthAnswerIndex and then
 * calls a fixed sequence of QuestionActivityWFourPic's static helpers. The listener keeps no state
 * of its own beyond the activity reference.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

import app.quiz.constants.DelayConstants;

/**
 * Handles a tap on answer button B. It locks all four answers and shows the pending style, then
 * grades the answer once DelayConstants.delay has passed.
 */
public class FourPicAnswerButton2Listener implements View.OnClickListener {
    /**
     * The screen whose buttons, truthAnswerIndex and static helpers this listener drives, set once
     * in the constructor.
     */
    private final QuestionActivityWFourPic fourPicQuestion;

    public FourPicAnswerButton2Listener(QuestionActivityWFourPic fourPicQuestion) {
        this.fourPicQuestion = fourPicQuestion;
    }

    @Override
    public void onClick(View v) {
        // The solid colour is replaced a few lines below by the clicked drawable, since
        // setBackgroundResource swaps the whole background; the drawable is what shows during the
        // wait.
        fourPicQuestion.answerButtonB.setBackgroundColor(fourPicQuestion.getResources().getColor( R.color.colorForAnswerAnswered));
        // All four buttons are disabled first so that no second answer can be tapped while this
        // one waits to be graded.
        fourPicQuestion.answerButtonA.setEnabled(false);
        fourPicQuestion.answerButtonB.setEnabled(false);
        fourPicQuestion.answerButtonC.setEnabled(false);
        fourPicQuestion.answerButtonD.setEnabled(false);
        fourPicQuestion.answerButtonB.setBackgroundResource(R.drawable.button_answer_rounded_clicked);

        // TimerTask runs on the Timer's own background thread, so the grading is posted back with
        // runOnUiThread because views may only be touched on the UI thread.
        final Timer timer = new Timer();
        // A fresh Timer is made for each tap; with delay at 1000 the task fires once, about one
        // second after the tap.
        timer.schedule( new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside the task ends the Timer's thread after this single run,
                // and the task that is already running still finishes.
                timer.cancel();
                fourPicQuestion.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The buttons are re-enabled before grading, but both branches then call
                        // disableAllClicks.
                        fourPicQuestion.answerButtonA.setEnabled(true);
                        fourPicQuestion.answerButtonB.setEnabled(true);
                        fourPicQuestion.answerButtonC.setEnabled(true);
                        fourPicQuestion.answerButtonD.setEnabled(true);


                        // The button's IME action id holds the answer index it stands for
                        if(fourPicQuestion.answerButtonB.getImeActionId() == fourPicQuestion.truthAnswerIndex){

                            // Right path order: points are added first, then clicks are locked and
                            // the result shown, and checkLevelUnlock runs last, after the save and
                            // the count and joker updates.
                            QuestionActivityWFourPic.addTotalPoints(fourPicQuestion);
                            QuestionActivityWFourPic.disableAllClicks(fourPicQuestion);
                            QuestionActivityWFourPic.dimClubLogos(fourPicQuestion);
                            QuestionActivityWFourPic.showRightAnswerResult(fourPicQuestion);
                            // B's green drawable replaces the clicked drawable set at tap time.
                            fourPicQuestion.answerButtonB.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                            QuestionActivityWFourPic.saveAnsweredQuestion(fourPicQuestion);
                            QuestionActivityWFourPic.incrementRightAnswerCount(fourPicQuestion);
                            QuestionActivityWFourPic.addUnusedJokers(fourPicQuestion);
                            QuestionActivityWFourPic.checkLevelUnlock(fourPicQuestion);
                        }else{
                            // The wrong path locks and dims the same way, but never calls
                            // addTotalPoints or saveAnsweredQuestion.
                            QuestionActivityWFourPic.disableAllClicks(fourPicQuestion);
                            QuestionActivityWFourPic.dimClubLogos(fourPicQuestion);
                            QuestionActivityWFourPic.showWrongAnswerResult(fourPicQuestion);
                            // Example: one miss calls decrementBallCount once and
                            // incrementWrongAnswerCount once, in that order.
                            QuestionActivityWFourPic.decrementBallCount(fourPicQuestion);
                            QuestionActivityWFourPic.incrementWrongAnswerCount(fourPicQuestion);
                            fourPicQuestion.answerButtonB.setBackgroundResource(R.drawable.button_color_for_wrong_answered);
                            // On the wrong path, showWrongAnswerDialogDelayed takes the place of the
                            // checkLevelUnlock call made on the right path.
                            QuestionActivityWFourPic.showWrongAnswerDialogDelayed(fourPicQuestion);
                        }
                    }
                });
            }
        }, DelayConstants.delay);
    }
}
