package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

import c.d.a.l.a_2;
import c.d.a.l.u.r;
import c.d.a.p.d_2;
import c.d.a.p.h.h;

/**
 * Same as FourPicClubLogo1Listener, but for clubNameText2 and without logging.
 */
public class FourPicClubLogo2Listener implements d_2 {
    public final QuestionActivityWFourPic activity;
    public FourPicClubLogo2Listener(QuestionActivityWFourPic activity){
        this.activity = activity;
    }

    @Override
    public boolean a(Object resource, Object model, h target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean b(r e, Object model, h target, boolean isFirstResource) {
        // Returning false keeps the caller's default handling after the label is shown.
        activity.clubNameText2.setVisibility(View.VISIBLE);
        return false;
    }
}
