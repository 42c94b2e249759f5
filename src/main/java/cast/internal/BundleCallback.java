package cast.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for delivering one bundle result. BundleCallbackStub receives it as transaction
 * code 1.
 */
public interface BundleCallback extends IInterface {
    
    /**
     * Invoked when the result of the operation is ready.
     */
    void onResult(Bundle bundle) throws RemoteException;
    
}
