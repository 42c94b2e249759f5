/*
 * Wraps the Android RemoteAction constructor in a static helper that passes the icon, title,
 * content description and pending intent straight through.
 */
package com.valrelia.xtjonline.ui.activity;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActions {
    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent intent) {
        return new RemoteAction(icon, title, contentDescription, intent);
    }
}
