package cast.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import castfeatures.CastFeatures;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import gmsclient.ClientSettings;
import gmsclient.ServiceClient;

/**
 * Client that binds to the Cast service.
 */
public final class CastClient extends ServiceClient {
    
    /**
     * Constructs a new CastClient instance.
     * 
     * @param context context for its connections
     * @param looper Looper to use when invoking callbacks
     * @param clientSettings settings of the client
     * @param connectionCallbacks callbacks for connection events
     * @param connectionFailedListener listener invoked when the connection fails
     */
    public CastClient(
            Context context, 
            Looper looper, 
            ClientSettings clientSettings, 
            GoogleApiClient.a_2 connectionCallbacks, 
            GoogleApiClient.b_2 connectionFailedListener) {
        // The two listener arguments must also implement the gmsapi callback types, or these casts
        // throw.
        super(
                context, 
                looper, 
                161, 
                clientSettings, 
                (gmsapi.ConnectionCallbacks) connectionCallbacks,
                (gmsapi.ConnectionFailedListener) connectionFailedListener);
    }
    
    /**
     * Returns the intent action of the service to bind to.
     */
    @Override
    public final String getStartServiceAction() {
        // Binding targets the service registered for this intent action. A different string means
        // the bind finds no service.
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
    
    /**
     * Returns the String descriptor for the service.
     */
    @Override
    public final String getServiceDescriptor() {
        // createServiceInterface queries the binder with this same descriptor, so the two strings
        // must stay identical.
        return "com.google.android.gms.cast.internal.ICastService";
    }
    
    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    
    /**
     * Wraps the binder in the Cast service interface, reusing a local implementation if there is one.
     */
    @Override
    public final IInterface createServiceInterface(
            IBinder binder) {
        CastServiceProxy service;
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder
                    .queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            // If the binder already lives in this process as a CastServiceProxy, it is used
            // directly. Otherwise calls are marshalled through a new proxy around the binder.
            service = local instanceof CastServiceProxy
                    ? (CastServiceProxy) local
                    : new CastServiceProxy(binder);
        }
        return service;
    }
    
    /**
     * Returns the list of features supported by the client.
     */
    @Override
    public final Feature[] getApiFeatures() {
        // Returns the shared CastFeatures array, the same one for every instance.
        return CastFeatures.CLIENT_FEATURES;
    }
    
}
