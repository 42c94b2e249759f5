/*
 * Creates the CastClient that binds to the Cast service, passing context, looper, settings and
 * both connection listeners straight through.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Builds CastClient instances.
 */
public final class CastClientFactory 
        extends com.google.android.gms.common.api.a_2.a_3 {
    
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(
            Context context, 
            Looper looper, 
            gmsclient.ClientSettings settings, 
            Object apiObject, 
            GoogleApiClient.a_2 connectionCallbacks, 
            GoogleApiClient.b_2 connectionFailedListener) {
        // apiObject must be a d_3 or null; any other type throws ClassCastException here, before a
        // client is built.
        com.google.android.gms.common.api.a_2.d_2.d_3 options =
                (com.google.android.gms.common.api.a_2.d_2.d_3) apiObject;
        return new CastClient(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
    
}
