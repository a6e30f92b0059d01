/*
 * Only holds a static log tag; the field is not final, so any code can reassign it.
 */
package app.security;

/**
 * The log tag of the purchase signature check (BillingManager.verifyPurchase).
 */
public class PurchaseSecurity {
    public static String TAG = "PurchaseSecurity";
}
