/*
 * Forwards a tap on its view to the level screen's onBackPressed, so this control acts like the
 * system back key.
 */
package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.LevelActivity;

public class LevelBackClickListener implements View.OnClickListener{
    private final LevelActivity levelActivity;

    public LevelBackClickListener(LevelActivity levelActivity) {
        this.levelActivity = levelActivity;
    }

    @Override
    public void onClick(View v) {
        levelActivity.onBackPressed();
    }
}
