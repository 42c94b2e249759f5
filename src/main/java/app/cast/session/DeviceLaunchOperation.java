/*
 * Sends a launch request to the remote service. accept wraps the stored client and the completion
 * source in a CompletionCallback. It then passes that callback, with compliance metadata built
 * from the connection's context, to the service's O1 method.
 */
package app.cast.session;

import android.os.RemoteException;

import com.google.android.gms.cast.d_2;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.internal.cast.t3_2;
import com.google.android.gms.internal.cast.y3_2;

import client.ServiceClient;
import remote.RemoteOperation;
import tasks.CompletionSource;

public final class DeviceLaunchOperation implements RemoteOperation
{
    public final d_2 client;

    public DeviceLaunchOperation(d_2 client)
    {
        this.client = client;
    }

    @Override
    public final void accept(Object connectionArg, Object resultArg) throws RemoteException {
        // The connection is cast to t3_2 but held as a ServiceClient, which is enough for the
        // getContext and getService calls below.
        final ServiceClient connection = (t3_2) connectionArg;
        final CompletionSource service = (CompletionSource) resultArg;

        final CompletionCallback callbacks = new CompletionCallback(client, service);
        final ComplianceOptions options = ComplianceOptions.D(connection.getContext()).a();

        final y3_2 iservice = (y3_2) connection.getService();
        final ApiMetadata metadata = ApiMetadata.f(options);

        iservice.O1(callbacks, metadata);
    }
}
