/*
 * Wraps an int bit set and answers state questions by testing bits with hasFlag, which needs every
 * bit of its argument present.
 */
package cast.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.zzaa;

public final class CastStatusFlags {
    
    public final int flags;
    
    public CastStatusFlags(int flags, @Nullable zzaa app) {
        this.flags = flags;
    }
    
    public final int getFlags() {
        return this.flags;
    }
    
    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }
    
    /**
     * Example: flags 160 (32|128) fails the first test and lacks 64, so this is false, yet
     * isConnectedOrLaunching is true through 128.
     */
    public final boolean isConnected() {
        if ((this.hasFlag(32)) && !(this.hasFlag(64)) && !(this.hasFlag(128))) {
            return true;
        }
        return this.hasFlag(64);
    }
    
    public final boolean isConnectedOrLaunching() {
        if (this.isConnected() || (this.hasFlag(128))) {
            return true;
        }
        return false;
    }
    
}
