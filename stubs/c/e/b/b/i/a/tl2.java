// Stand-in for Mobile Ads' internal IAdManager AIDL (no ads service here): R5 = set the app-open
// orientation, z3 = set the app-open load listener, u4 = loadAd.
package c.e.b.b.i.a;

import android.os.RemoteException;

public interface tl2 {
    void R5(nk2 orientation) throws RemoteException;

    void z3(eg2 listener) throws RemoteException;

    void u4(ck2 request) throws RemoteException;
}
