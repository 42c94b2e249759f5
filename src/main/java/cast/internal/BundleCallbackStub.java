/*
 * Decodes incoming calls on the IBundleCallback descriptor: code 1 carries one Bundle, which is
 * read and handed to the subclass's onResult, as the Join, Launch and Stop callbacks do to
 * complete a task.
 */
package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.j1_2;

public abstract class BundleCallbackStub 
        extends com.google.android.gms.internal.cast.k0_2 
        implements BundleCallback {
    
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }
    
    @Override
    public final boolean c(
            int code, 
            Parcel data, 
            Parcel reply, 
            int flags) 
                    throws RemoteException {
        switch (code) {
            case 1:
                Bundle bundle =
                        (Bundle) j1_2.a(data, Bundle.CREATOR);
                j1_2.b(data);
                onResult(bundle);
                return true;
            // Any other code returns false without reading the parcel.
            default:
                return false;
        }
    }
    
}
