/*
 * Client-side DiscoveryManager that works over a wrapped IBinder. It passes the IDiscoveryManager
 * descriptor string to its superclass and turns code 5 into a wrapped object.
 */
package app.cast.session2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;

import wrapper.ObjectWrapper;

public final class DiscoveryManagerProxy extends a_2 implements DiscoveryManager {
    public DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final ObjectWrapper getContextWrapper() throws RemoteException {
        Parcel reply = u(5, c());
        // The strong binder is read and wrapped before recycle, because a Parcel must not be read
        // once it has gone back to the pool.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
