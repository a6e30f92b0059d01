package app.quiz.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

public class FourPicClubLogo3Listener implements c.d.a.p.d_2 {

    public final QuestionActivityWFourPic activity;

    public FourPicClubLogo3Listener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(Object resource, Object model, c.d.a.p.h.h target, c.d.a.l.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

    @Override
    public boolean b(c.d.a.l.u.r e, Object model, c.d.a.p.h.h target, boolean isFirstResource) {
        activity.clubNameText3.setVisibility(View.VISIBLE);
        return false;
    }
}
