package app.quiz.listeners;

import com.brarotia.footballgames.Controller.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Overrides nothing and only keeps manager, so every callback behaves as in FullScreenContentCallback.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public AppOpenAdCallback(AppOpenManager manager){
        this.manager = manager;
    }
}
