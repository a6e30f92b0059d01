/*
 * Drives the app's ad code through real screens under Robolectric and checks three things: the
 * banner request on question screens, the rewarded ad reached through the coin shop, and the
 * app-open ad shown when the app returns to the foreground. Each test writes SharedPreferences
 * ("ball", "noads") with commit() before it builds the screen, because the screens read them while
 * they are being created. Robolectric gives each test fresh preferences but does not reset static
 * fields, so the static AppOpenManager.isShowingAd flag is restored by hand. foreground() and
 * open() provide the lifecycle sequences the ad code relies on.
 */
package com.brarotia.footballgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.quiz.listeners.CoinShopDialog;

import com.brarotia.footballgames.Controller.AppOpenManager;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionMainActivity;
import com.brarotia.footballgames.Controller.RulesActivity;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Mobile Ads stand-in and the app-open manager, through the app's own ad code. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerLoadsOnQuestionScreensUnlessNoAdsWasBought() {
        // A non-null request shows that the screen asked the banner to load; five balls keeps the
        // screen out of the zero-ball state.
        AdView banner = open(QuestionActivityWPic.class, 5).findViewById(R.id.adViewBottom);
        assertNotNull(banner.request);

        // commit() writes synchronously, so the next screen's setup already sees noads set to
        // true.
        prefs("NoAdsPreferences").edit().putBoolean("noads", true).commit();
        banner = open(QuestionActivityWText.class, 5).findViewById(R.id.adViewBottom);
        // A null request means the banner was never asked to load at all.
        assertNull(banner.request);
    }

    @Test
    public void rewardedAdHidesItsSpinnerOnLoadAndMustReloadBeforeItIsWatchedAgain() {
        // At zero balls a question screen shows the watch button; the ad's load callback hides the spinner.
        QuestionActivityWText question = open(QuestionActivityWText.class, 0);
        // The spinner is already gone because open() idles the looper, which delivers the ad's
        // load callback before these checks run.
        assertEquals(View.VISIBLE, question.watchAdsButton.getVisibility());
        assertEquals(View.GONE, question.progressBar.getVisibility());
        assertEquals(1f, question.watchAdsButton.getAlpha(), 0.001f);

        // The grid opens at zero balls because the shop's rewarded row (fourthCoinLayout) is
        // enabled only then.
        QuestionMainActivity grid = open(QuestionMainActivity.class, 0);
        grid.findViewById(R.id.imageViewCoinQuestionMainPage).performClick();
        // Idling commits the dialog fragment transaction; only after that can the fragment be
        // found by its "CoinDialog" tag.
        ShadowLooper.idleMainLooper();
        CoinShopDialog shop = (CoinShopDialog) grid.getSupportFragmentManager().findFragmentByTag("CoinDialog");
        String failed = grid.getString(R.string.text_failed_reward_ads);
        // Watching the ad credits two balls, so the count goes from 0 to 2.
        shop.fourthCoinLayout.performClick();
        assertEquals(2, prefs("BallPreferences").getInt("ball", -1));
        // Closing the ad starts a new load: until it completes, another watch only fails.
        shop.fourthCoinLayout.performClick();
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals(2, prefs("BallPreferences").getInt("ball", -1));
        // Idling lets the reload started by the close finish; the next watch then credits again,
        // taking the count from 2 to 4.
        ShadowLooper.idleMainLooper();
        shop.fourthCoinLayout.performClick();
        assertEquals(4, prefs("BallPreferences").getInt("ball", -1));
    }

    @Test
    public void appOpenAdShowsOnForegroundUnlessNoAdsOrOneIsShowing() {
        // Android creates the manifest's providers at the process start; Robolectric leaves that to
        // the caller, so the lifecycle-process initializer starts ProcessLifecycleOwner here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup() takes the activity through create, start and resume, as a normal launch would.
        ActivityController<RulesActivity> app = Robolectric.buildActivity(RulesActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The first launch shows no dialog; the app-open ad appears only when the app comes back
        // from the background.
        assertNull(ShadowDialog.getLatestDialog());

        foreground(app);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's context wraps the resumed activity, so the ad is shown over the screen that
        // came back.
        assertSame(app.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        // Dismissing the ad lets the later checks spot a new dialog, because getLatestDialog would
        // then return a different object.
        ad.dismiss();

        prefs("NoAdsPreferences").edit().putBoolean("noads", true).commit();
        foreground(app);
        // The latest dialog is still the dismissed one, so no ad opened while noads was set.
        assertSame(ad, ShadowDialog.getLatestDialog());

        prefs("NoAdsPreferences").edit().putBoolean("noads", false).commit();
        // The static flag outlives this test, so the finally block clears it even if the assertion
        // fails.
        AppOpenManager.isShowingAd = true;
        try {
            foreground(app);
            assertSame(ad, ShadowDialog.getLatestDialog());
        } finally {
            AppOpenManager.isShowingAd = false;
        }
        // With noads cleared and no ad showing, returning to the foreground opens a fresh ad
        // again.
        foreground(app);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.pause().stop();
    }

    /**
     * Stopping the only activity and idling for one second lets ProcessLifecycleOwner report the
     * app as stopped after its built-in delay; the restart then counts as a return to the
     * foreground.
     */
    private static void foreground(ActivityController<?> app) {
        app.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The ball count is stored before the screen is built because the screen reads it during
     * setup. The extras give level 1, question 0 and levelNo 1 for both the question screens and
     * the grid.
     */
    private static <T extends Activity> T open(Class<T> screen, int balls) {
        prefs("BallPreferences").edit().putInt("ball", balls).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("levelNumber", 1).putExtra("Id", 0).putExtra("levelNo", 1);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }
}
