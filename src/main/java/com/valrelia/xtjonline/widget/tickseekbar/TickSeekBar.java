/*
 * Seek bar that draws dots for evenly spaced ticks beneath the standard track and thumb, snaps to
 * the nearest tick when a drag ends, and forwards seek events to a TickSeekListener with the tick
 * position and text. It installs its own OnSeekBarChangeListener in the constructor; calling
 * setOnSeekBarChangeListener replaces it and stops both snapping and forwarding. nearestTick and
 * tickProgress convert between progress and tick index using max / (tickCount - 1).
 */
package com.valrelia.xtjonline.widget.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import ui.seekbar.SeekParams;
import ui.seekbar.TickSeekListener;

/**
 * Seek bar with evenly spaced ticks; with ticks set, the thumb settles on the nearest tick and
 * the listener gets the tick position and its text.
 */
public class TickSeekBar extends AppCompatSeekBar {

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tickCount;
    private String[] tickTexts;
    private TickSeekListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.parseColor("#CCCCCC"));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onChanged(buildParams(fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(TickSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (tickCount > 1) {
                    // setProgress fires onProgressChanged with fromUser false before the
                    // listener's onStopTrackingTouch, and only when the progress changes.
                    setProgress(tickProgress(nearestTick()));
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(TickSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(TickSeekListener listener) {
        this.listener = listener;
    }

    /** Number of ticks including both ends; 0 or 1 draws none. */
    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    public void setTickTexts(String[] tickTexts) {
        this.tickTexts = tickTexts;
    }

    private int nearestTick() {
        // With max 100 and 5 ticks the step is 25, so progress 60 maps to tick round(2.4) = 2.
        float step = (float) getMax() / (tickCount - 1);
        return Math.round(getProgress() / step);
    }

    private int tickProgress(int tick) {
        // Inverse of nearestTick: tick 2 of 5 with max 100 gives progress 50.
        return Math.round((float) getMax() * tick / (tickCount - 1));
    }

    private SeekParams buildParams(boolean fromUser) {
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        // Progress as a percentage of max, e.g. 60 of 200 gives 30; max 0 gives 0 instead of
        // dividing by zero.
        params.progressFloat = getMax() == 0 ? 0f : getProgress() * 100f / getMax();
        params.fromUser = fromUser;
        if (tickCount > 1) {
            params.tickPosition = nearestTick();
            // A missing text array, or one shorter than the tick count, leaves tickText unset.
            if (tickTexts != null && params.tickPosition < tickTexts.length) {
                params.tickText = tickTexts[params.tickPosition];
            }
        }
        return params;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (tickCount > 1) {
            float left = getPaddingLeft();
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float radius = getResources().getDisplayMetrics().density * 3;
            for (int i = 0; i < tickCount; i++) {
                // Ticks span the width inside the padding: left padding 20 and inner width 300
                // with 4 ticks give x 20, 120, 220, 320. They are drawn before super, so track and
                // thumb cover them.
                canvas.drawCircle(left + width * i / (tickCount - 1), getHeight() / 2f, radius, tickPaint);
            }
        }
        super.onDraw(canvas);
    }
}
