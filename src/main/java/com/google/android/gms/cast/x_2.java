package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import cast.internal.q0_2;

/**
 * Builds the q0_2 client from the options handed to the API.
 */
public final class x_2 extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, c6.g_2 clientSettings, Object apiOptions, GoogleApiClient.a_2 connectionCallbacks, GoogleApiClient.b_2 connectionFailedListener) {
        // The cast throws ClassCastException if the options are of another type.
        a_2.c_2 castOptions = (a_2.c_2) apiOptions;
        c6.u_2.s(castOptions, "Setting the API options is required.");
        return new q0_2(context, looper, clientSettings, castOptions.a, castOptions.d, castOptions.b, castOptions.c, connectionCallbacks, connectionFailedListener);
    }
}
