package app.quiz.listeners;

import com.brarotia.footballgames.Controller.AppOpenManager;

import c.e.b.b.a.k;

/**
 * Overrides nothing and only keeps manager, so every callback behaves as in k.
 */
public class AppOpenAdCallback extends k {
    public final AppOpenManager manager;
    public AppOpenAdCallback(AppOpenManager manager){
        this.manager = manager;
    }
}
