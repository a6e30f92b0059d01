/*
 * Implements b0 by logging "Purchase Consumed" on each call to a, ignoring both arguments; the
 * constructor discards its BillingManager.
 */
package app.billing;

import android.util.Log;

import c.c.a.a.b0;
import c.c.a.a.y;

public class  ConsumeListener  implements b0 {


    public ConsumeListener(BillingManager billingManager) {

    }

    @Override
    public void a(y billingResult, String s) {
        Log.d("purchase", "Purchase Consumed");
    }
}
