/*
 * A v_2 call whose D sends a queue update through the session's RemoteMediaQueueClient, obtained
 * from e_2.T. The update carries only the stored custom JSON plus fixed arguments: 0, -1L, null
 * items, -1 in the fifth position and null in the sixth and seventh.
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

public final class ItemSetJsonCall extends v_2
{

    public final JSONObject customData;
    public final e_2 session;

    public ItemSetJsonCall(e_2 session, GoogleApiClient client, JSONObject customData)
    {
        super(session, client);
        this.customData = customData;
        this.session = session;

    }

    @Override
    public final void D(ClientConnection callback) throws zzap {

        final RemoteMediaQueueClient client = e_2.T(session);
        // Results are reported through the callbacks from E().
        final ResultCallbacks callbacks = E();

        final JSONObject customData = this.customData;
        // The only difference from ItemUpdateCall is the fifth argument, which is -1 here and 1
        // there.
        client.updateQueue(callbacks, 0, -1L, null, -1, null, null, customData);
    }
}
