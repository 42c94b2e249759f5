/*
 * Dialog click handler for the tracks chooser. If TracksChooserDialogFragment.j gives a non-null
 * object for the fragment, it calls cancel on it and then passes null to k; otherwise the click
 * does nothing.
 */
package cast.media.requests;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class TracksDialogCancelListener implements DialogInterface.OnClickListener {
    public final TracksChooserDialogFragment fragment;

    public TracksDialogCancelListener(TracksChooserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TracksChooserDialogFragment fragment = this.fragment;
        if (TracksChooserDialogFragment.j(fragment) != null) {
            TracksChooserDialogFragment.j(fragment).cancel();
            TracksChooserDialogFragment.k(fragment, null);
        }
    }
}
