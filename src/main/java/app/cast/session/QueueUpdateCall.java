/*
 * A v_2 call whose D sends the stored MediaQueueItem array through updateQueue on the session's
 * RemoteMediaQueueClient. The call carries the stored custom JSON, 0 and -1L as leading arguments,
 * 0 in the fifth position and null in the sixth and seventh.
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

public final class QueueUpdateCall extends v_2 {

    public final MediaQueueItem[] items;
    public final JSONObject customData;
    public final e_2 session;

    public QueueUpdateCall(e_2 session, GoogleApiClient client, MediaQueueItem[] items, JSONObject customData)
    {
        super(session, client);
        // Only the array reference is kept, so changes the caller makes to the array before D runs
        // reach the request.
        this.items = items;
        this.customData = customData;
        this.session = session;

    }

    @Override
    public final void D(ClientConnection connection) throws zzap {

        JSONObject customData = this.customData;
        MediaQueueItem[] items = this.items;
        RemoteMediaQueueClient rmq = e_2.T(session);

        rmq.updateQueue(E(), 0, -1L, items, 0, null, null, customData);
        }
}
