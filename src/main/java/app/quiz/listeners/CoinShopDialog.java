/*
 * Runs an in-game shop as a dialog fragment: three coin packs and a no-ads item are bought through
 * Google Play billing, one tile offers a rewarded ad, and two tiles handle sharing. onCreateView
 * takes the starting coin and ball counts from its arguments and attaches a listener to each tile.
 * onStart uses those views, so it depends on onCreateView having run first; it restores saved
 * flags, loads an ad and creates the BillingManager with this dialog as its BillingListener.
 * Purchases add to the counts, persist them in SharedPreferences and open MainActivity, and
 * onDestroy closes the billing connection.
 */
package app.quiz.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.R;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.billing.BillingManager;
import app.util.text.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CoinShopDialog extends androidx.fragment.app.DialogFragment implements BillingManager.BillingListener {

    /**
     * Created in onStart, and its client is torn down and cleared in onDestroy; launchPurchase
     * reads it only after skuDetailsMap has entries.
     */
    public BillingManager billingManager;
    /**
     * Boxed flags filled in onStart from three preference files, each defaulting to false; the
     * noAdsPurchased test in onStart unboxes the value just loaded.
     */
    public Boolean facebookShared, twitterShared, noAdsPurchased;
    /**
     * Starting values come from the arguments "data" and "ballData". onPurchaseCompleted adds to
     * coinCount and BallRewardCallback adds to ballCount, and each new total is then written back
     * to storage.
     */
    public int coinCount, ballCount;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public LinearLayout thirdCoinLayout, fourthCoinLayout, twitterLayout, facebookLayout;
    public LinearLayout noAdsLayout, firstCoinLayout, secondCoinLayout;
    public TextView firstPriceText, secondPriceText, thirdPriceText, noAdsPriceText;
    /**
     * Maps a product id to its SkuDetails. launchPurchase does nothing while the map is empty and
     * looks up the clicked id here, so the ids passed by the listeners must match its keys.
     */
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public Button okButton;
    public String titleText, subtitleText, messageText, pendingSku;
    public String coinFirstPrice, coinSecondPrice, coinThirdPrice, noAdsPrice;
    /**
     * The same four strings are given to BillingManager, matched as cases in onPurchaseCompleted,
     * and passed by the purchase click listeners.
     */
    public List<String> productIds = Arrays.asList("purchase_coin_first", "purchase_coin_second", "purchase_coin_third", "purchase_no_ads");

    /**
     * Starts the Google Play purchase flow for the given product id.
     */
    public static void launchPurchase(CoinShopDialog dialog, String sku) {
        // With an empty map the click is ignored. An id missing from a non-empty map yields null
        // details, which leaves productId null and ends at the SKU check below.
        if (!dialog.skuDetailsMap.isEmpty()) {
            BillingManager manager = dialog.billingManager;
            SkuDetails details = dialog.skuDetailsMap.get(sku);
            // The whole flow runs only when billingClient.a() is true; otherwise the click does
            // nothing.
            if (manager.billingClient.a()) {
                // Only field a is given the chosen details, and the rest are left null, false or
                // 0. As a result isUpdate and hasExtraParams are false below, and the proration,
                // account, replacement and developer entries are never added.
                c.c.a.a.x flowParams = new c.c.a.a.x();
                flowParams.a = details;
                String productId = null;
                flowParams.b = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.e = false;
                flowParams.f = 0;
                flowParams.g = null;
                c.c.a.a.d_2 billingClient = manager.billingClient;
                Activity activity = (Activity) manager.context;
                // The stored client is cast to its concrete class so its fields can be read
                // directly.
                c.c.a.a.n client = (c.c.a.a.n) billingClient;
                if (!client.a()) {
                    client.b(c.c.a.a.z.m);
                    return;
                }
                // skuType and productId stay null only when skuDetails is null. Each failed check
                // below passes its own constant to client.b and returns before any request is
                // made.
                SkuDetails skuDetails = flowParams.a;
                String skuType;
                if (skuDetails == null) {
                    skuType = null;
                } else {
                    skuType = skuDetails.b.optString("type");
                }
                if (skuDetails != null) {
                    productId = skuDetails.b.optString("productId");
                }
                // A rewardToken key makes the request need the same client.l support as the extra
                // parameters.
                boolean hasRewardToken = skuDetails != null && skuDetails.b.has("rewardToken");
                if (productId == null) {
                    c.c.a.b.a_2.f("BillingClient", "Please fix the input params. SKU can't be null.");
                    client.b(c.c.a.a.z.j);
                    return;
                }
                if (skuType == null) {
                    c.c.a.b.a_2.f("BillingClient", "Please fix the input params. SkuType can't be null.");
                    client.b(c.c.a.a.z.k);
                    return;
                }
                // A "subs" type also requires client.j; any other type passes this check.
                if (skuType.equals("subs") && !client.j) {
                    c.c.a.b.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    client.b(c.c.a.a.z.o);
                    return;
                }
                boolean isUpdate = flowParams.b != null;
                if (isUpdate && !client.k) {
                    c.c.a.b.a_2.f("BillingClient", "Current client doesn't support subscriptions update.");
                    client.b(c.c.a.a.z.p);
                    return;
                }
                // With the values fixed above this is false (e false, d null, g null, f 0), so
                // only a reward token can fail the client.l check.
                boolean hasExtraParams = flowParams.e || flowParams.d != null || flowParams.g != null
                        || flowParams.f != 0;
                // && binds tighter than ||, so this means (hasExtraParams && !client.l) ||
                // (hasRewardToken && !client.l).
                if (hasExtraParams && !client.l || hasRewardToken && !client.l) {
                    c.c.a.b.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    client.b(c.c.a.a.z.g);
                    return;
                }
                c.c.a.b.a_2.e("BillingClient",
                        StringHelper.concatQuad(skuType.length() + productId.length() + 41, "Constructing buy intent for ",
                                productId, ", item type: ", skuType));
                Callable callable;
                // When client.l is set, all optional values go into one Bundle keyed by plain
                // strings and c.c.a.a.r builds the request with an API level. Otherwise isUpdate
                // chooses between the two smaller request types.
                if (client.l) {
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", client.b);
                    if (flowParams.f != 0) {
                        extraParams.putInt("prorationMode", flowParams.f);
                    }
                    if (!TextUtils.isEmpty(flowParams.d)) {
                        extraParams.putString("accountId", flowParams.d);
                    }
                    if (flowParams.e) {
                        extraParams.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        extraParams.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                    }
                    if (!TextUtils.isEmpty(flowParams.c)) {
                        extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                    }
                    if (!TextUtils.isEmpty(flowParams.g)) {
                        extraParams.putString("developerId", flowParams.g);
                    }
                    if (client.m && client.o) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                        extraParams.putString("skuDetailsToken", skuDetails.b.optString("skuDetailsToken"));
                    }
                    // The two age-related values are sent only together with a reward token, and
                    // each only when it is nonzero.
                    if (hasRewardToken) {
                        extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"));
                        if (client.f != 0) {
                            extraParams.putInt("childDirected", client.f);
                        }
                        if (client.g != 0) {
                            extraParams.putInt("underAgeOfConsent", client.g);
                        }
                    }
                    // Gives 9 when client.m is set, else 7 when flowParams.e is true, else 6.
                    // Because e is fixed to false above, the result here is 9 or 6.
                    int apiVersion = client.m ? 9 : flowParams.e ? 7 : 6;
                    callable = new c.c.a.a.r(client, apiVersion, productId, skuType, extraParams);
                } else {
                    callable = isUpdate ? new c.c.a.a.s(client, flowParams, productId)
                            : new c.c.a.a.t(client, productId, skuType);
                }
                // The result is awaited for at most 5000 ms. Since click listeners run on the UI
                // thread, a tap can block the screen for up to about five seconds.
                Future future = client.c(callable, 5000L, null);
                try {
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = c.c.a.b.a_2.d(buyIntentBundle, "BillingClient");
                    String debugMessage = c.c.a.b.a_2.c(buyIntentBundle, "BillingClient");
                    // A nonzero code is a failure. A result carrying that code and its debug
                    // message goes to client.d.b.a.a with a null second argument, and no activity
                    // is started.
                    if (responseCode != 0) {
                        c.c.a.b.a_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        c.c.a.a.y.b_2 resultBuilder = c.c.a.a.y.a();
                        resultBuilder.a = responseCode;
                        resultBuilder.b = debugMessage;
                        c.c.a.a.y errorResult = resultBuilder.a();
                        client.d.b.a.a(errorResult, null);
                        return;
                    }
                    // On success the returned PendingIntent is forwarded to ProxyBillingActivity
                    // together with client.q. manager.context was cast to Activity above; onStart
                    // passes getContext(), which for an attached fragment is its host activity.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("result_receiver", client.q);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    c.c.a.b.a_2.f("BillingClient", "Time out while launching billing flow: ; for sku: " + productId
                            + "; try to reconnect");
                    client.b(c.c.a.a.z.n);
                    return;
                } catch (Exception e) {
                    c.c.a.b.a_2.f("BillingClient", "Exception while launching billing flow: ; for sku: " + productId
                            + "; try to reconnect");
                    client.b(c.c.a.a.z.m);
                    return;
                }
                c.c.a.a.y okResult = c.c.a.a.z.l;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent; the window's width and gravity are set later in
        // onStart.
        View view = inflater.inflate(R.layout.fragment_coin_layout, null);
        // Arguments must be present by the time the view is created. Missing "data" or "ballData"
        // keys read as 0.
        Bundle bundle = getArguments();
        coinCount = bundle.getInt("data");
        ballCount = bundle.getInt("ballData");

        // all widget refs are below
        firstCoinLayout = view.findViewById(R.id.linearBuyCoin);
        secondCoinLayout = view.findViewById(R.id.linearBuyCoin2);
        thirdCoinLayout = view.findViewById(R.id.linearBuyCoin3);
        fourthCoinLayout = view.findViewById(R.id.linearBuyCoin4);
        facebookLayout = view.findViewById(R.id.linearFacebook);
        twitterLayout = view.findViewById(R.id.linearTwitter);
        noAdsLayout = view.findViewById(R.id.linearNoAds);

        // all price ref are below
        firstPriceText = view.findViewById(R.id.textViewGooglePriceFirst);
        secondPriceText = view.findViewById(R.id.textViewGooglePriceSecond);
        thirdPriceText = view.findViewById(R.id.textViewGooglePriceThird);
        TextView fourthPriceText = view.findViewById(R.id.textViewGooglePriceFourth);
        noAdsPriceText = view.findViewById(R.id.textViewGooglePriceNoAds);

        // final ok button ref
        okButton = view.findViewById(R.id.buttonOk);

        // Each listener receives this dialog and works through its public fields. The second and
        // third pack listeners call launchPurchase with "purchase_coin_second" and
        // "purchase_coin_third".
        secondCoinLayout.setOnClickListener(new SecondCoinPurchaseListener(this));

        thirdCoinLayout.setOnClickListener(new ThirdCoinPurchaseListener(this));

        fourthCoinLayout.setOnClickListener(new RewardAdClickListener(this));

        firstCoinLayout.setOnClickListener(new PurchaseCoinClickListener(this));

        noAdsLayout.setOnClickListener(new PurchaseNoAdsClickListener(this));

        facebookLayout.setOnClickListener(new FacebookShareClickListener(this));

        twitterLayout.setOnClickListener(new TwitterShareClickListener(this));

        okButton.setOnClickListener(new DismissClickListener(this));

        return view;
    }

    /**
     * Ends the billing connection and releases its resources.
     */
    @Override
    public void onDestroy() {
        // The teardown runs only when a manager and a client exist and billingClient.a() is true.
        // A dialog destroyed before onStart skips it.
        super.onDestroy();
        if (billingManager != null
                && billingManager.billingClient != null) {
            if (billingManager.billingClient.a()) {
                // The connection is taken apart through the concrete client's fields in this
                // order: d.a(), then the connection fields, then unbinding, then clearing h, then
                // shutting down p.
                c.c.a.a.n clientImpl = (c.c.a.a.n) billingManager.billingClient;
                try {
                    clientImpl.d.a();
                    if (clientImpl.i != null) {
                        c.c.a.a.n.c_2 connection = clientImpl.i;
                        // Both connection fields are written inside one synchronized block on
                        // connection.b, so any code locking that object sees them change together.
                        synchronized (connection.b) {
                            connection.d = null;
                            connection.c_4 = true;
                        }
                    }
                    // Unbinding needs both i and h to be set. i is nulled after unbinding, and h
                    // is nulled in either case.
                    if (clientImpl.i != null && clientImpl.h != null) {
                        c.c.a.b.a_2.e("BillingClient", "Unbinding from service.");
                        clientImpl.e.unbindService(clientImpl.i);
                        clientImpl.i = null;
                    }
                    clientImpl.h = null;
                    if (clientImpl.p != null) {
                        clientImpl.p.shutdownNow();
                        clientImpl.p = null;
                    }
                } catch (Exception e) {
                    // A failure at any step is only logged and the remaining steps are skipped.
                    // The finally block still sets a to 3.
                    c.c.a.b.a_2.f("BillingClient", "There was an exception while ending connection: " + e);
                } finally {
                    clientImpl.a = 3;
                }
                // Dropping the reference makes the null check above skip the teardown if it is
                // reached again.
                billingManager.billingClient = null;
            }
        }
    }

    /**
     * Initializes ads and billing, restores the saved flags and sizes the dialog window.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The initialization callback is empty, and loadRewardedAd runs right away without waiting
        // for it.
        com.google.android.gms.ads.MobileAds.initialize(getActivity(), (initializationStatus) -> {
        });

        loadRewardedAd();

        // Mode 0 equals Context.MODE_PRIVATE, which is used for the ball preferences elsewhere.
        // Missing keys read as false.
        SharedPreferences fbPreferences = getContext().getSharedPreferences("FacebookPreferences", 0);
        facebookShared = fbPreferences.getBoolean("fbShare", false);

        SharedPreferences twitterPreferences = getContext().getSharedPreferences("TwitterPreferences", 0);
        twitterShared = twitterPreferences.getBoolean("twitterShare", false);

        SharedPreferences noAdsPreferences = getContext().getSharedPreferences("NoAdsPreferences", 0);
        noAdsPurchased = noAdsPreferences.getBoolean("noads", false);

        // A bought no-ads item leaves its tile disabled and dimmed to 0.8. There is no else
        // branch, so the tile is never re-enabled here.
        if (noAdsPurchased) {
            noAdsLayout.setEnabled(false);
            noAdsLayout.setAlpha(0.8f);
        }
        // The ad tile is usable only at zero balls. Any positive count, for example 2 after a
        // reward, disables and dims it; the check runs again only on the next onStart.
        if (ballCount == 0) {
            fourthCoinLayout.setEnabled(true);
            fourthCoinLayout.setAlpha(1.0f);
        } else {
            fourthCoinLayout.setEnabled(false);
            fourthCoinLayout.setAlpha(0.8f);
        }

        // onPurchaseCompleted is this dialog's BillingListener method. A new manager is built on
        // each onStart.
        billingManager = new BillingManager(getContext(), this, productIds);
        Window window = getDialog().getWindow();
        Point size = new Point();
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getSize(size);
        // The window is 90% of the display width, so 1080 px gives 972; its height wraps the
        // content.
        int width = (int) (size.x * 0.9);
        // set dialog window percentage of whole screen
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // center the dialog on screen
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Called when an item has been purchased.
     *
     * @param purchase the completed in-app purchase.
     */
    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // The toast appears before the id is checked, so an id matching no case still shows it but
        // changes nothing.
        Toast.makeText(getContext(), "Purchase Successful", Toast.LENGTH_SHORT).show();
        // purchase.b() is matched against the product ids. Each coin case adds its amount, writes
        // the total under "coin" in CoinPreferences and opens MainActivity.
        switch (purchase.b()) {
            case "purchase_coin_third":
                // purchased -> 150 coins
                SharedPreferences thirdPreferences = getContext().getSharedPreferences("CoinPreferences", 0);
                SharedPreferences.Editor editor = thirdPreferences.edit();
                // For example, a count of 20 becomes 170, and that total replaces the stored
                // value.
                coinCount += 150;
                editor.putInt("coin", coinCount);
                editor.apply();
                openMainActivity();
                break;
            case "purchase_coin_first":
                // purchased -> 30 coins
                SharedPreferences sharedPreferences2 = getContext().getSharedPreferences("CoinPreferences", 0);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                coinCount += 30;
                editor2.putInt("coin", coinCount);
                editor2.apply();
                openMainActivity();
                break;
            case "purchase_coin_second":
                // purchased -> 70 coins
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("CoinPreferences", 0);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                coinCount += 70;
                editor1.putInt("coin", coinCount);
                editor1.apply();
                openMainActivity();
                break;
            case "purchase_no_ads":
                // purchased -> no ads
                SharedPreferences noAdsPreferences = getContext().getSharedPreferences("NoAdsPreferences", 0);
                SharedPreferences.Editor editor3 = noAdsPreferences.edit();
                // Only the flag is stored here; noAdsPurchased and the tile are refreshed on the
                // next onStart.
                editor3.putBoolean("noads", true);
                editor3.apply();
                openMainActivity();
                break;
        }
    }

    /**
     * Rewarded ads are being loaded in this method
     */
    public void loadRewardedAd() {
        // Each call replaces rewardedAd with a fresh instance. BallRewardCallback calls this after
        // an ad closes so that a new ad is loading.
        rewardedAd = new com.google.android.gms.ads.rewarded.RewardedAd(getActivity(),
                "ca-app-pub-0000000000000000/0000000000");
        // Both load callbacks are empty, so nothing here reacts to a load succeeding or failing.
        com.google.android.gms.ads.rewarded.RewardedAdLoadCallback adLoadCallback = new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
            }
        };
        rewardedAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build(), adLoadCallback);

    }

    /**
     * Opens MainActivity.
     */
    public final void openMainActivity() {
        // MainActivity is started from this fragment's context after every recognised purchase.
        // The dialog is not dismissed here.
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
    }
}
