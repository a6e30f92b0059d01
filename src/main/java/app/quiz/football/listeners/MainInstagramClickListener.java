/*
 * Starts an ACTION_VIEW intent for a fixed page address through the main activity, and the system
 * picks the app that handles it.
 */
package app.quiz.football.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarotia.footballgames.Controller.MainActivity;

/**
 * Opens the Instagram page in a browser.
 */
public class MainInstagramClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MainInstagramClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://www.instagram.com/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app can handle the view intent, startActivity throws
        // ActivityNotFoundException back to the caller.
        mainActivity.startActivity(intent);
    }
}
