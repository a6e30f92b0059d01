/*
 * Opens a tweet composer link that carries the app's store link, and grants 10 coins on the first
 * share only.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public class TwitterShareClickListener implements View.OnClickListener {
    private final CoinShopDialog fragment;

    public TwitterShareClickListener(CoinShopDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The reward depends on the fragment's twitterShared flag; both the new coin total and the
        // "twitterShare" flag are saved with apply().
        if (!fragment.twitterShared){
            SharedPreferences coinPref = fragment.getContext().getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor coinEditor = coinPref.edit();
            fragment.coinCount += 10;
            coinEditor.putInt("coin", fragment.coinCount);
            coinEditor.apply();

            SharedPreferences twitterPref = fragment.getContext().getSharedPreferences("TwitterPreferences",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = twitterPref.edit();
            editor.putBoolean("twitterShare",true);
            editor.apply();
        }
        Uri uri = Uri.parse("https://twitter.com/intent/tweet?text=FOOTBALL GAMES QUIZ &url="
                + "https://play.google.com/store/apps/details?id=com.example.footballgames");
        // The link is opened with a view intent, so whichever app or browser handles it shows the
        // composer; unlike the Facebook share, no installed app is looked up.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.startActivity(intent);
    }
}
