/*
 * Glide request listener for the second club picture. A successful load is left entirely to Glide,
 * and a failed load also makes the second club name text visible.
 */
package app.quiz.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Same as FourPicClubLogo1Listener, but for clubNameText2 and without logging.
 */
public class FourPicClubLogo2Listener implements RequestListener<Drawable> {
    public final QuestionActivityWFourPic activity;
    public FourPicClubLogo2Listener(QuestionActivityWFourPic activity){
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded image into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false keeps the caller's default handling after the label is shown.
        activity.clubNameText2.setVisibility(View.VISIBLE);
        return false;
    }
}
