/*
 * Glide request listener for the first club picture. Glide calls one of the two methods once per
 * load. The activity is only read, and the only change to the screen is a visibility switch on the
 * failure path.
 */
package app.quiz.listeners;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * onResourceReady only logs coinCount. onLoadFailed reveals clubNameText1. Both return false.
 */
public class FourPicClubLogo1Listener implements RequestListener<Drawable> {
    public final QuestionActivityWFourPic activity;
    public FourPicClubLogo1Listener(QuestionActivityWFourPic activity){
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Logs the activity's coinCount under a fixed tag each time an image arrives; nothing is
        // shown to the user.
        Log.d("sadasdsa",String.valueOf(activity.coinCount));
        // Returning false leaves any further handling to the caller.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The text is only ever made visible here; this listener never hides it again after a
        // later success.
        activity.clubNameText1.setVisibility(View.VISIBLE);
        // Returning false lets Glide go on to the target's own failure handling, such as an error
        // drawable if one was set.
        return false;
    }
}
