// Stand-in for Play Billing 3.x's ProxyBillingActivity: starts the Play Store's buy intent and hands
// its response code to the client's result receiver. No Play Store here gives it a buy intent.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

import c.c.a.b.a_2;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            // This runs on every onCreate, recreation included, whereas the library starts the
            // flow only when savedInstanceState is null.
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            a_2.f("ProxyBillingActivity", "Got exception while trying to start a purchase flow: " + e);
            sendResult(6, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode goes unchecked here, unlike in the library.
        Bundle extras = data == null ? null : data.getExtras();
        sendResult(a_2.d(extras, "ProxyBillingActivity"), extras);
    }

    private void sendResult(int responseCode, Bundle extras) {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        receiver.send(responseCode, extras);
        finish();
    }
}
