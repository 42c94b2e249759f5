/*
 * Client side of the session manager binder. Each method packs its arguments into a request parcel
 * from c and sends it under a fixed transaction code. The codes are: 1 application context, 2 and
 * 3 add and remove a listener, 4 and 5 add and remove a callback, 6 connection flags, 7 session, 8
 * version, 9 start session. Methods that return a value take a reply parcel from u and read it;
 * the others pass their parcel to q1.
 */
package app.cast.session2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.j1_2;

import wrapper.ObjectWrapper;

public final class SessionManagerProxy extends com.google.android.gms.internal.cast.a_2 implements SessionManagerApi {

    public SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = this.u(8, this.c());
        // The reply is read before recycle, because a recycled Parcel can be reused and must not
        // be read again.
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final void addSessionCallback(SessionCallbackApi callbacks) throws RemoteException {
        final Parcel data = this.c();
        j1_2.e(data, callbacks);
        this.q1(4, data);
    }

    @Override
    public final void removeSessionCallback(SessionCallbackApi callback) throws RemoteException {
        final Parcel data = this.c();
        j1_2.e(data, callback);
        this.q1(5, data);
    }

    @Override
    public final void addSessionManagerListener(SessionManagerListenerApi listener) throws RemoteException {
        final Parcel data = this.c();
        j1_2.e(data, listener);
        this.q1(2, data);
    }

    @Override
    public final void startSession(Bundle bundle) throws RemoteException {
        final Parcel data = this.c();
        j1_2.c(data, bundle);
        this.q1(9, data);
    }

    @Override
    public final ObjectWrapper getWrappedApplicationContext() throws RemoteException {
        Parcel reply = this.u(1, this.c());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final ObjectWrapper getWrappedSession() throws RemoteException {
        Parcel reply = this.u(7, this.c());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void removeSessionManagerListener(SessionManagerListenerApi listener) throws RemoteException {
        final Parcel data = this.c();
        j1_2.e(data, listener);
        this.q1(3, data);
    }

    @Override
    public final void setConnectionFlags(boolean suspend, boolean stop) throws RemoteException {
        final Parcel data = this.c();
        int unused = j1_2.a;
        // Booleans are written as ints, 1 for true and 0 for false; for example, suspend true and
        // stop false writes 1 and then 0.
        data.writeInt(suspend ? 1 : 0);
        // stop is written second, after suspend; the order of the writes sets the layout of the
        // data.
        data.writeInt(stop ? 1 : 0);
        this.q1(6, data);
    }
}
