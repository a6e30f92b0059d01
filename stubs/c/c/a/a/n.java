// Stand-in for Play Billing 3.x's BillingClientImpl. There is no Play Store billing service here and
// this client speaks no billing protocol: it never holds a service (h), so it is never ready, every
// query answers with its failure result and no purchase is ever made.
// a = connection state (0 disconnected, 1 connecting, 2 connected, 3 closed), b = library version,
// d = broadcast manager, e = app context, f/g = childDirected/underAgeOfConsent, i = service connection,
// j/k/l/m/o = feature flags, p = executor, q = receiver of ProxyBillingActivity's result.
package c.c.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import c.c.a.b.a_2;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class n extends d_2 {
    public int a;
    public String b = "3.0.0";
    public c.c.a.a.c_2 d;
    public Context e;
    public int f, g;
    public Object h;
    public c_2 i;
    public boolean j, k, l, m, o;
    public ExecutorService p;
    public ResultReceiver q;

    public n(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
            PurchasesUpdatedListener listener) {
        e = context.getApplicationContext();
        f = childDirected;
        g = underAgeOfConsent;
        o = enablePendingPurchases;
        d = new c.c.a.a.c_2(e, listener);
        q = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Only the result code goes on; purchase data in the bundle is not read.
                y.b_2 builder = y.a();
                builder.a = resultCode;
                builder.b = a_2.c(resultData, "BillingClient");
                b(builder.a());
            }
        };
    }

    @Override
    public boolean a() {
        return a == 2 && h != null && i != null;
    }

    public y b(y billingResult) {
        d.b.a.a(billingResult, null);
        return billingResult;
    }

    public Future<?> c(Callable<?> callable, long timeoutMillis, final Runnable onTimeout) {
        if (p == null) {
            p = Executors.newCachedThreadPool();
        }
        final Future<?> future;
        try {
            future = p.submit(callable);
        } catch (RejectedExecutionException ex) {
            a_2.f("BillingClient", "Async task throws exception " + ex);
            return null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    public y e() {
        return a == 0 || a == 3 ? z.m : z.i;
    }

    // A failed query as the billing service's reply Bundle.
    Bundle failedBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", e().a);
        bundle.putString("DEBUG_MESSAGE", e().b);
        return bundle;
    }

    @Override
    public void consumeAsync(String purchaseToken, b0 listener) {
        // No billing service here to consume with.
        listener.a(e(), purchaseToken);
    }

    @Override
    public void acknowledgePurchase(String purchaseToken, b_2 listener) {
        // No billing service here to acknowledge with.
        listener.a(e());
    }

    // The billing-service connection: b = lock, d = setup listener, c_4 = ended by the client.
    public class c_2 implements ServiceConnection {
        public final Object b = new Object();
        public w d;
        public boolean c_4;

        public c_2(w listener, Object unused) {
            d = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service is not used: the client stays disconnected and setup ends unavailable.
            a_2.f("BillingClient", "Billing service connected, but this client can't use it.");
            // With a at 0, e() answers z.m (-1) to later calls, whereas the library's client keeps
            // the service and goes on with setup.
            a = 0;
            synchronized (b) {
                if (d != null) {
                    d.a(z.c_4);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_2.f("BillingClient", "Billing service disconnected.");
            // The setup listener d is not told of the disconnect here, whereas the library calls
            // its onBillingServiceDisconnected.
            h = null;
            a = 0;
        }
    }
}
