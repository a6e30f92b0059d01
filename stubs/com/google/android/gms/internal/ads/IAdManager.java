// Stand-in for Mobile Ads' internal IAdManager AIDL (no ads service here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdManager {
    void setAppOpenAdOrientation(AppOpenOrientationParcel orientation) throws RemoteException;

    void setAppOpenAdLoadCallback(AppOpenAdLoadCallbackWrapper listener) throws RemoteException;

    void loadAd(AdRequestParcel request) throws RemoteException;
}
