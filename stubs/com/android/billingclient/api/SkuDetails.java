// Stand-in for Play Billing 3.x's SkuDetails: b = the product's JSON, a() = getPrice().
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("price");
    }
}
