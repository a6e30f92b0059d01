/*
 * Splash screen that starts OneSignal push messaging and then, after three seconds, opens either
 * the rules screen or the main menu. The OneSignal sender and app ids are read from the manifest
 * meta-data and passed to init together with the handlers of the builder stored in
 * OneSignal.mInitBuilder. Any failure during this step is printed and otherwise ignored. The
 * "firstr" flag picks the next screen: when it is true or absent the user goes to RulesActivity
 * and the flag is set to false, so later launches go straight to MainActivity.
 */
package com.brarotia.footballgames.Controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;

import com.brarotia.footballgames.R;

import java.util.Objects;

public class SplashActivity extends AppCompatActivity {

    public SharedPreferences prefs = null;
    public Intent nextIntent;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("com.mycompany.FootballGames", MODE_PRIVATE);

        // Sends verbose output to logcat and shows no on-screen log dialogs.
        OneSignal.LOG_LEVEL oSLogLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL oSVisualLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.logCatLevel = oSLogLevel;
        OneSignal.visualLogLevel = oSVisualLevel;

        // OneSignal Initialization
        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        // Notifications that arrive while the app is in the foreground are still shown as normal
        // notifications.
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        // Throws NullPointerException if OneSignal.mInitBuilder is still null, so a builder must
        // already exist before this one replaces it.
        Objects.requireNonNull(OneSignal.mInitBuilder);
        OneSignal.mInitBuilder = builder;
        Context context = builder.mContext;
        builder.mContext = null;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Drop the four-character prefix of the stored project number
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.Builder currentBuilder = OneSignal.mInitBuilder;
            OneSignal.init(context, senderId, appId, currentBuilder.mNotificationOpenedHandler, currentBuilder.mNotificationReceivedHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Handler() binds to the looper of the thread running onCreate, the main thread, so run()
        // executes on the UI thread after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if(prefs.getBoolean("firstr", true)){
                    nextIntent = new Intent(SplashActivity.this, RulesActivity.class);
                    // commit writes synchronously, so the flag is stored before the next screen
                    // starts.
                    prefs.edit().putBoolean("firstr", false).commit();
                }

                else{
                    nextIntent = new Intent(SplashActivity.this, MainActivity.class);
                }
                startActivity(nextIntent);
                // Removes the splash from the back stack so Back cannot return to it.
                finish();
            }
        }, 3000);
    }
}
