/*
 * Wraps the given cast context. It mutes the object returned by d through its controller, and does
 * nothing when d returns null.
 */
package app.cast.session2;

import androidx.annotation.NonNull;

public class SessionController 
{
	public final com.google.android.gms.cast.framework.a_2 castContext;

	public SessionController(@NonNull com.google.android.gms.cast.framework.a_2 paramCastContext) 
	{
		this.castContext = paramCastContext;
	}

	public void muteCurrentSession() 
	{
		HtmlSegmentParser localHtmlSegmentParser = this.castContext.d();
		if (localHtmlSegmentParser != null)
			localHtmlSegmentParser.getController().setMuted(true);
	}
}
