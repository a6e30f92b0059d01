package app.quiz.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.brarotia.footballgames.R;

public class BallRewardCallback extends c.e.b.b.a.e0.c_2 {

    public final CoinShopDialog dialog;

    public BallRewardCallback(CoinShopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // load a new rewarded ad
        dialog.loadRewardedAd();
    }

    @Override
    public void b(c.e.b.b.a.a_2 adError) {
        Toast.makeText(dialog.i(), dialog.y(R.string.text_failed_reward_ads), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c() {
    }

    @Override
    public void d(c.e.b.b.a.e0.a_2 rewardItem) {
        SharedPreferences ballPreferences = dialog.l().getSharedPreferences("BallPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor ballEditor = ballPreferences.edit();
        dialog.ballCount += 2;
        ballEditor.putInt("ball", dialog.ballCount);
        ballEditor.apply();
        Toast.makeText(dialog.i(), dialog.y(R.string.text_one_ball_rewarded),
                Toast.LENGTH_SHORT).show();
    }
}
