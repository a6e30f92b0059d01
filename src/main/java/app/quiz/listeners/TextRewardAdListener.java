/*
 * Handles a rewarded ad shown on a text question. Earning the reward adds two balls and saves them
 * under "ball" in "BallPreferences". Closing the ad requests the next ad and reloads the ball
 * count. It then either disables all buttons when none remain, or re-enables and undims the help,
 * market and answer controls. A failure to show gives a toast and hides the progress bar.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

public class TextRewardAdListener extends com.google.android.gms.ads.rewarded.RewardedAdCallback {
    private final QuestionActivityWTextQuestion textQuestion;

    public TextRewardAdListener(QuestionActivityWTextQuestion question) {
        this.textQuestion = question;
    }

    @Override
    public void onRewardedAdFailedToShow(com.google.android.gms.ads.AdError error) {
        // The progress bar is hidden, so the screen does not stay in a loading state after a
        // failed show.
        Toast.makeText(textQuestion, textQuestion.getString(R.string.text_failed_reward_ads), Toast.LENGTH_SHORT).show();
        textQuestion.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedAdClosed() {
        // The next ad is requested first. The ball count is then reloaded, which
        // onUserEarnedReward may have raised before the close.
        textQuestion.loadRewardedAd();
        textQuestion.loadBallCount();
        textQuestion.updateBallState();
        // With zero balls the question stays blocked. Any positive count enables every control
        // below and restores full opacity (1.0).
        if (textQuestion.ballCount == 0) {
            textQuestion.disableAllButtons();
        } else {
            textQuestion.tipsButton.setEnabled(true);
            textQuestion.tipsButton.setAlpha(1.0f);
            textQuestion.fiftyFiftyButton.setEnabled(true);
            textQuestion.fiftyFiftyButton.setAlpha(1.0f);
            textQuestion.marketImageView.setEnabled(true);
            textQuestion.marketImageView.setAlpha(1.0f);

            textQuestion.answerAButton.setEnabled(true);
            textQuestion.answerAButton.setAlpha(1.0f);
            textQuestion.answerBButton.setEnabled(true);
            textQuestion.answerBButton.setAlpha(1.0f);
            textQuestion.answerCButton.setEnabled(true);
            textQuestion.answerCButton.setAlpha(1.0f);
            textQuestion.answerDButton.setEnabled(true);
            textQuestion.answerDButton.setAlpha(1.0f);
            textQuestion.questionTextView.setAlpha(1.0f);
        }
    }

    /**
     * Opening the ad changes nothing here.
     */
    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward) {
        SharedPreferences settings = textQuestion.getSharedPreferences("BallPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The reward is a fixed two balls, whatever the reward item holds; for example, 0 balls
        // becomes 2.
        textQuestion.ballCount = textQuestion.ballCount + 2;
        editor.putInt("ball", textQuestion.ballCount);
        editor.apply();
        // The watch-ads button is hidden once a reward is granted.
        textQuestion.watchAdsButton.setVisibility(View.GONE);
        Toast.makeText(textQuestion, textQuestion.getString(R.string.text_one_ball_rewarded), Toast.LENGTH_SHORT).show();
    }
}
