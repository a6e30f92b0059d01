/*
 * On a tap, leaves the rules screen by starting MainActivity with a plain explicit Intent; this
 * listener does not finish the rules activity.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.Controller.RulesActivity;

/**
 * Kurallar sayfasında butona tıklandığında çalışır.
 * MainActivity'ye geri döner.
 */
public class RulesBackToMainListener implements View.OnClickListener {

    /**
     * The context used both to build the Intent and to start it.
     */
    public final RulesActivity rulesActivity;

    public RulesBackToMainListener(RulesActivity activity) {
        this.rulesActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent getBack = new Intent(rulesActivity, MainActivity.class);
        rulesActivity.startActivity(getBack);
    }
}
