/*
 * Decodes transactions arriving on the ICastDeviceControllerListener descriptor and turns each
 * into one call on the CastDeviceControllerListener methods a subclass supplies. The switch maps
 * codes 1 to 15 to callbacks; each case reads its fields in the order the sender wrote them, calls
 * j1_2.b on the parcel, and only then invokes the callback. A known code returns true after its
 * callback, an unknown one returns false with nothing read.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.internal.cast.j1_2;

public abstract class CastDeviceListenerStub 
        extends com.google.android.gms.internal.cast.k0_2 
        implements CastDeviceControllerListener {
    
    public CastDeviceListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }
    
    @Override
    public final boolean c(
            int code, 
            Parcel data, 
            Parcel reply, 
            int flags) 
                    throws RemoteException {
        switch (code) {
            case 1:
                // value is declared here without braces, so it stays in scope for cases 3, 7, 8,
                // 9, 14 and 15, which only assign it; wrapping this case in a block would leave
                // those cases without the variable.
                int value = data.readInt();
                j1_2.b(data);
                onDisconnected(value);
                break;
            // Braced cases keep their locals private, which lets several cases reuse names such as
            // namespace.
            case 2: {
                ApplicationMetadata metadata = (ApplicationMetadata) j1_2.a(
                        data, 
                        ApplicationMetadata.CREATOR);
                String applicationName = data.readString();
                String sessionId = data.readString();
                // The launched flag is read with j1_2.f after the two strings, the same order
                // ApplicationResult's constructor uses for these values.
                boolean wasLaunched = j1_2.f(data);
                j1_2.b(data);
                onApplicationConnected(
                        metadata, 
                        applicationName, 
                        sessionId, 
                        wasLaunched);
                break;
            }
            case 3:
                value = data.readInt();
                j1_2.b(data);
                onError(value);
                break;
            case 4: {
                String name = data.readString();
                double volume = data.readDouble();
                boolean muted = j1_2.f(data);
                j1_2.b(data);
                onVolumeChanged(
                        name, 
                        volume, 
                        muted);
                break;
            }
            case 5: {
                String namespace = data.readString();
                String message = data.readString();
                j1_2.b(data);
                onTextMessage(
                        namespace, 
                        message);
                break;
            }
            case 6: {
                String namespace = data.readString();
                // createByteArray reads a length-prefixed array and yields null for a negative
                // length, so onBinaryMessage can receive a null message.
                byte[] message = data.createByteArray();
                j1_2.b(data);
                onBinaryMessage(
                        namespace, 
                        message);
                break;
            }
            case 7:
                value = data.readInt();
                j1_2.b(data);
                onFailed(value);
                break;
            case 8:
                value = data.readInt();
                j1_2.b(data);
                onCommandResult(value);
                break;
            case 9:
                value = data.readInt();
                j1_2.b(data);
                onRequestResult(value);
                break;
            // Codes 10 and 11 both begin with namespace and a long request id; only code 10 reads
            // a trailing int status code.
            case 10: {
                String namespace = data.readString();
                long requestId = data.readLong();
                int statusCode = data.readInt();
                j1_2.b(data);
                onMessageAcknowledged(
                        namespace, 
                        requestId, 
                        statusCode);
                break;
            }
            case 11: {
                String namespace = data.readString();
                long requestId = data.readLong();
                j1_2.b(data);
                onSessionLeft(
                        namespace, 
                        requestId);
                break;
            }
            // Codes 12 and 13 decode a whole parcelable through the CREATOR of its class before
            // calling j1_2.b.
            case 12:
                zza applicationInfo = (zza) j1_2.a(data, zza.CREATOR);
                j1_2.b(data);
                onApplicationInfo(applicationInfo);
                break;
            case 13:
                zzac deviceStatus = (zzac) j1_2.a(data, zzac.CREATOR);
                j1_2.b(data);
                onDeviceStatus(deviceStatus);
                break;
            case 14:
                value = data.readInt();
                j1_2.b(data);
                onStatusCode(value);
                break;
            case 15:
                value = data.readInt();
                j1_2.b(data);
                onCapabilityChanged(value);
                break;
            default:
                return false;
        }
        // Reached only by the fifteen handled codes; the default case has already returned false.
        return true;
    }
    
}
