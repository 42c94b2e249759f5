/*
 * Base for session providers. It validates its inputs, holds the application context and the
 * session id, and exposes a SessionBinder created for this instance. Subclasses report connection
 * state and create sessions.
 */
package app.cast.session2;

import android.content.Context;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.NullChecks;

public abstract class Session {

    public final SessionBinder binder;
    public final Context context;
    public final String sessionId;

    public Session(@NonNull Context context, @NonNull String str) {
        // The binder is created first, with this passed in, before the argument checks run.
        this.binder = new SessionBinder(this, null);
        // Stores the application context rather than the given context, so the object does not
        // keep a shorter-lived context alive.
        this.context = NullChecks.checkNotNull(context).getApplicationContext();
        this.sessionId = NullChecks.checkString(str);
    }

    @NonNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    public final IBinder getBinder() {
        return this.binder;
    }

    public abstract boolean isConnected();

    @Nullable
    public abstract BaseSession createSession(@Nullable String s);

}
