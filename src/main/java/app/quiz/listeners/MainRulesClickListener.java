/*
 * Starts the rules screen from the main screen with an explicit intent. The main screen is not
 * finished, so the back key returns to it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.Controller.RulesActivity;

public class MainRulesClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MainRulesClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent gamesIntent = new Intent(mainActivity, RulesActivity.class);
        mainActivity.startActivity(gamesIntent);
    }
}
