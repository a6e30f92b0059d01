/*
 * Handles rewarded-ad events for QuestionActivityWText: it grants balls on a reward, refreshes the
 * screen's controls when the ad closes and reports when the ad fails to show. It works directly on
 * the activity's public fields and methods, such as ball, the buttons and progressBar.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class BallRewardAdListener extends RewardedAdCallback {
    public final QuestionActivityWText activity;
    public BallRewardAdListener(QuestionActivityWText activity){
        this.activity = activity;
    }
    @Override
    public void onRewardedAdClosed() {
        // A new ad is requested first, and the ball count is reloaded and checked before the
        // branch below tests ball.
        this.activity.loadRewardedAd();
        this.activity.loadBallCount();
        this.activity.checkNoBalls();
        // With zero balls every control is disabled. Otherwise the tips, fifty-fifty, market and
        // four answer controls are re-enabled at full opacity, and both texts are restored to full
        // opacity.
        if (this.activity.ball == 0){
            this.activity.disableAllControls();
        } else {
            this.activity.tipsButton.setEnabled(true);
            this.activity.tipsButton.setAlpha(1f);
            this.activity.fiftyFiftyButton.setEnabled(true);
            this.activity.fiftyFiftyButton.setAlpha(1f);
            this.activity.marketImage.setEnabled(true);
            this.activity.marketImage.setAlpha(1f);
            this.activity.answerAButton.setEnabled(true);
            this.activity.answerAButton.setAlpha(1f);

            this.activity.answerBButton.setEnabled(true);
            this.activity.answerBButton.setAlpha(1f);

            this.activity.answerCButton.setEnabled(true);
            this.activity.answerCButton.setAlpha(1f);

            this.activity.answerDButton.setEnabled(true);
            this.activity.answerDButton.setAlpha(1f);

            this.activity.playerNameText.setAlpha(1f);
            this.activity.questionText.setAlpha(1f);

        }
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        Toast.makeText(this.activity,this.activity.getString(R.string.text_failed_reward_ads),Toast.LENGTH_SHORT).show();
        // The progress bar is hidden so the screen does not keep showing it after the failed show.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        SharedPreferences preferences = this.activity.getSharedPreferences("BallPreferences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Each reward adds 2, so 0 becomes 2. The new total is persisted under "ball" in
        // BallPreferences; apply updates the in-memory preferences at once and writes to disk
        // later.
        this.activity.ball +=2;
        editor.putInt("ball",activity.ball);
        editor.apply();
        this.activity.watchAdsButton.setVisibility(View.GONE);
        Toast.makeText(this.activity,this.activity.getString(R.string.text_one_ball_rewarded),Toast.LENGTH_SHORT).show();
    }
}
