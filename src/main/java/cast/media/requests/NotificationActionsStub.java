/*
 * Binder dispatcher for notification actions. Its c method maps transaction codes to the
 * NotificationActionsProvider methods and writes each result to reply; no input is read from data.
 */
package cast.media.requests;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.j1_2;

import java.util.List;

import wrapping.ObjectWrapper;

public abstract class NotificationActionsStub extends com.google.android.gms.internal.cast.k0_2 implements NotificationActionsProvider {
    public NotificationActionsStub() {
        super("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final boolean c(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 falls through to the end and writes a fixed int. Code 2 writes the wrapped
        // bitmap, 3 the typed action list and 4 the index array; other codes return false.
        if (code != 1) {
            if (code == 2) {
                ObjectWrapper wrappedBitmap = getWrappedBitmap();
                reply.writeNoException();
                j1_2.e(reply, wrappedBitmap);
                return true;
            } else if (code != 3) {
                if (code != 4) {
                    return false;
                }
                int[] compactViewIndices = getCompactViewIndices();
                // writeNoException comes before each payload because the remote side reads the
                // exception header before the result.
                reply.writeNoException();
                reply.writeIntArray(compactViewIndices);
                return true;
            } else {
                List notificationActions = getNotificationActions();
                reply.writeNoException();
                reply.writeTypedList(notificationActions);
                return true;
            }
        }
        reply.writeNoException();
        reply.writeInt(12451000);
        return true;
    }
}
