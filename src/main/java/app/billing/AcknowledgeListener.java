/*
 * Implements b_2 by logging "Purchase Acknowledged" under the tag purchase whenever a is called,
 * and ignores the constructor's BillingManager argument.
 */
package app.billing;

import android.util.Log;

import c.c.a.a.b_2;
import c.c.a.a.y;

public class AcknowledgeListener implements b_2 {
    public AcknowledgeListener(BillingManager billingManager) {

    }

    @Override
    public void a(y billingResult) {

        Log.d("purchase", "Purchase Acknowledged");



    }
}
