/*
 * Declares what a provider supplies for a given Context: the CastOptions to use, and an optional
 * list of extra Session providers, which may be null.
 */
package app.cast.session2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public abstract interface CastOptionsProvider
{
	@NonNull
	public abstract CastOptions getCastOptions(@NonNull Context paramContext);

	@Nullable
	public abstract List<Session> getAdditionalSessionProviders(@NonNull Context paramContext);
}
