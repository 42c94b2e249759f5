package com.google.android.gms.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Result with a status and no custom data. The request argument is not stored.
 */
public final class u_2 implements e_2.a_2 {
    public final Status a;

    public u_2(v_2 request, Status status) {
        this.a = status;
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }

    @Override
    @Nullable
    public final JSONObject getCustomData() {
        return null;
    }
}
