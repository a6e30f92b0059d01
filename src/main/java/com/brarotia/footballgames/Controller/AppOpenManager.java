/*
 * Shows a full-screen app-open ad each time the app process comes to the foreground, unless the
 * "noads" preference is set, and keeps one loaded ad ready for the next time. The constructor
 * registers the instance for per-activity callbacks, which track the activity the ad is shown on.
 * It also registers it as a process lifecycle observer, whose ON_START runs onStart. loadAd
 * requests a new ad through an ad manager, and its callback stores the ad with its load time;
 * isAdAvailable treats a stored ad as usable for four hours. onStart either shows the stored ad on
 * currentActivity or, when it can't, starts a new load.
 */
package com.brarotia.footballgames.Controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.quiz.listeners.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AppOpenAdLoadCallbackWrapper;
import com.google.android.gms.internal.ads.AdSizeParcel;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AppOpenOrientationParcel;
import com.google.android.gms.internal.ads.AdClientFactory;
import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.google.android.gms.internal.ads.IAdManager;
import com.google.android.gms.internal.ads.AdManagerCreator;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null until a load succeeds; together with loadTime it decides isAdAvailable.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Replaced on each loadAd call that isn't skipped, then wrapped and handed to the ad loader so
     * the load outcome lands in this object.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    /**
     * Updated on every activity start and resume and cleared on any activity destroy, so it can be
     * null when onStart tries to show an ad.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 before any load, and then the
     * null check on appOpenAd decides availability.
     */
    public long loadTime = 0;
    /**
     * Static, so every instance shares it; while it is true, onStart doesn't show an ad and goes
     * to the loadAd branch instead.
     */
    public static boolean isShowingAd = false;
    public Boolean noAds = false;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Returns early while a stored ad is still fresh, so repeated onStart calls don't replace
        // an ad that is ready.
        if (isAdAvailable()) {
            return;
        }

        // On success the ad and the current time are stored, which is what makes isAdAvailable
        // true. A failure changes nothing, so the next onStart requests again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };


        AdRequest request = new AdRequest.Builder().build();
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        AdRequestData requestData = request.requestData;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Builds the ad loader for the app open ad and starts the request
        try {
            AdSizeParcel adSize = AdSizeParcel.forAppOpenAd();
            AdClientFactory clientFactory = AdClient.INSTANCE.clientFactory;
            // The loader is built for the app-open ad size and the ad unit id, with the
            // application as context.
            IAdManager adLoader = (IAdManager) new AdManagerCreator(clientFactory, application, adSize,
                    "ca-app-pub-0000000000000000/0000000000", adapterCreator).createAdManager(application, false);
            adLoader.setAppOpenAdOrientation(new AppOpenOrientationParcel(1));
            // The callback is attached before loadAd so the result has a receiver when it arrives.
            adLoader.setAppOpenAdLoadCallback(new AppOpenAdLoadCallbackWrapper(loadCallback));
            adLoader.loadAd(AdRequestParcel.create(application, requestData));
        } catch (RemoteException e) {
            // On a remote failure nothing is stored and loadCallback is never called, so the next
            // foreground start retries through loadAd.
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // Compares elapsed milliseconds with 14,400,000, which is four hours: loaded 3 hours ago
        // gives 10,800,000 < 14,400,000, so the ad is available; after 5 hours the check is false
        // and onStart reloads.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date()).getTime() - this.loadTime < 14400000;
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Read again on every foreground start, with false when the key is missing, so a change to
        // the preference takes effect the next time.
        noAds = MyApplication.noAdsPreferences.getBoolean("noads",false);
        if (!noAds){
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");

                AppOpenAdCallback callback = new AppOpenAdCallback(this);

                // The cast reaches the ad's delegate, which shows it on the wrapped
                // currentActivity and reports full-screen events to AppOpenAdCallback.
                AppOpenAdImpl loadedAd = (AppOpenAdImpl) appOpenAd;
                try {
                    loadedAd.delegate.show(ObjectWrapper.wrap(currentActivity), new FullScreenContentCallbackWrapper(callback));
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Reached when no fresh ad is stored or one is already showing; loadAd itself
                // returns early if a fresh ad exists.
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
        // Cleared for any destroyed activity, even one that is not currentActivity, until another
        // activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }


}
