/*
 * Base callback class whose three methods are empty, so subclasses override only the events they
 * handle; the int constants define the status and error codes.
 */
package app.cast.session2;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.SessionState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class SessionCallbacks {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int ERROR_FAILED = 100;
    public static final int ERROR_CANCELED = 101;

    /**
     * SOURCE retention means these annotations are dropped at compile time and serve only
     * source-level checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorDef {
    }

    public void onSessionEvent(int eventCode, int status) {
    }

    public void onSessionStateChanged(int status, @NonNull SessionState spec) {
    }

    public void onSessionError(int error) {
    }
}
