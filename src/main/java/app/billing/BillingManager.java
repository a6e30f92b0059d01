/*
 * Connects a billing client, checks purchase signatures, and passes owned-purchase and price data
 * to the listener, which it treats as a CoinShopDialog. The constructor creates an n client with a
 * PurchaseListener and calls startConnection unless client.a() already reports true.
 * startConnection registers a purchases-updated receiver once, then tries to bind the Play Store
 * billing service. On a successful bind it hands a local state listener to the service connection;
 * otherwise it calls that listener directly. On response code 0 the listener queries owned in-app
 * purchases to dim the no-ads option, then requests details for skuList through a
 * SkuDetailsListener. verifyPurchase stands apart and checks a purchase's signed data against an
 * RSA public key.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.quiz.listeners.CoinShopDialog;
import app.security.PurchaseSecurity;
import app.util.text.StringHelper;

import c.c.a.a.f_2;
import c.c.a.a.g;
import c.c.a.a.n;
import c.c.a.a.u;
import c.c.a.a.w;
import c.c.a.a.y;
import c.c.a.a.z;

import com.android.billingclient.api.Purchase;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingManager {

    public String tag = BillingManager.class.getSimpleName();
    /**
     * Declared as d_2, but startConnection casts it to n, so it must keep holding the n created in
     * the constructor.
     */
    public c.c.a.a.d_2 billingClient;
    /**
     * Although typed as BillingListener, startConnection and SkuDetailsListener cast any non-null
     * value to CoinShopDialog, so it must be that class.
     */
    public BillingListener listener;
    public Context context;
    /**
     * Product IDs whose details are requested after each successful setup; each request copies the
     * list at that moment.
     */
    public List<String> skuList;

    public BillingManager(Context context, BillingListener listener, List<String> skuList) {
        this.context = context;
        this.listener = listener;
        this.skuList = skuList;
        // Built before the null check, but a null context still throws IllegalArgumentException
        // before any client exists.
        PurchaseListener purchaseListener = new PurchaseListener(this);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        n client = new n(context, 0, 0, true, purchaseListener);
        billingClient = client;
        // Connects only when client.a() reports false; startConnection itself logs and does
        // nothing further when it reports true.
        if (!client.a()) {
            Log.d(tag, "BillingClient: Start connection...");
            startConnection();
        }
    }



    /**
     * Returns true only when purchase.a, the key and purchase.b are non-empty and the
     * Base64-decoded purchase.b is a valid SHA1withRSA signature over purchase.a. A malformed key
     * throws IllegalArgumentException and a missing RSA KeyFactory throws RuntimeException rather
     * than returning false; every other failure is logged under PurchaseSecurity.TAG and yields
     * false.
     */
    public final boolean verifyPurchase(final Purchase purchase) {

        final String BASE_64_ENCODED_PUBLIC_KEY="YOUR_BASE64_ENCODED_PUBLIC_KEY";

        String signedData = purchase.a;
        String signature = purchase.b;
        // Default log text for the shared failure path below; only the InvalidKeyException case
        // leaves it unchanged.
        String message = "Invalid key specification.";
        if (!TextUtils.isEmpty(signedData)
                && !TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY)
                && !TextUtils.isEmpty(signature)) {
            PublicKey key;
            try {
                // Flag 0 is Base64.DEFAULT; the decoded bytes must be an X.509 public-key encoding
                // for X509EncodedKeySpec to accept them.
                byte[] decodedKey = Base64.decode(BASE_64_ENCODED_PUBLIC_KEY, 0);
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e) {
                Log.e(PurchaseSecurity.TAG, "Invalid key specification.");
                throw new IllegalArgumentException(e);
            }
            byte[] signatureBytes;
            try {
                // A malformed signature string makes Base64.decode throw IllegalArgumentException,
                // which becomes a false result here instead of an exception.
                signatureBytes = Base64.decode(signature, 0);
            } catch (IllegalArgumentException e) {
                Log.e(PurchaseSecurity.TAG, "Base64 decoding failed.");
                return false;
            }
            try {
                Signature verifier = Signature.getInstance("SHA1withRSA");
                verifier.initVerify(key);
                // getBytes() uses the platform default charset, so the bytes checked are only
                // correct if purchase.a is encoded the way it was when signed.
                verifier.update(signedData.getBytes());
                if (!verifier.verify(signatureBytes)) {
                    Log.e(PurchaseSecurity.TAG, "Signature verification failed.");
                    return false;
                }
                return true;
            } catch (NoSuchAlgorithmException e) {
                message = "NoSuchAlgorithmException.";
            } catch (InvalidKeyException e) {
                // logged with the default message
            } catch (SignatureException e) {
                message = "Signature exception.";
            }
            // Reached only after one of the three verification exceptions was caught, with message
            // holding that case's text.
            Log.e(PurchaseSecurity.TAG, message);
        } else {
            Log.e(PurchaseSecurity.TAG, "Purchase verification failed: missing data.");
        }
        return false;

    }

    /**
     * When bindService succeeds, the method returns at once and leaves stateListener with
     * client.i; every other path calls stateListener.a directly with a result from z. Any response
     * code other than 0 does nothing beyond logging.
     */
    public final void startConnection() {
        w stateListener = new w() {
            @Override
            public void a(y billingResult) {
                // Only response code 0 starts the purchase and SKU-detail queries below.
                int responseCode = billingResult.a;
                Log.d(tag, StringHelper.newBuilder("onBillingSetupFinished: ").append(billingResult.a).toString());
                if (responseCode == 0) {
                    // Query the owned in-app purchases
                    n client = (n) billingClient;
                    Purchase.a_2 purchasesResult;
                    // Each query checks client.a() again and uses a fixed z result without
                    // querying when it reports false.
                    if (!client.a()) {
                        purchasesResult = new Purchase.a_2(z.m, null);
                    } else if (TextUtils.isEmpty("inapp")) {
                        c.c.a.b.a_2.f("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new Purchase.a_2(z.f, null);
                    } else {
                        // Blocks the thread running this callback on the Future for up to 5000 ms;
                        // a timeout or cancellation maps to z.n and any other exception to z.i, so
                        // purchasesResult is never null afterwards.
                        Future future = client.c(new u(client, "inapp"), 5000L, null);
                        try {
                            purchasesResult = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                        } catch (TimeoutException | CancellationException e) {
                            purchasesResult = new Purchase.a_2(z.n, null);
                        } catch (Exception e) {
                            purchasesResult = new Purchase.a_2(z.i, null);
                        }
                    }
                    if (listener != null) {
                        List<Purchase> purchases = purchasesResult.a;
                        CoinShopDialog shop = (CoinShopDialog) listener;
                        // The fallback results are built with a null list, which leaves the no-ads
                        // option as it was.
                        if (purchases != null) {
                            for (Purchase purchase : purchases) {
                                String sku = purchase.b();
                                // Only the purchase_no_ads product touches the UI: owning it
                                // disables the no-ads layout and dims it to alpha 0.8.
                                if (!sku.equals("purchase_no_ads")) {
                                    continue;
                                }
                                shop.noAdsLayout.setEnabled(false);
                                shop.noAdsLayout.setAlpha(0.8F);
                            }
                        }
                    }

                    // Query the details of the configured SKUs
                    HashMap skuDetailsMap = new HashMap();
                    // Copies skuList so that this request works on the list as it stands now.
                    ArrayList<String> skus = new ArrayList<>(skuList);
                    // The listener fills this fresh map. It pushes prices to the dialog only on
                    // response code 0 with a non-null list.
                    SkuDetailsListener detailsListener = new SkuDetailsListener(BillingManager.this, skuDetailsMap);
                    y detailsResult;
                    if (!client.a()) {
                        detailsResult = z.m;
                    } else if (TextUtils.isEmpty("inapp")) {
                        c.c.a.b.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        detailsResult = z.f;
                    } else {
                        // A non-null return from client.c ends the callback here, leaving
                        // detailsListener to be reached through f_2 or g; only a null return
                        // reports client.e() directly.
                        if (client.c(new f_2(client, "inapp", skus, detailsListener), 30000L, new g(detailsListener)) != null) {
                            return;
                        }
                        detailsResult = client.e();
                    }
                    // These direct calls pass a null list, so SkuDetailsListener stores nothing
                    // and the shown prices stay unchanged.
                    detailsListener.a(detailsResult, null);
                }
            }
        };

        n client = (n) billingClient;
        y result;
        // The connection state is read from client.a. Value 1 is logged as connecting in progress
        // and 3 as closed for good; each yields an error result without touching the binding.
        if (client.a()) {
            c.c.a.b.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = z.l;
        } else {
            int clientState = client.a;
            if (clientState == 1) {
                c.c.a.b.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                result = z.d;
            } else if (clientState == 3) {
                c.c.a.b.a_2.f("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = z.m;
            } else {
                // Marks the client as connecting before binding, so a second startConnection
                // during the bind takes the state-1 branch instead of binding twice.
                client.a = 1;
                c.c.a.a.c_2 broadcastManager = client.d;
                c.c.a.a.c_2.b_2 receiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiver.b records that the PURCHASES_UPDATED receiver is registered, so
                // repeated attempts register it only once.
                if (!receiver.b) {
                    receiverContext.registerReceiver(receiver, filter);
                    receiver.b = true;
                }
                c.c.a.b.a_2.e("BillingClient", "Starting in-app billing setup.");
                // The new c_2 wraps stateListener and is the connection passed to bindService, so
                // after a successful bind stateListener is not called from this method.
                client.i = client.new c_2(stateListener, null);

                // Bind to the Play Store billing service
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is used, and it must belong to
                // com.android.vending and have a class name; otherwise a reason is logged and
                // setup falls through to the failure path.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            // Sends client.b to the service as the playBillingLibraryVersion
                            // extra.
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (client.e.bindService(bindIntent, client.i, 1)) {
                                c.c.a.b.a_2.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        c.c.a.b.a_2.f("BillingClient", message);
                    }
                }
                // Any failure to find or bind the service resets the state to 0, so a later
                // startConnection takes the connecting branch again, and z.c_4 goes to the state
                // listener.
                client.a = 0;
                c.c.a.b.a_2.e("BillingClient", "Billing service unavailable on device.");
                result = z.c_4;
            }
        }
        stateListener.a(result);
    }

    /**
     * Implementations passed to BillingManager are also cast to CoinShopDialog during setup and
     * SKU-detail handling.
     */
    public interface BillingListener {
        void onPurchaseCompleted(Purchase purchase);
    }

}
