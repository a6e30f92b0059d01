/*
 * Handles the sign-in button on the main screen. If the screen's signedIn flag is set, it submits
 * the total points and then fetches them. Otherwise it shows a confirm dialog that asks the user
 * to sign in first.
 */
package app.quiz.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.R;

public class MainGoogleSignInClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MainGoogleSignInClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        if (mainActivity.signedIn) {
            // Submitting comes before fetching in call order. Both are static helpers that take
            // the activity.
            MainActivity.submitTotalPoints(mainActivity);
            MainActivity.fetchTotalPoints(mainActivity);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle(R.string.text_title_google_signed_in_dialog);
            builder.setMessage(R.string.text_full_google_signed_in_dialog);
            // OK hands the activity to MainSignInConfirmListener and Cancel hands it to
            // MainDialogDismissListener. Each button gets its own listener object.
            builder.setPositiveButton(R.string.text_alert_dialog_google_signed_in_ok, new MainSignInConfirmListener(mainActivity));
            builder.setNegativeButton(R.string.text_alert_dialog_google_signed_in_cancel, new MainDialogDismissListener(mainActivity));
            builder.create().show();
        }
    }
}
