/*
 * Sets up app-wide services once per process: it starts the Mobile Ads SDK with an empty
 * completion callback, creates an AppOpenManager with this application, and opens the private
 * "NoAdsPreferences" store.
 */
package com.brarotia.footballgames.Controller;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    /**
     * Null until onCreate has run, so code that reads it earlier gets null.
     */
    public static SharedPreferences noAdsPreferences;

    public void onCreate() {
        super.onCreate();

        com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        AppOpenManager appOpenManager = new AppOpenManager(this);
        getApplicationContext();
        //Initialize SharedPreferences
        noAdsPreferences =
                getSharedPreferences("NoAdsPreferences",MODE_PRIVATE);
    }
}
