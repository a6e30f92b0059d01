// Stand-in for OneSignal 3.x's OneSignal class (no push service here): keeps the
// log levels as set (e = logcat level, d = visual level), the init builder J (a builder from the
// start), and what init u(...) is given: the sender id, the app id and the two handlers.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static k e;
    public static k d;
    public static g J = new g(null, null);
    public static String senderId;
    public static String appId;
    public static NotificationOpenedHandler openedHandler;
    public static NotificationReceivedHandler receivedHandler;

    public static void u(Context context, String senderId, String appId, NotificationOpenedHandler openedHandler, NotificationReceivedHandler receivedHandler) {
        OneSignal.senderId = senderId;
        OneSignal.appId = appId;
        OneSignal.openedHandler = openedHandler;
        OneSignal.receivedHandler = receivedHandler;
    }

    /** OneSignal.LOG_LEVEL. */
    public enum k { NONE, VERBOSE }

    /** OneSignal.OSInFocusDisplayOption. */
    public enum n { Notification }

    /** OneSignal.NotificationOpenedHandler. */
    public interface NotificationOpenedHandler {
    }

    /** OneSignal.NotificationReceivedHandler. */
    public interface NotificationReceivedHandler {
    }

    /** OneSignal.Builder: a = context, b and c_4 = the handlers, d = unsubscribe when notifications are disabled, e = in-focus display option. */
    public static class g {

        public Context a;
        public NotificationOpenedHandler b;
        public NotificationReceivedHandler c_4;
        public boolean d;
        public n e;

        public g(Context context, Object marker) {
            a = context;
        }
    }
}
