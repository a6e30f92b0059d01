/*
 * Records the outcome of a Google sign-in task in MainActivity's public signedIn flag: true when
 * the task succeeded, false otherwise.
 */
package app.quiz.listeners;

import com.brarotia.footballgames.Controller.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Google sign-in tamamlandığında çalışır.
 * Başarılı mı başarısız mı kontrol eder, signedIn flag'ını günceller.
 */
public class SignInResultListener implements OnCompleteListener<GoogleSignInAccount> {

    /**
     * The activity whose signedIn field this listener writes; MainSignInConfirmListener reads that
     * same field right after calling startSignIn.
     */
    public final MainActivity mainActivity;

    public SignInResultListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            // başarılı sign-in
            mainActivity.signedIn = true;
            GoogleSignInAccount signedInAccount = task.getResult();
        } else {
            // sign-in başarısız
            mainActivity.signedIn = false;
        }
    }
}
