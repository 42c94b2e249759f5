/*
 * Mutable snapshot of a TickSeekBar's state for listeners. The constructor sets only seekBar, and
 * the other fields start at their defaults.
 */
package ui.seekbar;

import com.valrelia.xtjonline.widget.tickseekbar.TickSeekBar;

public class SeekParams {

    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public TickSeekBar seekBar;
    public int tickPosition;
    public String tickText;

    public SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
