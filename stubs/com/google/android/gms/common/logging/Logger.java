// Stand-in for Play Services' Logger (no Play Services here): d = debug log under its tag.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        // Always logs, where the real Logger first checks Log.isLoggable for its tag.
        Log.d(tag, message);
    }
}
