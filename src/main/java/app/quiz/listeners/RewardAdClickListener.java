/*
 * In the coin shop dialog, shows the rewarded ad right away if it has loaded, and lets a
 * BallRewardCallback bound to the fragment handle the reward.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.R;

public class RewardAdClickListener implements View.OnClickListener{
    private final CoinShopDialog fragment;

    public RewardAdClickListener(CoinShopDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.rewardedAd.isLoaded()) {
            BallRewardCallback rewardCallback = new BallRewardCallback(fragment);
            fragment.rewardedAd.show(fragment.getActivity(),rewardCallback);
        } else {
            // If the ad has not loaded, a short toast reports the failure and nothing else
            // changes.
            Toast.makeText(fragment.getActivity(),fragment.getString(R.string.text_failed_reward_ads),Toast.LENGTH_SHORT).show();
        }
    }
}
