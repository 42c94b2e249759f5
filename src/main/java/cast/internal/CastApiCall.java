package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Base class for Cast API calls; subclasses supply execute.
 */
public class CastApiCall
        extends BaseApiCall {
    
    /**
     * Constructs a new CastApiCall instance.
     *
     * @param client the client the call runs on
     */
    public CastApiCall(GoogleApiClient client) {
        super(client);
    }
    
    /**
     * Subclasses must override this. The base version throws NullPointerException through throw
     * null.
     */
    public void execute(
            CastApiClient client) throws RemoteException {
        throw null;
    }
    
    @Override
    public final com.google.android.gms.common.api.r k(
            Status status) {
        // Status is itself the result type, so a failed call yields the status unchanged.
        return status;
    }
    
    @Override
    public void w(
            com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
        // The client must be a CastApiClient, or this cast throws ClassCastException.
        execute((CastApiClient) client);
    }
    
}
