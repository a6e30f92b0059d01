/*
 * Shows a rewarded ad for balls on the text question screen after a fixed five-second wait. The
 * tap shows the progress bar and dims the watch-ads button. A one-shot timer then returns to the
 * UI thread, restores both, and either shows the loaded ad with a BallRewardAdListener callback or
 * toasts a failure.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

public class ShowHintAdListener implements View.OnClickListener {

    public final QuestionActivityWText activity;

    public ShowHintAdListener(QuestionActivityWText activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.watchAdsButton.setAlpha(0.2f);
        // A new Timer is created per tap and cancelled inside its own task, so its thread ends
        // after the single run.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            public void run() {
                t.cancel();
                // Views may only be changed on the UI thread, so the timer's work is posted
                // through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.progressBar.setVisibility(View.GONE);
                        activity.watchAdsButton.setAlpha(1.0f);
                        if (activity.rewardedAd.isLoaded()) {
                            com.google.android.gms.ads.rewarded.RewardedAdCallback adCallback = new BallRewardAdListener(activity);
                            activity.rewardedAd.show(activity, adCallback);
                        } else {
                            Toast.makeText(activity,
                                    activity.getString(R.string.text_failed_reward_ads), Toast.LENGTH_SHORT).show();
                            activity.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 5000);
    }
}
