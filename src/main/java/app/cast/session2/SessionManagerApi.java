/*
 * Binder interface to a session manager. It adds and removes session callbacks and manager
 * listeners, and returns the application context and current session as ObjectWrapper values. It
 * also reports a version, sets connection flags and starts a session from a Bundle.
 */
package app.cast.session2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import wrapper.ObjectWrapper;

public interface SessionManagerApi extends IInterface {
    void addSessionCallback(final SessionCallbackApi callback) throws RemoteException;

    /**
     * This is the only registration whose argument is annotated as nullable.
     */
    void addSessionManagerListener(@Nullable final SessionManagerListenerApi listener) throws RemoteException;

    ObjectWrapper getWrappedApplicationContext() throws RemoteException;

    ObjectWrapper getWrappedSession() throws RemoteException;

    int getVersion() throws RemoteException;

    void removeSessionCallback(final SessionCallbackApi callback) throws RemoteException;

    void removeSessionManagerListener(SessionManagerListenerApi listener) throws RemoteException;

    void setConnectionFlags(boolean suspend, boolean stop) throws RemoteException;

    void startSession(Bundle bundle) throws RemoteException;
}
