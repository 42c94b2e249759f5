package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@c6.y_2
@SafeParcelable.a_2(creator = "EqualizerBandSettingsCreator")
@SafeParcelable.g_2(1)
public final class zzar extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzar> CREATOR = new p5.w_2();
    @SafeParcelable.c_2(getter = "getFrequency", id = 2)
    public final float a;
    @SafeParcelable.c_2(getter = "getQFactor", id = 3)
    public final float b;
    @SafeParcelable.c_2(getter = "getGainDb", id = 4)
    public final float c;

    @SafeParcelable.b_2
    public zzar(@SafeParcelable.e_2(id = 2) float frequency, @SafeParcelable.e_2(id = 3) float qFactor, @SafeParcelable.e_2(id = 4) float gainDb) {
        this.a = frequency;
        this.b = qFactor;
        this.c = gainDb;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzar)) {
            return false;
        }
        zzar other = (zzar) obj;
        // The primitive == comparison means a band holding NaN equals only itself, through the
        // identity check, and 0.0f matches -0.0f.
        return this.a == other.a && this.b == other.b && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        return c6.s_2.c(Float.valueOf(this.a), Float.valueOf(this.b), Float.valueOf(this.c));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        float frequency = this.a;
        // The value returned by a marks the start of this object, and b needs it to close the
        // object after the fields are written.
        int header = e6.a_2.a(out);
        e6.a_2.w(out, 2, frequency);
        e6.a_2.w(out, 3, this.b);
        e6.a_2.w(out, 4, this.c);
        e6.a_2.b(out, header);
    }
}
