// Stand-in for Play Billing 3.x's BillingBroadcastManager: a = the context the purchases-updated
// receiver b is registered on; a() unregisters it.
package c.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.c.a.b.a_2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class c_2 {
    public final Context a;
    public final b_2 b;

    public c_2(Context context, PurchasesUpdatedListener listener) {
        a = context;
        b = new b_2(listener);
    }

    public void a() {
        // Nothing in this class registers b or sets b.b, whereas the library's manager registers
        // its receiver itself.
        if (b.b) {
            a.unregisterReceiver(b);
            b.b = false;
        }
    }

    // The purchases-updated receiver: a = the client's purchases listener, b = registered.
    // No Play Store here sends purchases: it passes on the broadcast's response code, never a purchase.
    public static class b_2 extends BroadcastReceiver {
        public final PurchasesUpdatedListener a;
        public boolean b;

        public b_2(PurchasesUpdatedListener listener) {
            a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            y.b_2 builder = y.a();
            builder.a = a_2.d(extras, "BillingBroadcastManager");
            builder.b = a_2.c(extras, "BillingBroadcastManager");
            a.a(builder.a(), null);
        }
    }
}
