/*
 * A v_2 call whose D asks the session's RemoteMediaQueueClient to update the queue. It passes null
 * items, 0 in the fifth position, the stored index in the seventh and the stored custom JSON.
 */
package app.cast.session;

import com.google.android.gms.cast.e_2;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.v_2;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import media.ClientConnection;
import cast.internal.RemoteMediaQueueClient;
import cast.internal.ResultCallbacks;

public final class QueueItemCall extends v_2
{
    public final int index;
    public final JSONObject customData;
    public final e_2 session;

    public QueueItemCall(e_2 session, GoogleApiClient client, int index, JSONObject customData)
    {
        super(session, client);
        this.index = index;
        this.customData = customData;
        this.session = session;
    }

    @Override
    public final void D(ClientConnection callback) throws zzap {
        final RemoteMediaQueueClient client = e_2.T(session);
        final ResultCallbacks callbacks = E();
        final JSONObject customData = this.customData;

        // index is boxed to an Integer for the seventh argument, where the other update calls pass
        // null. Results go to the callbacks from E().
        client.updateQueue(callbacks, 0, -1L, null, 0, null, index, customData);
    }
}
