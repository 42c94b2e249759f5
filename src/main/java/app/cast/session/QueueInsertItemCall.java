/*
 * A v_2 call whose D wraps the stored MediaQueueItem in a one-element array and asks the session's
 * RemoteMediaQueueClient, from e_2.T, to insert it. It passes the stored index, two zeros, the
 * stored position and the custom JSON, and results go to the callbacks from E().
 */
package app.cast.session;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.e_2;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.v_2;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import media.ClientConnection;
import cast.internal.RemoteMediaQueueClient;
import cast.internal.ResultCallbacks;

public final class QueueInsertItemCall extends v_2
{
    public final MediaQueueItem item;
    public final int index;
    public final long position;

    public final JSONObject customData;
    public final e_2 session;

    public QueueInsertItemCall(e_2 session, GoogleApiClient client, MediaQueueItem item, int index, long position, JSONObject customData)
    {
        super(session, client);
        this.item = item;
        this.index = index;
        this.position = position;
        this.customData = customData;
        this.session = session;

    }

    @Override
    public final void D(ClientConnection callback) throws zzap {
        final MediaQueueItem item = this.item;
        final RemoteMediaQueueClient client = e_2.T(session);
        final ResultCallbacks callbacks = E();
        // The single item is sent as an array of length one because insertItems takes an array of
        // items.
        final MediaQueueItem[] items = { item };

        final long position = this.position;
        final JSONObject customData = this.customData;

        // Arguments go in the order callbacks, items, index, 0, 0, position, customData. index and
        // position are passed unchanged, with no range check here.
        client.insertItems(callbacks, items, index, 0, 0, position, customData);
    }
}
