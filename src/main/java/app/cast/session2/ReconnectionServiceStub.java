/*
 * Base class for the receiving side of ReconnectionService. It also has a static helper that turns
 * a raw IBinder into a ReconnectionService.
 */
package app.cast.session2;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.k0_2;

public abstract class ReconnectionServiceStub extends k0_2 implements ReconnectionService
{
	public static ReconnectionService asInterface(IBinder iBinder)
	{
		if (iBinder == null) {
			return null;
		}
		// When the binder lives in this process, queryLocalInterface returns the object itself, so
		// same-process callers skip parceling. Any other binder is wrapped in a new
		// ReconnectionServiceProxy.
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.IReconnectionService");
		if (queryLocalInterface instanceof ReconnectionService) {
			return (ReconnectionService) queryLocalInterface;
		}
		return new ReconnectionServiceProxy(iBinder);
	}

	protected ReconnectionServiceStub()
	{
		super("com.google.android.gms.cast.framework.IReconnectionService");
	}
}
