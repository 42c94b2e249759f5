/*
 * A Binder interface with one remote call. That call returns an ObjectWrapper and may throw
 * RemoteException.
 */
package app.cast.session2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface DiscoveryManager extends IInterface {
    ObjectWrapper getContextWrapper() throws RemoteException;
}
