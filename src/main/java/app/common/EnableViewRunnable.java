/*
 * Holds one view and, when run, sets it enabled; running it again has no further effect.
 */
package app.common;

import android.view.View;

/**
 * Enables the view again once the tap guard has passed.
 */
public class EnableViewRunnable implements Runnable {
    private final View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
