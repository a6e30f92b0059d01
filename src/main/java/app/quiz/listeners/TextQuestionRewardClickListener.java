/*
 * Starts a rewarded ad on the text question screen. A tap shows the progress bar and dims the
 * watch-ads button for a fixed 5000 ms Timer wait. The UI thread then restores both and shows the
 * ad with a TextRewardAdListener if it is loaded, or a failure toast if it is not.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Text sorusu için reklam izle butonu tıklandığında çalışır.
 * 5 saniye progress bar gösterir, sonra reklamı başlatır.
 */
public class TextQuestionRewardClickListener implements View.OnClickListener {

    /**
     * The activity that owns the progress bar, the watch-ads button and the rewarded ad used on
     * each tap.
     */
    public final QuestionActivityWTextQuestion textQuestion;

    public TextQuestionRewardClickListener(QuestionActivityWTextQuestion activity) {
        this.textQuestion = activity;
    }

    @Override
    public void onClick(View v) {
        // 5 saniye beklet, butonu soluklaştır
        textQuestion.progressBar.setVisibility(View.VISIBLE);
        textQuestion.watchAdsButton.setAlpha(0.2f);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends this one-shot Timer's thread after the single
                // run.
                timer.cancel();
                textQuestion.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textQuestion.progressBar.setVisibility(View.GONE);
                        textQuestion.watchAdsButton.setAlpha(1.0f);

                        // Reklam yüklüyse göster, değilse hata mesajı
                        if (textQuestion.rewardedAd.isLoaded()) {
                            // Each show gets its own TextRewardAdListener, which receives the ad's
                            // events for this activity.
                            TextRewardAdListener rewardCallback = new TextRewardAdListener(textQuestion);
                            textQuestion.rewardedAd.show(textQuestion, rewardCallback);
                        } else {
                            // When no ad is loaded, nothing is shown or scheduled again; the toast
                            // is the only result of the tap.
                            Toast.makeText(
                                    textQuestion,
                                    textQuestion.getString(R.string.text_failed_reward_ads),
                                    Toast.LENGTH_SHORT
                            ).show();
                            textQuestion.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 5000);
    }
}
