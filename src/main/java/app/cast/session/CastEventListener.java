/*
 * Adapts MediaEventListener callbacks to one stored e_2 session. The connect, disconnect, metadata
 * and status events each pass that session to a static e_2 method (V, W, Y and X). Every other
 * callback has an empty body and drops its arguments.
 */
package app.cast.session;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.e_2;

import java.util.List;

import media.MediaEventListener;

public final class CastEventListener implements MediaEventListener {

    /**
     * Passed to every forwarding call. It is final and set once in the constructor, so a listener
     * always serves the same session.
     */
    public final e_2 session;

    public CastEventListener(e_2 session){
        this.session = session;
    }

    @Override
    public final void onSessionConnected() {
        e_2.V(session);
    }

    @Override
    public final void onSessionSuspended() {

    }

    @Override
    public final void onSessionDisconnected() {
        e_2.W(session);
    }

    @Override
    public final void onTracksChanged(int[] ids, int index) {

    }

    @Override
    public final void onError(MediaError error) {

    }

    @Override
    public final void onQueueItemsChanged(MediaQueueItem[] items) {

    }

    @Override
    public final void onItemsRemoved(int[] ids) {

    }

    @Override
    public final void onItemsInserted(int[] ids) {

    }

    @Override
    public final void onItemsUpdated(int[] ids) {

    }

    @Override
    public final void onQueueChanged(List first, List second, int index) {

    }

    @Override
    public final void onQueueLoaded() {

    }

    @Override
    public final void onMetadataUpdated() {
        e_2.Y(session);
    }

    @Override
    public final void onStatusUpdated() {
        e_2.X(session);
    }
}
