// Stand-in for Play Billing 3.x's Purchase: a = the purchase's JSON, b = its signature, b() = getSku().
package com.android.billingclient.api;

import c.c.a.a.y;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final String a;
    public final String b;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        a = originalJson;
        b = signature;
        json = new JSONObject(originalJson);
    }

    public String b() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        // Only purchaseToken is read here, whereas the library's getPurchaseToken prefers a token
        // key and falls back to purchaseToken.
        return json.optString("purchaseToken");
    }

    // Stand-in for Purchase.PurchasesResult: b = the query's result, a = the purchases found.
    public static class a_2 {
        public final List<Purchase> a;
        public final y b;

        public a_2(y billingResult, List<Purchase> purchases) {
            a = purchases;
            b = billingResult;
        }
    }
}
