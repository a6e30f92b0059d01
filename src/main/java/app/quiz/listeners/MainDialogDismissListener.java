package app.quiz.listeners;

import android.content.DialogInterface;

import com.brarotia.footballgames.Controller.MainActivity;

/**
 * Dialog'daki buton - dialog'u kapat.
 * Just dismiss - special logic yok.
 */
public class MainDialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * The activity argument is not kept; the listener only closes the dialog it belongs to.
     */
    public MainDialogDismissListener(MainActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
