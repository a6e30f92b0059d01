package app.quiz.listeners;

import android.content.Intent;

import com.brarotia.footballgames.Controller.MainActivity;

/**
 * Posted by showCongratsAndReturnHome. It dismisses the dialog before starting MainActivity from the
 * fragment.
 */
public class MainMenuRedirect implements Runnable {
    private  final CongratsDialogFragment fragment;
    public MainMenuRedirect(CongratsDialogFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.getDialog().dismiss();
        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);

        fragment.startActivity(intent);

    }
}
