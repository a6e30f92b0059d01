/*
 * Reacts to rewarded-ad events raised while the coin shop dialog is showing an ad. Closing the ad
 * loads the next one through the dialog, and a failed show toasts an error. An earned reward adds
 * two balls to the dialog's count and stores the new total.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.brarotia.footballgames.R;

public class BallRewardCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {

    /**
     * This dialog owns ballCount and loadRewardedAd, and every callback goes through it. Context,
     * activity and strings are all taken from it, so it must still be attached when an event
     * arrives.
     */
    public final CoinShopDialog dialog;

    public BallRewardCallback(CoinShopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRewardedAdClosed() {
        // load a new rewarded ad
        dialog.loadRewardedAd();
    }

    @Override
    public void onRewardedAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        Toast.makeText(dialog.getActivity(), dialog.getString(R.string.text_failed_reward_ads), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        SharedPreferences ballPreferences = dialog.getContext().getSharedPreferences("BallPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor ballEditor = ballPreferences.edit();
        // The in-memory count changes first and that total is then written under "ball". For
        // example, 0 balls becomes 2 both in memory and in storage; apply saves in the background.
        dialog.ballCount += 2;
        ballEditor.putInt("ball", dialog.ballCount);
        ballEditor.apply();
        Toast.makeText(dialog.getActivity(), dialog.getString(R.string.text_one_ball_rewarded),
                Toast.LENGTH_SHORT).show();
    }
}
