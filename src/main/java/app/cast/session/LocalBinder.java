/*
 * Binder holding one CastRemoteDisplayLocalService, fixed at construction, so whoever receives
 * this binder can reach that service.
 */
package app.cast.session;

import android.os.Binder;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

@VisibleForTesting
public final class LocalBinder extends Binder
{

    public final CastRemoteDisplayLocalService service;

    public LocalBinder(CastRemoteDisplayLocalService service)
    {
        this.service = service;
    }
}
