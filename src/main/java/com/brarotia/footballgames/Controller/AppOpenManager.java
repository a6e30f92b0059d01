package com.brarotia.footballgames.Controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.quiz.listeners.AppOpenAdCallback;

import b.m.f_2;
import b.m.h;
import b.m.q;
import b.m.r;

import c.e.b.b.a.e_2;
import c.e.b.b.a.m;
import c.e.b.b.a.u.a_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdsLog;
import c.e.b.b.f.b_2;
import c.e.b.b.i.a.ck2;
import c.e.b.b.i.a.dl2;
import c.e.b.b.i.a.eg2;
import c.e.b.b.i.a.ek2;
import c.e.b.b.i.a.gg2;
import c.e.b.b.i.a.ib;
import c.e.b.b.i.a.in2;
import c.e.b.b.i.a.nk2;
import c.e.b.b.i.a.ok2;
import c.e.b.b.i.a.pg2;
import c.e.b.b.i.a.tl2;
import c.e.b.b.i.a.vk2;

import java.util.Date;

/**
 * Shows an app open ad each time the app returns to the foreground, unless the stored "noads" flag
 * is set. The constructor registers the instance for activity callbacks so that currentActivity
 * follows the activity in front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, h {
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * Static, so every instance shares it; while it is true, onStart shows no ad and only tries a
     * reload.
     */
    public static boolean isShowingAd = false;
    public Boolean noAds = false;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        r.j.g.a(this);
    }

    /**
     * Returns at once while a fresh ad is held, so at most one ad is cached. A successful load
     * stores the ad with its load time; a failed load changes nothing, so the next onStart tries
     * again.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };


        e_2 request = new e_2.a_2().a();
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        in2 requestData = request.a;
        ib adapterCreator = new ib();
        // Builds the ad loader for the app open ad and starts the request
        try {
            ek2 adSize = ek2.F0();
            ok2 clientFactory = dl2.j.b;
            tl2 adLoader = (tl2) new vk2(clientFactory, application, adSize,
                    "ca-app-pub-0000000000000000/0000000000", adapterCreator).b(application, false);
            adLoader.R5(new nk2(1));
            adLoader.z3(new eg2(loadCallback));
            adLoader.u4(ck2.a(application, requestData));
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 14400000 ms is 4 hours. An ad older than that counts as unavailable, and with no ad
        // loaded the result is always false.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date()).getTime() - this.loadTime < 14400000;
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    @q(f_2.a_2.ON_START)
    public void onStart() {
        // Read on every start, so a change to the flag applies from the next foreground without a
        // restart.
        noAds = MyApplication.noAdsPreferences.getBoolean("noads",false);
        if (!noAds){
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");

                AppOpenAdCallback callback = new AppOpenAdCallback(this);

                pg2 loadedAd = (pg2) appOpenAd;
                try {
                    // The ad is shown over currentActivity, which is null after
                    // onActivityDestroyed until another activity starts.
                    loadedAd.a.D5(new b_2<>(currentActivity), new gg2(callback));
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Nothing was shown, so a load starts here and an ad may be ready at the next
                // start.
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume record the activity, so the ad targets whichever activity is in
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }


}
