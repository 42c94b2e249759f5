/*
 * Client-side proxy for notification actions. Each call sends a transaction code through u with
 * the request parcel from c, reads the reply and then recycles it. Codes 3 and 4 match the stub's
 * list and index branches.
 */
package cast.media.requests;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

import wrapping.ObjectWrapper;

public final class NotificationActionsProxy extends com.google.android.gms.internal.cast.a_2 implements NotificationActionsProvider {
    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List getNotificationActions() throws RemoteException {
        Parcel reply = u(3, c());
        // The list is built before recycle, because a recycled Parcel must not be read again.
        ArrayList<NotificationAction> actions = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return actions;
    }

    @Override
    public final ObjectWrapper getWrappedBitmap() throws RemoteException {
        throw null;
    }

    @Override
    public final int[] getCompactViewIndices() throws RemoteException {
        Parcel reply = u(4, c());
        int[] indices = reply.createIntArray();
        reply.recycle();
        return indices;
    }
}
