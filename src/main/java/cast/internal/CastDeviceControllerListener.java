/*
 * Declares the callbacks the Cast device controller delivers back to this process.
 * CastDeviceListenerStub reads each incoming transaction code, 1 through 15, and calls one of
 * these methods, and an implementation is handed to the service through
 * CastDeviceControllerProxy.registerListener. Each method can throw RemoteException, as binder
 * interface methods do.
 */
package cast.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;

public interface CastDeviceControllerListener extends IInterface {
    
    /**
     * Takes the same four values, in the same order, that ApplicationResult stores next to its
     * Status.
     */
    void onApplicationConnected(
            ApplicationMetadata metadata, 
            String applicationName, 
            String sessionId, 
            boolean wasLaunched) 
                    throws RemoteException;
    
    void onApplicationInfo(zza applicationInfo) 
            throws RemoteException;
    
    void onBinaryMessage(String namespace, byte[] message) 
            throws RemoteException;
    
    void onCapabilityChanged(int value) 
            throws RemoteException;
    
    void onCommandResult(int value) 
            throws RemoteException;
    
    void onDeviceStatus(zzac deviceStatus) 
            throws RemoteException;
    
    void onDisconnected(int value) 
            throws RemoteException;
    
    void onError(int value) 
            throws RemoteException;
    
    void onFailed(int value) 
            throws RemoteException;
    
    /**
     * Arrives with transaction code 10, whose parcel holds the namespace, then a long request id,
     * then an int status code.
     */
    void onMessageAcknowledged(
            String namespace, 
            long requestId, 
            int statusCode) 
                    throws RemoteException;
    
    void onRequestResult(int value) 
            throws RemoteException;
    
    void onSessionLeft(
            String namespace, 
            long requestId) 
                    throws RemoteException;
    
    void onStatusCode(int value) 
            throws RemoteException;
    
    void onTextMessage(
            String namespace, 
            String message) 
                    throws RemoteException;
    
    void onVolumeChanged(
            String name, 
            double d, 
            boolean muted) 
                    throws RemoteException;
    
}
