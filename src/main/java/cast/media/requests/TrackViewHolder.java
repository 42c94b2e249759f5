/*
 * Holds the text and radio views of one track row so that TrackListAdapter can rebind a recycled
 * row without finding them again.
 */
package cast.media.requests;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackViewHolder {
    public final RadioButton radioButton;
    public final TextView textView;

    public TrackViewHolder(TrackListAdapter parent, TextView textView, RadioButton radioButton, TrackViewHolderMarker marker) {
        this.textView = textView;
        this.radioButton = radioButton;
    }
}
