package com.brarotia.footballgames.Controller;

import android.app.Application;
import android.content.SharedPreferences;

import c.e.b.b.a.z.b_2;
import c.e.b.b.a.z.c_2;

/**
 * Holds the shared preferences handle in a static field; it is null until onCreate has run, so
 * read it only after the application is created.
 */
public class MyApplication extends Application {

    public static SharedPreferences noAdsPreferences;

    public void onCreate() {
        super.onCreate();

        b.g.b.b_2.M(this, new c_2() {

            @Override
            public void a(b_2 status) {
            }
        });
        AppOpenManager appOpenManager = new AppOpenManager(this);
        getApplicationContext();
        //Initialize SharedPreferences
        noAdsPreferences =
                getSharedPreferences("NoAdsPreferences",MODE_PRIVATE);
    }
}
