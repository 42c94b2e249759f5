/*
 * Receives a Status through j0 and passes it, together with the task source stored at
 * construction, to TaskResults.setResultOrException; the callback holds no other state.
 */
package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzn;
import com.google.android.gms.common.api.Status;

public final class StatusResultCallback 
        extends com.google.android.gms.common.api.internal.e_2.a_2 {
    
    public final gmstasks.ResultSource taskSource;
    
    public StatusResultCallback(
            zzn source, 
            gmstasks.ResultSource taskSource) {
        this.taskSource = taskSource;
    }
    
    @Override
    public final void j0(Status status) throws RemoteException {
        gmsapi.TaskResults.setResultOrException(status, taskSource);
    }
    
}
