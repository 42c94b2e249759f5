/*
 * A success listener that holds an action provider, a CompletionSource and a MenuItem. On success
 * it passes these, together with the result, to RouteMenuSetup.attachToMenuItem.
 */
package app.cast.session2;

import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import tasks.CompletionSource;
import tasks.SuccessListener;

public final class RouteSuccessCallback implements SuccessListener {
    public final MediaRouteActionProvider actionProvider;
    public final CompletionSource dialogHelper;
    public final MenuItem menuItem;

    public RouteSuccessCallback(MediaRouteActionProvider mediaRouteActionProvider, MediaRouteDialogFactory mediaRouteDialogFactory, CompletionSource completionSource, MenuItem menuItem) {
        this.actionProvider = mediaRouteActionProvider;
        this.dialogHelper = completionSource;
        this.menuItem = menuItem;
    }

    @Override
    public final void onSuccess(Object result) {
        // attachToMenuItem always receives null as its second argument. The result is cast to
        // QuestionFooter, so a result of any other type throws ClassCastException here.
        RouteMenuSetup.attachToMenuItem(this.actionProvider, null, this.dialogHelper, this.menuItem, (QuestionFooter) result);
    }
}
