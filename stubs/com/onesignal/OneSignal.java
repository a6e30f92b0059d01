// Stand-in for OneSignal 3.x's OneSignal class (no push service here): keeps the log levels as set
// (logCatLevel, visualLogLevel), the init builder mInitBuilder (a builder from the start), and what
// init(...) is given: the sender id, the app id and the two handlers.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static LOG_LEVEL logCatLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Builder mInitBuilder = new Builder(null, null);
    public static String senderId;
    public static String appId;
    public static NotificationOpenedHandler openedHandler;
    public static NotificationReceivedHandler receivedHandler;

    /**
     * Only stores its arguments; the real init also starts the OneSignal SDK, which this stub
     * never does.
     */
    public static void init(Context context, String senderId, String appId, NotificationOpenedHandler openedHandler, NotificationReceivedHandler receivedHandler) {
        OneSignal.senderId = senderId;
        OneSignal.appId = appId;
        OneSignal.openedHandler = openedHandler;
        OneSignal.receivedHandler = receivedHandler;
    }

    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }

    public static class Builder {

        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context, Object marker) {
            mContext = context;
        }
    }
}
