/*
 * Describes a route button that can be shown and removed, and a builder that gathers its settings.
 * The builder starts from an Activity plus either a menu item's action view or a MediaRouteButton.
 * Chained setters then collect text, a resolved colour, a pinned flag and a dismiss callback.
 * build calls be_2.d with INSTRUCTIONS_VIEW, then hands the builder itself to a new zzas, which
 * can read the settings back through the getters.
 */
package app.cast.session2;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.mediarouter.app.MediaRouteButton;

import common.NullChecks;

import com.google.android.gms.internal.cast.be_2;
import com.google.android.gms.internal.cast.zzas;
import com.google.android.gms.internal.cast.zzpb;

public interface RouteButton 
{
	void show();

	void remove();

	public static class RouteButtonBuilder 
	{
		public final Activity activity;
		public final View view;
		/**
		 * Stays null until setListener is called.
		 */
		public RouteButtonCallback listener;
		/**
		 * Set by both setText and setTextResource, so whichever runs last decides the text. It is
		 * null if neither runs.
		 */
		public String text;
		/**
		 * Holds a resolved colour value, not a resource id. It stays 0 until setColor is called.
		 */
		public int color;
		public boolean pinned;

		public RouteButtonBuilder(@NonNull Activity paramActivity, @NonNull MenuItem paramMenuItem) 
		{
			// A null Activity or MenuItem is rejected here. For a menu item the stored view is its
			// action view, which getActionView returns as null when none is set.
			this.activity = NullChecks.checkNotNull(paramActivity);
			this.view = NullChecks.checkNotNull(paramMenuItem).getActionView();
		}

		public RouteButtonBuilder(@NonNull Activity paramActivity, @NonNull MediaRouteButton paramMediaRouteButton) 
		{
			this.activity = NullChecks.checkNotNull(paramActivity);
			this.view = NullChecks.checkNotNull(paramMediaRouteButton);
		}

		@NonNull
		public RouteButtonBuilder setColor(@ColorRes int paramInt) 
		{
			// The id is resolved once, at call time. An unknown id throws
			// Resources.NotFoundException here rather than at build.
			this.color = this.activity.getResources().getColor(paramInt);
			return this;
		}

		@NonNull
		public RouteButtonBuilder setText(@NonNull String paramString) 
		{
			this.text = paramString;
			return this;
		}

		@NonNull
		public RouteButtonBuilder setTextResource(@StringRes int paramInt) 
		{
			// Resolved immediately, like setColor. An unknown id throws here.
			this.text = this.activity.getResources().getString(paramInt);
			return this;
		}

		@NonNull
		public RouteButtonBuilder setListener(@NonNull RouteButtonCallback paramRouteButtonCallback) 
		{
			this.listener = paramRouteButtonCallback;
			return this;
		}

		@NonNull
		public RouteButtonBuilder setTitleResource(@StringRes int paramInt) 
		{
			this.activity.getResources().getString(paramInt);
			return this;
		}

		@NonNull
		public RouteButtonBuilder setAlpha(float paramFloat) 
		{
			return this;
		}

		@NonNull
		public RouteButtonBuilder setDescription(@NonNull String paramString) 
		{
			return this;
		}

		@NonNull
		public RouteButtonBuilder setDimenResource(@DimenRes int paramInt) 
		{
			this.activity.getResources().getDimension(paramInt);
			return this;
		}

		@NonNull
		public RouteButtonBuilder enablePinned() 
		{
			// No setter clears this flag once it has been set on this builder.
			this.pinned = true;
			return this;
		}

		@NonNull
		public RouteButton build() 
		{
			be_2.d(zzpb.INSTRUCTIONS_VIEW);
			// Each call builds a new zzas around this same builder.
			return new zzas(this);
		}

		/**
		 * Returns the resolved colour, or 0 if setColor was never called.
		 */
		public final int getColor2() 
		{
			return this.color;
		}

		@NonNull
		public final Activity getActivity() 
		{
			return this.activity;
		}

		@NonNull
		public final View getView() 
		{
			return this.view;
		}

		@NonNull
		public final RouteButtonCallback getListener() 
		{
			return this.listener;
		}

		@NonNull
		public final String getText() 
		{
			return this.text;
		}

		public final boolean isPinned() 
		{
			return this.pinned;
		}
	}

	/**
	 * Single-method callback stored by setListener and returned by getListener.
	 */
	public static abstract interface RouteButtonCallback 
	{
		public abstract void onDismiss();
	}
}
