// Stand-in for Play Billing 3.x's PurchasesUpdatedListener: a() = onPurchasesUpdated.
package com.android.billingclient.api;

import c.c.a.a.y;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(y billingResult, List<Purchase> purchases);
}
