/*
 * Glide request listener for the fourth club picture. A successful load is left to Glide, and a
 * failed load makes clubNameText4 visible.
 */
package app.quiz.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FourPicClubLogo4Listener implements RequestListener<Drawable> {

    public final QuestionActivityWFourPic activity;

    public FourPicClubLogo4Listener(QuestionActivityWFourPic activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded image into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.clubNameText4.setVisibility(View.VISIBLE);
        // Returning false keeps Glide's own failure handling on the target after the text is
        // shown.
        return false;
    }
}
