/*
 * Generic listener for a session's lifecycle: starting, started or start failed; resuming, resumed
 * or resume failed; suspended; and ending and ended. Each callback receives the session typed as
 * T.
 */
package app.cast.session2;

import androidx.annotation.NonNull;

public interface SessionListener<T extends BaseSession> {
    void onSessionStarting(@NonNull T s);
    void onSessionStartFailed(@NonNull T s, int i);
    void onSessionStarted(@NonNull T s, @NonNull String type);
    void onSessionResuming(@NonNull T s, @NonNull String type);
    void onSessionResumed(@NonNull T s, boolean b);
    void onSessionResumeFailed(@NonNull T s, int i);
    void onSessionSuspended(@NonNull T s, int i);
    void onSessionEnding(@NonNull T s);
    void onSessionEnded(@NonNull T s, int i);
}
