package f.a.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Replacement for the OpenVPN library's service interface (not served by any registry).
 */
public interface h_2 extends IInterface {

    /** Stops the VPN. */
    void a(boolean replaceConnection) throws RemoteException;

    /** A binder that is its own interface, for callers in this process. */
    abstract class a extends Binder implements h_2 {

        private static final String DESCRIPTOR = "f.a.a.j.h_2";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The interface of a binder from this process, null for null. */
        public static h_2 b(IBinder binder) {
            // b gives null for a binder from another process, where AIDL-generated asInterface
            // returns a proxy.
            return binder == null ? null : (h_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
