/*
 * Shows a rewarded ad for a hint on the four-picture screen. A click shows a spinner and dims the
 * watch button, then waits 5 seconds on a single-run Timer. After that, on the UI thread, it
 * restores both and shows the ad with a FourPicRewardCallback if the ad has loaded, or shows a
 * toast if it has not.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.R;

import java.util.Timer;
import java.util.TimerTask;

public class HintRewardAdClickListener implements View.OnClickListener {
    private final QuestionActivityWFourPic activity;

    public HintRewardAdClickListener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingProgressBar.setVisibility(View.VISIBLE);
        activity.watchAdsButton.setAlpha(0.2F);

        final Timer timer = new Timer();
        // The ad is checked only after the 5000 ms wait, so a load still in progress at click time
        // can finish first.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                activity.runOnUiThread(new Runnable() {
                    public void run() {

                        activity.loadingProgressBar.setVisibility(View.GONE);
                        activity.watchAdsButton.setAlpha(1.0F);

                        if (activity.rewardedAd.isLoaded()) {
                            FourPicRewardCallback rewardCallback = new FourPicRewardCallback(activity);
                            // The ad reports its reward through the callback, which is bound to
                            // this activity.
                            activity.rewardedAd.show(activity,rewardCallback);
                        } else {
                            Toast.makeText(activity,activity.getString(R.string.text_failed_reward_ads),Toast.LENGTH_SHORT).show();
                            activity.loadingProgressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 5000);
    }
}
