package com.brarotia.footballgames.Controller;

import b.m.d_2;
import b.m.f_2;
import b.m.i;
import b.m.n;

/**
 * Passes lifecycle events to AppOpenManager. Only ON_START is handled, and any-event dispatches
 * are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(
            i owner, f_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call when the logger shows onStart already ran
                Integer previous = logger.a.get("onStart");
                // Bit 1 of the logger's "onStart" entry marks a call already made. With a logger
                // present, onStart runs at most once for that logger.
                int previousMask = previous != null ? previous : 0;
                boolean wasCalled = (previousMask & 1) != 0;
                logger.a.put("onStart", previousMask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
