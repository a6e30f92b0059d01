package app.quiz.listeners;

import android.content.DialogInterface;

import com.brarotia.footballgames.Controller.MainActivity;

/**
 * Sign-in dialog'unda onay butonuna tıklandığında çalışır.
 * Google sign-in başlatır, signedIn'e göre işlem yapar.
 */
public class MainSignInConfirmListener implements DialogInterface.OnClickListener {

    public final MainActivity mainActivity;

    public MainSignInConfirmListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.startSignIn();

        // signedIn is written by SignInResultListener when a sign-in task completes. This check
        // sees whatever value is set when startSignIn returns.
        if (mainActivity.signedIn) {
            // oturum açık - skor gönder ve ranking al
            MainActivity.submitTotalPoints(mainActivity);
            MainActivity.fetchTotalPoints(mainActivity);
        } else {
            // başarısız - dialog kapat
            dialog.dismiss();
        }
    }
}
