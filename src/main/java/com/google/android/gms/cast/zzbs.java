package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.cast.session.t0_2;

@c6.y_2
@SafeParcelable.a_2(creator = "JoinOptionsCreator")
@SafeParcelable.g_2(1)
public final class zzbs extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzbs> CREATOR = new t0_2();
    @SafeParcelable.c_2(getter = "getConnectionType", id = 2)
    public final int a;

    public zzbs() {
        this.a = 0;
    }

    @SafeParcelable.b_2
    public zzbs(@SafeParcelable.e_2(id = 2) int connectionType) {
        this.a = connectionType;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzbs)) {
            return false;
        }
        zzbs other = (zzbs) obj;
        return this.a == other.a;
    }

    @Override
    public final int hashCode() {
        return c6.s_2.c(Integer.valueOf(this.a));
    }

    @Override
    public final String toString() {
        // For example, a type of 1 prints as joinOptions(connectionType=UNKNOWN), and the default
        // of 0 prints as STRONG.
        return String.format("joinOptions(connectionType=%s)", this.a != 0 ? this.a != 2 ? "UNKNOWN" : "INVISIBLE" : "STRONG");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = e6.a_2.a(out);
        // The header from a must be closed by b after the int is written, or the object is left
        // unterminated.
        e6.a_2.F(out, 2, this.a);
        e6.a_2.b(out, header);
    }
}
