// Stand-in for Play Services' IObjectWrapper (dynamic-object AIDL; no Play Services here): an
// object carried by a binder.
package c.e.b.b.f;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    // Stand-in for IObjectWrapper.Stub: a local binder; r0 = asInterface.
    abstract class a_3 extends Binder implements a_2 {
        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static a_2 r0(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
