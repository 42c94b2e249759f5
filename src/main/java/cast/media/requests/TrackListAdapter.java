/*
 * Adapter that shows media tracks as radio-button rows with a single selection. getView labels
 * each row and checks the selected one; a row click stores its position and redraws so only that
 * row stays checked.
 */
package cast.media.requests;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.NullChecks;

public final class TrackListAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    public final Context context;
    /**
     * Position of the chosen row. Any value outside 0 to count minus 1, such as -1, makes
     * getSelectedTrack return null.
     */
    public int selectedIndex;

    public TrackListAdapter(Context context, List<MediaTrack> mediaTracks, int selectedIndex) {
        // A null track list is replaced by an empty ArrayList, so the adapter starts with zero
        // rows.
        super(context, R.layout.cast_tracks_chooser_dialog_row_layout, mediaTracks == null ? new ArrayList<>() : mediaTracks);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Nullable
    public final MediaTrack getSelectedTrack() {
        int index = this.selectedIndex;
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return getItem(this.selectedIndex);
    }

    @Override
    public final View getView(int position, @Nullable View view, ViewGroup viewGroup) {
        TrackViewHolder trackViewHolder;
        // New rows are inflated and given a TrackViewHolder tag. Recycled rows reuse that tag, so
        // no view lookup is repeated.
        if (view == null) {
            view = ((LayoutInflater) NullChecks.checkNotNull((LayoutInflater) this.context.getSystemService("layout_inflater"))).inflate(R.layout.cast_tracks_chooser_dialog_row_layout, viewGroup, false);
            trackViewHolder = new TrackViewHolder(this, (TextView) view.findViewById(R.id.text), (RadioButton) view.findViewById(R.id.radio), null);
            view.setTag(trackViewHolder);
        } else {
            trackViewHolder = (TrackViewHolder) NullChecks.checkNotNull((TrackViewHolder) view.getTag());
        }
        RadioButton radioButton = trackViewHolder.radioButton;
        // The radio's tag holds this position so that onClick can read back which row was tapped,
        // even after the view is rebound to another row.
        radioButton.setTag(Integer.valueOf(position));
        radioButton.setChecked(this.selectedIndex == position);
        // The listener is set on the whole row, so tapping anywhere in it selects the track.
        view.setOnClickListener(this);
        MediaTrack mediaTrack = (MediaTrack) NullChecks.checkNotNull((MediaTrack) getItem(position));
        String name = mediaTrack.H();
        Locale locale = mediaTrack.G();
        // Label fallback: the track's own name is used first. If it is empty, the closed-captions
        // string is used when L() returns 2, then the locale's display language, then a numbered
        // default that counts from 1, so position 0 shows 1.
        if (TextUtils.isEmpty(name)) {
            if (mediaTrack.L() == 2) {
                name = this.context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                name = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(name)) {
                    name = this.context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(position + 1));
                }
            } else {
                name = this.context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(position + 1));
            }
        }
        trackViewHolder.textView.setText(name);
        return view;
    }

    @Override
    public final void onClick(View view) {
        // The row's holder leads to its radio, whose tag is the position set in getView.
        // notifyDataSetChanged then rebinds every row so the previous choice is unchecked.
        this.selectedIndex = ((Integer) NullChecks.checkNotNull(((TrackViewHolder) NullChecks.checkNotNull((TrackViewHolder) view.getTag())).radioButton.getTag())).intValue();
        notifyDataSetChanged();
    }
}
