/*
 * Base for the local side of the ISession binder interface, plus a static helper that turns a
 * binder into a CastSessionApi.
 */
package app.cast.session2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SessionStub extends com.google.android.gms.internal.cast.k0_2 implements CastSessionApi {

    public static CastSessionApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
        // A binder in the same process yields its local object directly; any other binder is
        // wrapped in a new SessionProxy, and a null binder yields null.
        return queryLocalInterface instanceof CastSessionApi ? (CastSessionApi) queryLocalInterface : new SessionProxy(binder);
    }

    protected SessionStub() {
        super("com.google.android.gms.cast.framework.ISession");
    }
}
