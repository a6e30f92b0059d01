/*
 * Shares the app's store link on Facebook from the coin shop dialog and grants 10 coins on the
 * first share. It prefers the installed Facebook app through a plain-text send intent, and falls
 * back to the web sharer page in a browser.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.util.text.StringHelper;

public class FacebookShareClickListener implements View.OnClickListener {
    private final CoinShopDialog fragment;

    public FacebookShareClickListener(CoinShopDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The reward depends on the fragment's facebookShared flag; the coin total and the
        // "fbShare" flag are both written with apply(), which saves asynchronously.
        if (!fragment.facebookShared){
            SharedPreferences coinPref = fragment.getContext().getSharedPreferences("CoinPreferences",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor coinEditor = coinPref.edit();
            // The in-memory count is raised first so the stored value matches it, e.g. 40 coins
            // become 50.
            fragment.coinCount += 10;
            coinEditor.putInt("coin", fragment.coinCount);
            coinEditor.apply();

            SharedPreferences fbPref = fragment.getContext().getSharedPreferences("FacebookPreferences",Context.MODE_PRIVATE);
            SharedPreferences.Editor fbEditor = fbPref.edit();
            fbEditor.putBoolean("fbShare",true);
            fbEditor.apply();
        }

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.footballgames");
        boolean facebookAppFound = false;
        // Lists every activity able to take the send intent; the first whose lowercased package
        // name starts with the Facebook app's package is pinned with setPackage, which skips the
        // chooser.
        List<ResolveInfo> matches = fragment.getContext().getPackageManager().queryIntentActivities(shareIntent, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                shareIntent.setPackage(info.activityInfo.packageName);
                facebookAppFound = true;
                break;
            }
        }
        if (!facebookAppFound) {
            String sharerUrl = StringHelper.concatStrings("https://www.facebook.com/sharer/sharer.php?u=", "https://play.google.com/store/apps/details?id=com.example.footballgames");

            // With no Facebook app found, the send intent is replaced by a view intent for the
            // sharer page with the store link appended, which a browser opens.
            shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

        }
        fragment.startActivity(shareIntent);
    }
}
