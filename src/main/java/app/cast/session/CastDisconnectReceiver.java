/*
 * Receives broadcasts and branches on the intent action: one action string leads to
 * CastRemoteDisplayLocalService.h(), a second leads to CastRemoteDisplayLocalService.A(false), and
 * any other action does nothing.
 */
package app.cast.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class CastDisconnectReceiver extends BroadcastReceiver
{

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if("com.google.android.gms.cast.remote_display.ACTION_NOTIFICATION_DISCONNECT".equals(intent.getAction()))
        {
            CastRemoteDisplayLocalService.h();
            return;
        }
        if("com.google.android.gms.cast.remote_display.ACTION_SESSION_ENDED".equals(intent.getAction()))
            CastRemoteDisplayLocalService.A(false);
    }

    public CastDisconnectReceiver()
    {
        throw null;
    }

    /**
     * Takes a ReceiverMarker only to pick this constructor; the marker is not stored.
     */
    public CastDisconnectReceiver(ReceiverMarker marker)
    {
    }

}
