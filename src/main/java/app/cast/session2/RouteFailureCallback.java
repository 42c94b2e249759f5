/*
 * A failure listener. It passes the exception it receives to the CompletionSource given at
 * construction by calling setException on it.
 */
package app.cast.session2;

import tasks.CompletionSource;
import tasks.FailureListener;

public final class RouteFailureCallback implements FailureListener {
    public final CompletionSource failureTarget;

    public RouteFailureCallback(CompletionSource completionSource) {
        this.failureTarget = completionSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        int state = RouteMenuSetup.setupState;
        this.failureTarget.setException(exception);
    }
}
