/*
 * A v_2 call whose D asks the session's RemoteMediaQueueClient, from e_2.T, to update the queue.
 * It passes the stored custom JSON, 1 in the fifth position, and 0, -1L and nulls elsewhere.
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

public final class ItemUpdateCall extends v_2
{
    public final JSONObject customData;
    public final e_2 session;

    public ItemUpdateCall(e_2 session, GoogleApiClient client, JSONObject customData)
    {
        super(session, client);
        this.customData = customData;
        this.session = session;

    }

    @Override
    public final void D(ClientConnection callback) throws zzap {
        final RemoteMediaQueueClient client = e_2.T(session);
        final ResultCallbacks callbacks = E();

        final JSONObject customData = this.customData;
        // customData is forwarded exactly as stored, with no check, so null passes through as
        // null.
        client.updateQueue(callbacks, 0, -1L, null, 1, null, null, customData);
    }
}
