/*
 * Binder interface for a cast session. Its getters report connection state, device, name, app id
 * and remote version, and its setters push volume, mute, error code, playback mode, label and
 * state. Every method declares RemoteException because a call may cross a process boundary.
 */
package app.cast.session2;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import wrapper.ObjectWrapper;

public interface CastSessionApi extends IInterface {

    boolean isConnecting() throws RemoteException;
    boolean isResumed() throws RemoteException;
    int getStatus() throws RemoteException;
    boolean isMuted() throws RemoteException;
    ObjectWrapper getWrappedDevice() throws RemoteException;
    String getDeviceName() throws RemoteException;
    /**
     * May return null, as the annotation marks.
     */
    @Nullable String getAppId() throws RemoteException;
    boolean isStopped() throws RemoteException;
    void setVolume(int n) throws RemoteException;
    boolean isEnded() throws RemoteException;
    boolean isAvailable() throws RemoteException;
    void setMuted(boolean b) throws RemoteException;
    void setErrorCode(int i) throws RemoteException;
    void setPlaybackMode(int i) throws RemoteException;
    void setLabel(String s) throws RemoteException;
    int getRemoteVersion() throws RemoteException;
    void setState(int i) throws RemoteException;

}
