/*
 * Draws a row of rounded vertical bars, centred in the padded area, whose heights follow input
 * volume. pushVolume blends each sample into smoothedLevel, and updateBarHeights moves every bar
 * toward a randomly scaled target. While recording and not paused, sampleRunnable reposts itself
 * every 32 ms to redraw and to decay the level once samples stop. onSizeChanged supplies bar
 * width, spacing and maxHeight.
 */
package com.valrelia.xtjonline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.valrelia.xtjonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 实时录音波纹：
 * 由音量驱动若干竖线随机摆动。
 *
 * 实现要点：
 * - 超过 120ms 没有新样本时，smoothedLevel 每帧衰减；
 * - 新样本与 smoothedLevel 平滑混合后再更新线段高度；
 * - 线段宽度与间距按可用宽度和线段条数计算。
 */
public class RecordWaveView extends View {

    /** 重绘间隔（毫秒） */
    private static final long UPDATE_INTERVAL_MS = 32;

    private Paint paint;
    /** 各线段当前高度 */
    private List<Float> barHeights;
    /**
     * barHeights must hold exactly this many entries; onDraw resyncs the list when it does not.
     */
    private int lineCount = 80;
    private float barWidth;
    private float barSpacing;
    /**
     * Full-level bar height in pixels; onSizeChanged replaces it with 80% of the padded height,
     * overriding the attribute or setter value.
     */
    private float maxHeight = 200f;
    private float minBarHeight = 5f;
    private int waveColor = Color.parseColor("#C9CEDE");
    /**
     * pushVolume and the redraw loop act only while isRecording is true and isPaused is false.
     */
    private boolean isRecording = false;
    private boolean isPaused = false;
    private final Random random = new Random();

    /** 上次写入样本的时间（uptimeMillis），用于隔一段无声后自动衰减 */
    private long lastUpdateTime;
    private float smoothedLevel;

    private final Runnable sampleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRecording || isPaused) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            if (now - lastUpdateTime > 120) {
                // Each frame keeps 92% of the level, so 50 falls to 46 after one frame and to
                // about 3.8 after 31 frames.
                smoothedLevel = Math.max(0f, smoothedLevel * 0.92f);
                updateBarHeights(smoothedLevel / 100f);
            }
            invalidate();
            // Once the flags change, the check above returns without reposting, which ends the
            // loop.
            postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    public RecordWaveView(Context context) {
        super(context);
        initView(null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public RecordWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /** 将上报的音量等级换算到 0～100 */
    public static float toVolumeLevel(int reported) {
        if (reported <= 0) {
            return 0f;
        }
        // 3.5714285 is about 100 / 28, so a report of 14 gives 50, and 28 or more gives 100.
        return Math.min(100f, reported * 3.5714285f);
    }

    /**
     * Pads or trims from the end to reach lineCount, then sets every bar back to minBarHeight,
     * discarding the current wave.
     */
    private void syncBarCount() {
        while (barHeights.size() < lineCount) {
            barHeights.add(minBarHeight);
        }
        while (barHeights.size() > lineCount) {
            barHeights.remove(barHeights.size() - 1);
        }
        for (int i = 0; i < lineCount; i++) {
            if (i < barHeights.size()) {
                barHeights.set(i, minBarHeight);
            }
        }
    }

    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by index within R.styleable.RecordWaveView: 0 is line count, 1
            // is maximum height, 3 is colour; missing ones keep the defaults.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RecordWaveView);
            waveColor = ta.getColor(3, waveColor);
            lineCount = ta.getInt(0, lineCount);
            maxHeight = ta.getDimension(1, maxHeight);
            ta.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(waveColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        barHeights = new ArrayList<>();
        syncBarCount();
    }

    public void stopRecording() {
        isPaused = true;
        isRecording = false;
        removeCallbacks(sampleRunnable);
        invalidate();
    }

    public void resetBars() {
        isPaused = false;
        isRecording = false;
        removeCallbacks(sampleRunnable);
        smoothedLevel = 0f;
        lastUpdateTime = 0;
        for (int i = 0; i < lineCount; i++) {
            if (i < barHeights.size()) {
                barHeights.set(i, minBarHeight);
            }
        }
        invalidate();
    }

    public void setWaveSpeed(float speed) {
        // 刷新间隔在类内固定，忽略该参数
    }

    public void startRecording() {
        isPaused = false;
        isRecording = true;
        removeCallbacks(sampleRunnable);
        post(sampleRunnable);
    }

    /**
     * Starts the loop when not recording, resumes through startRecording when recording but
     * paused, and does nothing while it already runs.
     */
    public void startOrResume() {
        if (!isRecording) {
            isRecording = true;
            isPaused = false;
            removeCallbacks(sampleRunnable);
            post(sampleRunnable);
        } else if (isPaused) {
            startRecording();
        }
    }

    private void updateBarHeights(float baseAmplitude) {
        // 略放大 base，让小声也能明显动
        baseAmplitude = Math.min(1f, Math.max(0f, baseAmplitude) * 2.15f);
        float span = maxHeight - minBarHeight;
        if (span <= 0) {
            return;
        }
        for (int i = 0; i < lineCount; i++) {
            float jitter = 0.3f + random.nextFloat() * 0.7f;
            float target = baseAmplitude * jitter + 0.1f;
            target = Math.max(0.1f, Math.min(1f, target));
            // Maps a target of 0.1 to 1 onto minBarHeight to maxHeight; with 5, 200 and a target
            // of 0.4, the bar aims at 5 + (0.3 / 0.9) * 195 = 70.
            float newH = minBarHeight + (((target - 0.1f) / 0.9f) * span);
            float old = barHeights.get(i);
            // Moves 30% toward the new height per update, so a bar at 5 aiming at 200 becomes
            // 63.5.
            barHeights.set(i, 0.7f * old + 0.3f * newH);
        }
    }

    /**
     * 传入音量，范围 0～100
     */
    public void pushVolume(float level) {
        if (!isPaused && isRecording) {
            lastUpdateTime = SystemClock.uptimeMillis();
            level = Math.max(0f, Math.min(100f, level));
            // Starting from 0, two samples of 100 give 62 and then about 85.6, so the wave rises
            // over several samples.
            smoothedLevel = 0.38f * smoothedLevel + 0.62f * level;
            updateBarHeights(smoothedLevel / 100f);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(sampleRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barHeights.size() != lineCount) {
            syncBarCount();
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < lineCount; i++) {
            float h = barHeights.get(i);
            float x = getPaddingLeft() + i * (barWidth + barSpacing) + barWidth / 2;
            float top = centerY - h / 2;
            float bottom = centerY + h / 2;
            paint.setColor(waveColor);

            paint.setStrokeWidth(barWidth);
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBarSize(w);
        maxHeight = (h - getPaddingTop() - getPaddingBottom()) * 0.8f;
    }

    private void updateBarSize(int w) {
        float available = w - getPaddingLeft() - getPaddingRight();
        barWidth = Math.max(2f, available / (lineCount * 2));
        // Bars take half of each slot, at least 2 px, and the gaps share the rest; 800 px and 80
        // bars give width 5 and spacing about 5.06. A single bar divides by 1 instead of 0.
        barSpacing = (available - barWidth * lineCount) / (lineCount - 1 > 0 ? lineCount - 1 : 1);
    }

    public void setLineCount(int count) {
        this.lineCount = count;
        syncBarCount();
        updateBarSize(getWidth());
        invalidate();
    }

    public void setMaxHeight(float height) {
        this.maxHeight = height;
        invalidate();
    }

    public void setWaveActiveColor(int color) {
        this.waveColor = color;
        invalidate();
    }

    /**
     * Writes the same field as setWaveActiveColor, so whichever of the two is called last sets the
     * colour.
     */
    public void setWaveInactiveColor(int color) {
        this.waveColor = color;
        invalidate();
    }

}
