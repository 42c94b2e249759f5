/*
 * Listener for a TickSeekBar: onChanged receives SeekParams, and the other two callbacks mark the
 * start and end of touch tracking.
 */
package ui.seekbar;

import com.valrelia.xtjonline.widget.tickseekbar.TickSeekBar;

public interface TickSeekListener {
    void onChanged(SeekParams params);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
