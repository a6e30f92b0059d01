/*
 * Starts a rewarded ad on the picture question screen. A tap shows the progress bar and dims the
 * watch-ads button. After a fixed 5000 ms Timer wait, the UI thread restores both and then shows
 * the ad with a PicRewardAdCallback if it is loaded, or a failure toast if it is not.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * PIC sorusu için reklam izle butonu tıklandığında çalışır.
 * 5 saniye progress bar gösterir, sonra reklamı başlatır.
 * Eğer reklam yüklü değilse hata mesajı gösterir.
 */
public class PicRewardClickListener implements View.OnClickListener {

    public final QuestionActivityWPic picQuestion;

    public PicRewardClickListener(QuestionActivityWPic activity) {
        this.picQuestion = activity;
    }

    @Override
    public void onClick(View v) {
        // 5 saniye beklet, butonu soluklaştır
        picQuestion.progressBar.setVisibility(View.VISIBLE);
        picQuestion.watchAdsButton.setAlpha(0.2f);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends this one-shot Timer's thread after its single
                // run.
                timer.cancel();
                picQuestion.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        picQuestion.progressBar.setVisibility(View.GONE);
                        picQuestion.watchAdsButton.setAlpha(1.0f);

                        // Reklam yüklüyse göster, değilse hata mesajı
                        if (picQuestion.rewardedAd.isLoaded()) {
                            // A fresh callback for each show binds the reward, close and failure
                            // events to this activity.
                            PicRewardAdCallback rewardCallback = new PicRewardAdCallback(picQuestion);
                            picQuestion.rewardedAd.show(picQuestion, rewardCallback);
                        } else {
                            // The progress bar was already hidden above, so the toast is the only
                            // sign that no ad was ready.
                            Toast.makeText(
                                    picQuestion,
                                    picQuestion.getString(R.string.text_failed_reward_ads),
                                    Toast.LENGTH_SHORT
                            ).show();
                            picQuestion.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 5000);
    }
}
