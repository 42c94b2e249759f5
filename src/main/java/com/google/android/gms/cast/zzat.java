package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@c6.y_2
@SafeParcelable.a_2(creator = "EqualizerSettingsCreator")
@SafeParcelable.g_2(1)
public final class zzat extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzat> CREATOR = new p5.x_2();
    @SafeParcelable.c_2(getter = "getLowShelf", id = 2)
    @Nullable
    public final zzar a;
    @SafeParcelable.c_2(getter = "getHighShelf", id = 3)
    @Nullable
    public final zzar b;

    @SafeParcelable.b_2
    public zzat(@Nullable @SafeParcelable.e_2(id = 2) zzar lowShelf, @Nullable @SafeParcelable.e_2(id = 3) zzar highShelf) {
        this.a = lowShelf;
        this.b = highShelf;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzat)) {
            return false;
        }
        zzat other = (zzat) obj;
        return v5.a_2.m(this.a, other.a) && v5.a_2.m(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        return c6.s_2.c(this.a, this.b);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        zzar lowShelf = this.a;
        int header = e6.a_2.a(out);
        // The caller's flags are passed through, so each nested band is written with the same
        // flags as its parent.
        e6.a_2.S(out, 2, lowShelf, flags, false);
        e6.a_2.S(out, 3, this.b, flags, false);
        e6.a_2.b(out, header);
    }
}
