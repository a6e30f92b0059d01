package com.brarotia.footballgames.Controller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import b.a.c.h;

import com.onesignal.OneSignal;

import com.brarotia.footballgames.R;

public class SplashActivity extends h {

    public SharedPreferences prefs = null;
    public Intent nextIntent;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("com.mycompany.FootballGames", MODE_PRIVATE);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Routes onward after 3000 ms, whether or not the initialisation above succeeded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // "firstr" defaults to true, so the first run goes to the rules screen. commit()
                // stores false synchronously before this screen finishes.
                if(prefs.getBoolean("firstr", true)){
                    nextIntent = new Intent(SplashActivity.this, RulesActivity.class);
                    prefs.edit().putBoolean("firstr", false).commit();
                }

                else{
                    nextIntent = new Intent(SplashActivity.this, MainActivity.class);
                }
                startActivity(nextIntent);
                finish();
            }
        }, 3000);
    }
}
