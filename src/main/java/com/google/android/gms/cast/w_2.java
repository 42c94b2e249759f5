package com.google.android.gms.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Result built from a receiver reply: its status plus custom data, which may be null.
 */
public final class w_2 implements e_2.a_2 {
    public final Status a;

    @Nullable
    public final JSONObject b;

    public w_2(Status status, @Nullable JSONObject customData) {
        this.a = status;
        this.b = customData;
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }

    @Override
    @Nullable
    public final JSONObject getCustomData() {
        return this.b;
    }
}
