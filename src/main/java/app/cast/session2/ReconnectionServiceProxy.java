/*
 * Forwards each ReconnectionService call through the wrapped IBinder under the
 * IReconnectionService descriptor. onStartCommand and onBind pass a request to u and read one
 * value from the reply. onCreate and onDestroy pass an empty request to q1 and read nothing back.
 */
package app.cast.session2;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j1_2;

public final class ReconnectionServiceProxy extends a_2 implements ReconnectionService {
    public ReconnectionServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IReconnectionService");
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) throws RemoteException {
        Parcel data = c();
        // The arguments are written in the order intent, i, i2. The receiving side must read them
        // in that same order, or the values shift.
        j1_2.c(data, intent);
        data.writeInt(i);
        data.writeInt(i2);
        Parcel reply = u(2, data);
        // The int is read before recycle, since a recycled Parcel must not be touched.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IBinder onBind(Intent intent) throws RemoteException {
        Parcel data = c();
        j1_2.c(data, intent);
        Parcel reply = u(3, data);
        // readStrongBinder can yield null, which matches the @Nullable on the interface method.
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

    @Override
    public final void onCreate() throws RemoteException {
        q1(1, c());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        q1(4, c());
    }
}
