/*
 * Handles rewarded-ad events on the four-picture question screen. An earned reward adds two balls,
 * stores them and hides the watch-ads button. Closing the ad loads the next one, rereads the ball
 * count from storage, and then either disables the answers or restores every control. A failed
 * show toasts an error and hides the loading spinner.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

public class FourPicRewardCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {

    /**
     * All state this callback reads and changes lives in this screen's public fields.
     */
    public final QuestionActivityWFourPic activity;

    public FourPicRewardCallback(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdClosed() {
        // load a new rewarded ad
        activity.loadRewardedAd();

        // balls are accessing from storage with this method below
        activity.loadBallCount();

        activity.showWatchAdsIfNoBalls();
        // This runs after loadBallCount, so it sees the stored value, for example 2 after an
        // earned reward. Zero disables the answer buttons; otherwise the tips, fifty-fifty, market
        // and answer controls are enabled and every logo, name and question text returns to full
        // opacity.
        if (activity.ballCount == 0) {
            activity.disableAllAnswerButtons();
        } else {
            activity.tipsButton.setEnabled(true);
            activity.tipsButton.setAlpha(1.0f);
            activity.fiftyFiftyButton.setEnabled(true);
            activity.fiftyFiftyButton.setAlpha(1.0f);
            activity.marketImage.setEnabled(true);
            activity.marketImage.setAlpha(1.0f);
            activity.answerButtonA.setEnabled(true);
            activity.answerButtonA.setAlpha(1.0f);
            activity.answerButtonB.setEnabled(true);
            activity.answerButtonB.setAlpha(1.0f);
            activity.answerButtonC.setEnabled(true);
            activity.answerButtonC.setAlpha(1.0f);
            activity.answerButtonD.setEnabled(true);
            activity.answerButtonD.setAlpha(1.0f);
            activity.clubLogoImage1.setAlpha(1.0f);
            activity.clubLogoImage2.setAlpha(1.0f);
            activity.clubLogoImage3.setAlpha(1.0f);
            activity.clubLogoImage4.setAlpha(1.0f);
            activity.clubNameText1.setAlpha(1.0f);
            activity.clubNameText2.setAlpha(1.0f);
            activity.clubNameText3.setAlpha(1.0f);
            activity.clubNameText4.setAlpha(1.0f);
            activity.questionText.setAlpha(1.0f);
        }
    }

    @Override
    public void onRewardedAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        Toast.makeText(activity,
                activity.getString(R.string.text_failed_reward_ads), Toast.LENGTH_SHORT).show();
        // The spinner is hidden so the screen does not stay in its loading state after the
        // failure.
        activity.loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        // two hint balls are rewarded and the watch-ads button is hidden
        SharedPreferences ballPreferences = activity.getSharedPreferences("BallPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor ballEditor = ballPreferences.edit();
        // The in-memory count is raised before it is written under "ball". The later loadBallCount
        // in onRewardedAdClosed then reads the same total back.
        activity.ballCount += 2;
        ballEditor.putInt("ball", activity.ballCount);
        ballEditor.apply();
        activity.watchAdsButton.setVisibility(View.GONE);
        Toast.makeText(activity,
                activity.getString(R.string.text_one_ball_rewarded), Toast.LENGTH_SHORT).show();
    }
}
