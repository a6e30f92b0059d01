package app.quiz.listeners;

import com.brarotia.footballgames.Controller.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Google sign-in tamamlandığında çalışır.
 * Başarılı mı başarısız mı kontrol eder, signedIn flag'ını günceller.
 */
public class SignInResultListener implements c.e.b.b.n.d_2<GoogleSignInAccount> {

    public final MainActivity mainActivity;

    public SignInResultListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void a(c.e.b.b.n.i<GoogleSignInAccount> task) {
        // signedIn is overwritten on every completion, so a failed attempt clears an earlier
        // success.
        if (task.l()) {
            // başarılı sign-in
            mainActivity.signedIn = true;
            GoogleSignInAccount signedInAccount = task.h();
        } else {
            // sign-in başarısız
            mainActivity.signedIn = false;
        }
    }
}
