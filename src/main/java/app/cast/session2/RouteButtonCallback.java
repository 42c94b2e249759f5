/*
 * When the task succeeds, passes the stored MediaRouteButton and PendingTask, together with the
 * task result, to RouteButtonSetup.apply.
 */
package app.cast.session2;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import tasks.PendingTask;
import tasks.SuccessListener;

public final class RouteButtonCallback implements SuccessListener {
    public final MediaRouteButton routeButton;
    public final PendingTask listener;

    public RouteButtonCallback(MediaRouteButton routeButton, MediaRouteDialogFactory factory, PendingTask listener) {
        this.routeButton = routeButton;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a QuestionFooter, or the cast throws ClassCastException; the second
        // argument to apply is always null.
        RouteButtonSetup.apply(this.routeButton, null, this.listener, (QuestionFooter) obj);
    }
}
