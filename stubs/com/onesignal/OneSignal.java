// Stand-in for OneSignal 3.x's OneSignal class (no push service here): keeps the log levels as
// set (logCatLevel, visualLogLevel), the init builder mInitBuilder, and what init is given: the
// sender id, the app id and the two handlers.
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class OneSignal {

    public static LOG_LEVEL logCatLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Builder mInitBuilder = new Builder(null);
    public static String senderId;
    public static String appId;
    public static NotificationOpenedHandler openedHandler;
    public static NotificationReceivedHandler receivedHandler;

    public static void setLogLevel(LOG_LEVEL inLogCatLevel, LOG_LEVEL inVisualLogLevel) {
        logCatLevel = inLogCatLevel;
        visualLogLevel = inVisualLogLevel;
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    private static void init(Builder inBuilder) {
        mInitBuilder = inBuilder;
        Context context = mInitBuilder.mContext;
        // The context is taken off the builder and cleared; below it is used only to read the
        // manifest meta-data.
        mInitBuilder.mContext = null;
        // Any failure here, including absent meta-data, is only printed, so the caller goes on.
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Drop the four-character prefix of the stored project number
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            init(context, senderId, appId, mInitBuilder.mNotificationOpenedHandler, mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void init(Context context, String senderId, String appId, NotificationOpenedHandler openedHandler, NotificationReceivedHandler receivedHandler) {
        OneSignal.senderId = senderId;
        OneSignal.appId = appId;
        OneSignal.openedHandler = openedHandler;
        OneSignal.receivedHandler = receivedHandler;
    }

    /** OneSignal.LOG_LEVEL. */
    public enum LOG_LEVEL { NONE, VERBOSE }

    /** OneSignal.OSInFocusDisplayOption. */
    public enum OSInFocusDisplayOption { Notification }

    /** OneSignal.NotificationOpenedHandler. */
    public interface NotificationOpenedHandler {
    }

    /** OneSignal.NotificationReceivedHandler. */
    public interface NotificationReceivedHandler {
    }

    /** OneSignal.Builder. */
    public static class Builder {

        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public OSInFocusDisplayOption mDisplayOption;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            mDisplayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            mUnsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
            OneSignal.init(this);
        }
    }
}
