/*
 * Dialog click handler that passes the fragment and both track adapters to
 * TracksChooserDialogFragment.l. Because the adapters keep their own selectedIndex, l receives the
 * selections as they stand at click time.
 */
package cast.media.requests;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class TracksSelectListener implements DialogInterface.OnClickListener {
    public final TrackListAdapter firstAdapter;
    public final TrackListAdapter secondAdapter;
    public final TracksChooserDialogFragment fragment;

    /**
     * Order matters here: firstAdapter goes as l's second argument and secondAdapter as its third.
     */
    public TracksSelectListener(TracksChooserDialogFragment fragment, TrackListAdapter firstAdapter, TrackListAdapter secondAdapter) {
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TracksChooserDialogFragment.l(this.fragment, this.firstAdapter, this.secondAdapter);
    }
}
