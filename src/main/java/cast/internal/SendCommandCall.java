package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzn;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

/**
 * Remote call that passes the given strings to the Cast service and completes the task with the returned bundle.
 */
public final class SendCommandCall implements gmsapi.ClientCall {
    
    /**
     * Only stored here; the value is handed to LaunchBundleCallback on every call to accept.
     */
    public final zzn source;
    public final String[] values;
    
    /**
     * Constructs a new SendCommandCall instance.
     *
     * @param source handed on to the bundle callback
     * @param values the strings passed to the service
     */
    public SendCommandCall(zzn source, String[] values) {
        this.source = source;
        this.values = values;
    }
    
    @Override
    public final void accept(
            Object client, 
            Object result
            ) throws RemoteException {
        // The client must be a CastClient and the result a ResultSource, or these casts throw
        // before anything reaches the service.
        gmsclient.BaseClient baseClient = (CastClient) client;
        gmstasks.ResultSource taskSource = (gmstasks.ResultSource) result;
        LaunchBundleCallback launchCallback =
                new LaunchBundleCallback(source, taskSource);
        // Compliance options come from the client's context and travel with the request inside the
        // API metadata.
        ComplianceOptions options =
                ComplianceOptions.D(baseClient.getContext()).a();
        final CastServiceProxy service =
                (CastServiceProxy) baseClient.getService();
        // The callback completes the task with the returned bundle. A RemoteException propagates
        // out of accept.
        service
                        .sendCommand(
                                launchCallback, 
                                values, 
                                ApiMetadata
                                        .f(options
                        ));
    }
    
}
