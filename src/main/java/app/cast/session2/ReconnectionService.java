/*
 * A Binder interface that mirrors a Service's lifecycle calls (create, start command, bind and
 * destroy). Each of them can throw RemoteException.
 */
package app.cast.session2;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface ReconnectionService extends IInterface
{
	int onStartCommand(Intent intent, int i, int i2) throws RemoteException;

	@Nullable
	IBinder onBind(Intent intent) throws RemoteException;

	void onCreate() throws RemoteException;

	void onDestroy() throws RemoteException;
}
