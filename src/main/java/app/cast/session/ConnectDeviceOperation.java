/*
 * Asks a remote service to connect to a cast device. When accept runs, it packs the configuration
 * flags into a Bundle under "configuration" and builds a QuestionTypeUtil from the client, the
 * completion source, the connection and the listener. It passes these to the service's N1 method
 * with the pending intent, the device's A() value, the stored app id and compliance metadata. The
 * fields are set once and reused on each accept call.
 */
package app.cast.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.d_2;
import com.google.android.gms.cast.h_2;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.internal.cast.t3_2;
import com.google.android.gms.internal.cast.y3_2;

import remote.RemoteOperation;
import tasks.CompletionSource;

public final class ConnectDeviceOperation implements RemoteOperation
{

    public final d_2 client;
    public final int configurationFlags;
    public final h_2 listener;
    public final PendingIntent pendingIntent;
    public final CastDevice device;
    public final String appId;

    public ConnectDeviceOperation(d_2 client, int flags, h_2 listener, PendingIntent pendingIntent, CastDevice device, String psmId)
    {
        this.client = client;
        this.configurationFlags = flags;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.device = device;
        // The psmId parameter is stored as appId and later sent as the app-id argument of N1.
        this.appId = psmId;
    }

    @Override
    public final void accept(Object connectionArg, Object resultArg) throws RemoteException
    {
        // accept must receive the connection first and the completion source second; arguments of
        // any other type fail here with ClassCastException.
        t3_2 connection = (t3_2) connectionArg;
        CompletionSource service = (CompletionSource) resultArg;

        final Bundle bundle = new Bundle();
        bundle.putInt("configuration", configurationFlags);

        final QuestionTypeUtil callbacks = new QuestionTypeUtil(client, service, connection, listener);
        // Compliance options are built from the connection's context on every call rather than
        // cached.
        final ComplianceOptions options = ComplianceOptions.D(connection.getContext()).a();

        final y3_2 iservice = (y3_2) connection.getService();
        final String deviceId = device.A();
        final ApiMetadata metadata = ApiMetadata.f(options);

        iservice.N1(callbacks, pendingIntent, deviceId, appId, bundle, metadata);
    }
}
