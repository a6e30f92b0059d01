/*
 * Tests the coin shop dialog opened from each screen's coin image, together with the billing
 * manager and client it creates. openShop() stores coins, balls, today's date and a finished first
 * run, then builds the screen and forgets the activities it started on launch. It then taps the
 * coin image and returns the dialog found under the "CoinDialog" tag. The screen field keeps that
 * activity so the tests can inspect the intents it started. The tests cover billing setup with no
 * service on the device, prices arriving from SkuDetails, the social-share reward, the rewarded-ad
 * row, the bought no-ads state, closing the shop, and how purchases are credited or refused.
 */
package com.brarotia.footballgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.billing.SkuDetailsListener;
import app.quiz.listeners.CoinShopDialog;

import c.c.a.a.n;
import c.c.a.a.z;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brarotia.footballgames.Controller.LevelActivity;
import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.Controller.QuestionMainActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The coin shop and the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoinShopTest {

    /**
     * Set by openShop() and read by shop() and by the started-intent checks, so every test must
     * call openShop() before using either.
     */
    private FragmentActivity screen;

    @Test
    public void coinImagesOpenTheShopWithTheCoinAndBallFigures() throws Exception {
        // Each pair holds a screen class and the id of the coin image that opens the shop on that
        // screen.
        Object[][] openers = {
                {MainActivity.class, R.id.imageViewCoinMainPage},
                {LevelActivity.class, R.id.imageViewCoinLevelPage},
                {QuestionMainActivity.class, R.id.imageViewCoinQuestionMainPage},
                {QuestionActivityWPic.class, R.id.imageViewMarketPageFirst},
                {QuestionActivityWText.class, R.id.imageViewMarketPageSecond},
                {QuestionActivityWFourPic.class, R.id.imageViewMarketPageThird},
                {QuestionActivityWTextQuestion.class, R.id.imageViewMarketPageFourth}};
        for (Object[] opener : openers) {
            // The cast is unchecked because the pairs are held in an Object array.
            @SuppressWarnings("unchecked")
            CoinShopDialog shop = openShop((Class<? extends FragmentActivity>) opener[0], (Integer) opener[1], 42, 3);
            // The screen class is the failure message, so a failing loop iteration names the
            // screen that broke.
            assertTrue(opener[0].toString(), shop.getDialog().isShowing());
            assertEquals(42, shop.coinCount);
            assertEquals(3, shop.ballCount);
        }
    }

    @Test
    public void billingSetupEndsUnavailableWithoutPrices() throws Exception {
        // Clears earlier log output so logged() searches only the messages from this setup.
        ShadowLog.clear();
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        n client = (n) shop.billingManager.billingClient;
        assertFalse(client.a());
        assertEquals(0, client.a);
        assertTrue(logged("BillingClient", "Billing service unavailable on device."));
        // 3 is BillingResponseCode.BILLING_UNAVAILABLE, which the manager logs once setup
        // finishes.
        assertTrue(logged(shop.billingManager.tag, "onBillingSetupFinished: 3"));
        // No product details arrived, so every price text keeps its empty initial text.
        for (TextView price : new TextView[]{shop.firstPriceText, shop.secondPriceText, shop.thirdPriceText,
                shop.noAdsPriceText}) {
            assertEquals("", price.getText().toString());
        }
    }

    @Test
    public void purchaseRowsStartNothingWithoutProductDetails() throws Exception {
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        // Taps all three paid coin rows and the no-ads row; without product details none of them
        // may start a flow or change the coins.
        for (View row : new View[]{shop.firstCoinLayout, shop.secondCoinLayout, shop.thirdCoinLayout,
                shop.noAdsLayout}) {
            row.performClick();
        }
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The coins are still the 20 stored by openShop().
        assertEquals(20, prefs("CoinPreferences").getInt("coin", -1));
    }

    @Test
    public void productDetailsShowPricesButNoPurchaseStartsWhileBillingIsUnavailable() throws Exception {
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        // Calls the details listener directly with four products, as if a query had returned them,
        // so the prices can be shown without a billing service.
        new SkuDetailsListener(shop.billingManager, new HashMap()).a(z.l, Arrays.asList(
                details("purchase_coin_first", "$1"), details("purchase_coin_second", "$2"),
                details("purchase_coin_third", "$3"), details("purchase_no_ads", "$4")));
        assertEquals("$1", shop.firstPriceText.getText().toString());
        assertEquals("$4", shop.noAdsPriceText.getText().toString());
        // A row with a known price still starts no purchase flow, because the client never
        // connected.
        shop.thirdCoinLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void facebookAndTwitterPayTenCoinsOnceAndStartTheirShares() throws Exception {
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        // Each first share pays 10 coins, so the balance goes from 20 to 30 to 40, and each share
        // starts an ACTION_VIEW intent for its site.
        shop.facebookLayout.performClick();
        Intent facebook = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/sharer/sharer.php?u="));
        shop.twitterLayout.performClick();
        Intent twitter = shadowOf(screen).getNextStartedActivity();
        assertTrue(twitter.getDataString().startsWith("https://twitter.com/intent/tweet?"));
        assertEquals(40, prefs("CoinPreferences").getInt("coin", -1));

        // Closing the shop and opening it again gives a new dialog; its shares still start their
        // intents but pay nothing, so the balance stays at 40.
        shop.okButton.performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.imageViewCoinMainPage).performClick();
        ShadowLooper.idleMainLooper();
        CoinShopDialog again = shop();
        again.facebookLayout.performClick();
        again.twitterLayout.performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(40, prefs("CoinPreferences").getInt("coin", -1));
    }

    @Test
    public void rewardedAdRowIsOnOnlyWithNoBallsAndGivesTwoBalls() throws Exception {
        // With 3 balls the rewarded row is disabled and dimmed to alpha 0.8; with 0 balls it is
        // enabled at full alpha.
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 3);
        assertFalse(shop.fourthCoinLayout.isEnabled());
        assertEquals(0.8f, shop.fourthCoinLayout.getAlpha(), 0.001f);

        shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 0);
        assertTrue(shop.fourthCoinLayout.isEnabled());
        assertEquals(1f, shop.fourthCoinLayout.getAlpha(), 0.001f);
        // Tapping the rewarded row credits two balls, from 0 to 2.
        shop.fourthCoinLayout.performClick();
        assertEquals(2, prefs("BallPreferences").getInt("ball", -1));
        assertEquals(screen.getString(R.string.text_one_ball_rewarded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtNoAdsShowsDimmed() throws Exception {
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        assertTrue(shop.noAdsLayout.isEnabled());
        // noads is set to true and the shop is opened again, because the row's state is read when
        // the dialog is built.
        prefs("NoAdsPreferences").edit().putBoolean("noads", true).commit();
        shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        assertFalse(shop.noAdsLayout.isEnabled());
        assertEquals(0.8f, shop.noAdsLayout.getAlpha(), 0.001f);
    }

    @Test
    public void okClosesTheShopAndEndsTheBillingConnection() throws Exception {
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        // The connection as it would stand once a billing service had bound (none exists here).
        n client = (n) shop.billingManager.billingClient;
        client.a = 2;
        client.h = new Object();
        // The connection object is kept so it can still be checked after the client reference is
        // dropped.
        n.c_2 connection = client.i;
        assertTrue(client.d.b.b);
        shop.okButton.performClick();
        ShadowLooper.idleMainLooper();
        // After OK the dialog fragment has let go of its dialog and is no longer registered under
        // "CoinDialog".
        assertNull(shop.getDialog());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CoinDialog"));
        assertFalse(client.d.b.b);
        assertTrue(connection.c_4);
        // Robolectric records every connection passed to unbindService, so this shows that closing
        // the shop unbound the service.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(connection));
        // The manager drops its client, so a later shop must build a new one.
        assertNull(shop.billingManager.billingClient);
    }

    @Test
    public void completedPurchasesCreditCoinsOrNoAdsAndOpenTheMainMenu() throws Exception {
        // The shop is opened from a question screen, and each credited purchase still opens the
        // main menu.
        CoinShopDialog shop = openShop(QuestionActivityWPic.class, R.id.imageViewMarketPageFirst, 20, 1);
        String[] skus = {"purchase_coin_first", "purchase_coin_second", "purchase_coin_third"};
        // The amounts add up over the loop: 20 + 30 = 50, 50 + 70 = 120, 120 + 150 = 270.
        int[] coins = {50, 120, 270};
        for (int i = 0; i < skus.length; i++) {
            // onPurchaseCompleted is called directly, so these purchases skip the signature check
            // that the updates path runs.
            shop.onPurchaseCompleted(purchase(skus[i], "sig"));
            assertEquals(coins[i], prefs("CoinPreferences").getInt("coin", -1));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        shop.onPurchaseCompleted(purchase("purchase_no_ads", "sig"));
        assertTrue(prefs("NoAdsPreferences").getBoolean("noads", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Only the last toast is checked; it confirms the no-ads purchase.
        assertEquals("Purchase Successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unverifiedPurchasesFromTheUpdatesPathAreNotCredited() throws Exception {
        CoinShopDialog shop = openShop(MainActivity.class, R.id.imageViewCoinMainPage, 20, 1);
        n client = (n) shop.billingManager.billingClient;
        // Records the toast count so the test can show that neither rejected purchase displayed
        // anything.
        int toasts = ShadowToast.shownToastCount();
        // Unsigned: verifyPurchase turns it down.
        client.d.b.a.a(z.l, Collections.singletonList(purchase("purchase_coin_third", "")));
        // Signed: the placeholder key can't be read, so the check throws before any credit.
        try {
            client.d.b.a.a(z.l, Collections.singletonList(purchase("purchase_no_ads", "c2lnbmF0dXJl")));
            fail("verifyPurchase passed with the placeholder key");
        } catch (IllegalArgumentException expected) {
            // no key, no credit
        }
        // Idles so that any work the updates path posted has run before the balances are checked.
        ShadowLooper.idleMainLooper();
        // Coins stay at 20 and noads stays false: neither purchase was credited.
        assertEquals(20, prefs("CoinPreferences").getInt("coin", -1));
        assertFalse(prefs("NoAdsPreferences").getBoolean("noads", false));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Stores the figures, starts the screen and taps its coin image; returns the shop it opened. */
    private CoinShopDialog openShop(Class<? extends FragmentActivity> screenClass, int coinImage, int coins, int balls) {
        // Marks the first run as done so the main menu does not overwrite the stored figures with
        // its first-run values.
        prefs("com.mycompany.FootballGames").edit().putBoolean("firstrun", false).commit();
        prefs("CoinPreferences").edit().putInt("coin", coins).commit();
        prefs("BallPreferences").edit().putInt("ball", balls).commit();
        Calendar today = Calendar.getInstance();
        // Stores today's date so the main menu gives no daily gift that would change the ball
        // count.
        prefs("DateTimePreferences").edit().putInt("year", today.get(Calendar.YEAR))
                .putInt("month", today.get(Calendar.MONTH)).putInt("day", today.get(Calendar.DAY_OF_MONTH)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass)
                .putExtra("levelNumber", 1).putExtra("Id", 0).putExtra("levelNo", 1);
        screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Drops the intents the screen started while launching, so later checks see only those
        // started by the shop.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(coinImage).performClick();
        ShadowLooper.idleMainLooper();
        return shop();
    }

    private CoinShopDialog shop() {
        // Returns null if no shop is open under that tag.
        return (CoinShopDialog) screen.getSupportFragmentManager().findFragmentByTag("CoinDialog");
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Requires an exact match of the whole message among the entries logged under the given tag.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds product details from minimal JSON holding only a product id, the type "inapp" and a
     * display price.
     */
    private static SkuDetails details(String sku, String price) throws Exception {
        return new SkuDetails(
                "{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"" + price + "\"}");
    }

    /**
     * Builds a purchase from JSON with a product id and token; an empty signature leaves the
     * purchase unsigned.
     */
    private static Purchase purchase(String sku, String signature) throws Exception {
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token\"}", signature);
    }
}
