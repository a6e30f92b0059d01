/*
 * Receives rewarded-ad events for the picture question screen. An earned reward adds two balls and
 * saves them. Closing the ad reloads the ad and the ball count, then either keeps the screen
 * locked or re-enables every control. A failed show displays a toast and hides the progress bar.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.R;

/**
 * PIC sorusunda reklam izleyince gelen ödülü işler.
 * +2 top ekler, SharedPreferences günceller, buton durumunu sıfırlar
 * (top 0 değilse butonları tekrar aç), reklamı yeniden yükler.
 */
public class PicRewardAdCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {

    /**
     * The activity whose ball count, rewarded ad and views each callback updates.
     */
    public final QuestionActivityWPic picQuestion;

    public PicRewardAdCallback(QuestionActivityWPic activity) {
        this.picQuestion = activity;
    }

    @Override
    public void onRewardedAdClosed() {
        // The three reload calls run before ballCount is tested, so the branch sees the value left
        // by loadBallCount.
        picQuestion.loadRewardedAd();
        picQuestion.loadBallCount();
        picQuestion.applyNoBallsState();
        if (picQuestion.ballCount == 0) {
            // hâlâ sıfır - butonları disable tut
            picQuestion.disableAllButtons();
        } else {
            // count>0 - butonları aktif et
            picQuestion.tipsButton.setEnabled(true);
            // Each control gets enabled and alpha 1.0 set together, so it looks and acts active
            // again; playerPicImage and questionText only get their alpha restored.
            picQuestion.tipsButton.setAlpha(1.0f);
            picQuestion.fiftyFiftyButton.setEnabled(true);
            picQuestion.fiftyFiftyButton.setAlpha(1.0f);
            picQuestion.marketImage.setEnabled(true);
            picQuestion.marketImage.setAlpha(1.0f);
            picQuestion.answerAButton.setEnabled(true);
            picQuestion.answerAButton.setAlpha(1.0f);
            picQuestion.answerBButton.setEnabled(true);
            picQuestion.answerBButton.setAlpha(1.0f);
            picQuestion.answerCButton.setEnabled(true);
            picQuestion.answerCButton.setAlpha(1.0f);
            picQuestion.answerDButton.setEnabled(true);
            picQuestion.answerDButton.setAlpha(1.0f);
            picQuestion.playerPicImage.setAlpha(1.0f);
            picQuestion.questionText.setAlpha(1.0f);
        }
    }

    // successfully earned reward
    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        // 2 top ekle
        SharedPreferences sp = picQuestion.getSharedPreferences(
                "BallPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Adds two balls in memory and writes the new total under "ball" in BallPreferences; for
        // example, 0 becomes 2. apply() updates the preferences at once and writes them to disk in
        // the background.
        picQuestion.ballCount += 2;
        editor.putInt("ball", picQuestion.ballCount);
        editor.apply();

        // reklam buton gizle
        picQuestion.watchAdsButton.setVisibility(View.GONE);

        // bildir
        Toast.makeText(
                picQuestion,
                picQuestion.getString(R.string.text_one_ball_rewarded),
                Toast.LENGTH_SHORT
        ).show();
    }

    // ad failed to show
    @Override
    public void onRewardedAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        // A failed show leaves ballCount and the buttons as they were; the toast and the hidden
        // progress bar are the only changes.
        Toast.makeText(
                picQuestion,
                picQuestion.getString(R.string.text_failed_reward_ads),
                Toast.LENGTH_SHORT
        ).show();
        picQuestion.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedAdOpened() {}
}
