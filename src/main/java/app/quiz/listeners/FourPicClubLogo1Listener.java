package app.quiz.listeners;

import android.util.Log;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

import c.d.a.l.a_2;
import c.d.a.l.u.r;
import c.d.a.p.d_2;
import c.d.a.p.h.h;

/**
 * a only logs coinCount. b reveals clubNameText1. Both return false.
 */
public class FourPicClubLogo1Listener implements d_2 {
    public final QuestionActivityWFourPic activity;
    public FourPicClubLogo1Listener(QuestionActivityWFourPic activity){
        this.activity = activity;
    }

    @Override
    public boolean a(Object resource, Object model, h target, a_2 dataSource, boolean isFirstResource) {
        Log.d("sadasdsa",String.valueOf(activity.coinCount));
        // Returning false leaves any further handling to the caller.
        return false;
    }

    @Override
    public boolean b(r e, Object model, h target, boolean isFirstResource) {
        activity.clubNameText1.setVisibility(View.VISIBLE);
        return false;
    }
}
