/*
 * Binder interface that supplies a list of notification actions, an int array of compact-view
 * indices and a wrapped bitmap.
 */
package cast.media.requests;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import wrapping.ObjectWrapper;

public interface NotificationActionsProvider extends IInterface {
    int[] getCompactViewIndices() throws RemoteException;

    List getNotificationActions() throws RemoteException;

    ObjectWrapper getWrappedBitmap() throws RemoteException;
}
