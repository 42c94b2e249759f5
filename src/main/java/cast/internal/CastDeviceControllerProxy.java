/*
 * Sends requests to a remote ICastDeviceController. Every method takes a fresh parcel from c(),
 * writes its arguments in declaration order with the ApiMetadata last, and hands the parcel to J1
 * with a fixed integer code that selects the operation; nothing is read back. These codes are a
 * separate numbering from the ones CastDeviceListenerStub handles, so code 1 here is sendConnect
 * while code 1 there is onDisconnected.
 */
package cast.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzbs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.cast.j1_2;

public final class CastDeviceControllerProxy 
        extends com.google.android.gms.internal.cast.a_2 
        implements IInterface {
    
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
    
    /**
     * Uses code 17, distinct from requestDeviceStatus (code 19), though both send only the
     * metadata.
     */
    public final void requestStatusUpdate(ApiMetadata metadata) throws RemoteException {
        Parcel parcel = c();
        j1_2.c(parcel, metadata);
        J1(17, parcel);
    }
    
    public final void sendConnect(ApiMetadata metadata) throws RemoteException {
        Parcel parcel = c();
        j1_2.c(parcel, metadata);
        J1(1, parcel);
    }
    
    /**
     * Write order is id, sessionId, options, metadata for code 14; the receiver reads in that
     * order, so reordering these writes would shift every field it decodes.
     */
    public final void joinApplication(String id, String sessionId, zzbs options, ApiMetadata metadata) 
                    throws RemoteException {
        Parcel parcel = c();
        parcel.writeString(id);
        parcel.writeString(sessionId);
        j1_2.c(parcel, options);
        j1_2.c(parcel, metadata);
        J1(14, parcel);
    }
    
    public final void launchApplication(String id, LaunchOptions options, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        parcel.writeString(id);
        j1_2.c(parcel, options);
        j1_2.c(parcel, metadata);
        J1(13, parcel);
    }
    
    public final void disconnect(ApiMetadata metadata) throws RemoteException {
        Parcel parcel = c();
        j1_2.c(parcel, metadata);
        J1(4, parcel);
    }
    
    /**
     * Code 18; the listener is written with j1_2.e, not the c helper that every parcelable
     * argument in this class goes through.
     */
    public final void registerListener(
            CastDeviceControllerListener listener, 
            ApiMetadata metadata) throws RemoteException {
        Parcel parcel = c();
        j1_2.e(parcel, listener);
        j1_2.c(parcel, metadata);
        J1(18, parcel);
    }
    
    public final void leaveApplication(String id, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        parcel.writeString(id);
        j1_2.c(parcel, metadata);
        J1(11, parcel);
    }
    
    public final void ping(ApiMetadata metadata) throws RemoteException {
        Parcel parcel = c();
        j1_2.c(parcel, metadata);
        J1(6, parcel);
    }
    
    /**
     * The long is written between the message and the metadata, so the parcel for code 9 is
     * string, string, long, metadata.
     */
    public final void sendMessageWithId(String namespace, String message, long l, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        parcel.writeString(namespace);
        parcel.writeString(message);
        parcel.writeLong(l);
        j1_2.c(parcel, metadata);
        J1(9, parcel);
    }
    
    /**
     * Booleans go over as ints, 1 for true and 0 for false; for example setDeviceVolume(true, 0.5,
     * false, m) writes 1, 0.5, 0, then m, and sends code 8.
     */
    public final void setDeviceVolume(boolean flag1, double d, boolean flag2, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        int arg = j1_2.a;
        parcel.writeInt(flag1 ? 1 : 0);
        parcel.writeDouble(d);
        parcel.writeInt(flag2 ? 1 : 0);
        j1_2.c(parcel, metadata);
        J1(8, parcel);
    }
    
    /**
     * Unlike setDeviceVolume, the two doubles come first and the single flag follows, under code
     * 7.
     */
    public final void setApplicationVolume(double value1, double value2, boolean flag, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        parcel.writeDouble(value1);
        parcel.writeDouble(value2);
        int arg = j1_2.a;
        parcel.writeInt(flag ? 1 : 0);
        j1_2.c(parcel, metadata);
        J1(7, parcel);
    }
    
    public final void requestAppStatus(String name, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        parcel.writeString(name);
        j1_2.c(parcel, metadata);
        J1(5, parcel);
    }
    
    public final void requestDeviceStatus(ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        j1_2.c(parcel, metadata);
        J1(19, parcel);
    }
    
    public final void detachSession(String name, ApiMetadata metadata) 
            throws RemoteException {
        Parcel parcel = c();
        parcel.writeString(name);
        j1_2.c(parcel, metadata);
        J1(12, parcel);
    }
    
}
