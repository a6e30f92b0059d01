/*
 * Launches the sign-in Intent delivered by a successful task. The raw result is cast to Intent and
 * started for a result with request code 9004.
 */
package app.quiz.listeners;

import android.content.Intent;

import com.brarotia.footballgames.Controller.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Google sign-in intent hazırlığı tamamlandığında çalışır.
 * Intent'i başlatır, request code 9004.
 */
public class SignInIntentStarter implements OnSuccessListener {

    public final MainActivity mainActivity;

    public SignInIntentStarter(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Intent intent = (Intent) o;
        // The outcome comes back to MainActivity's onActivityResult, tagged with code 9004.
        mainActivity.startActivityForResult(intent, 9004);
    }
}
