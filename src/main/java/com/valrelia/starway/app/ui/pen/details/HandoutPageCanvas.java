/*
 * Draws one handout page as a View. Stroke points arrive in pen code units and are scaled to
 * pixels through codeWidth and codeHeight. History strokes are painted once, lightened, into an
 * offscreen bitmap, while realtime and in-progress strokes are drawn over it each frame, followed
 * by a tick or cross bitmap for each machine review. The data setters mark the cache dirty and
 * call rebuildStrokes, and onDraw repaints the cache only when it is dirty. Live pen input flows
 * startStroke, continueStroke, endStroke. Before the view has a size, the start point and later
 * points are queued and replayed by flushPendingStroke once onSizeChanged runs.
 */
package com.valrelia.starway.app.ui.pen.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.telrarix.module_bean.pen.HandoutsPageWritingData;
import com.telrarix.module_bean.pen.MachineReview;
import com.valrelia.starway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单页画布负责：
 * - 渲染历史数据（历史笔迹）
 * - 渲染实时数据（正在书写的笔迹）
 * - 根据 machineMarkers 中的坐标与 machine_audited 状态，在正确位置绘制“✔”或“✘”
 */
public class HandoutPageCanvas extends View {

    /**
     * The marker centre sits this fraction of the answer-area width to the right of the area's
     * left edge.
     */
    public static final float ANSWER_X_RATIO = 0.3f;
    /**
     * Answer-area size in code units for full-page coordinates. The TMATRIX pair below replaces it
     * when useTmatrixCoordinates is set.
     */
    public static final float FULL_PAGE_ANSWER_AREA_WIDTH_CODE = 18.85f;
    public static final float FULL_PAGE_ANSWER_AREA_HEIGHT_CODE = 15.1f;
    public static final float TMATRIX_ANSWER_AREA_WIDTH_CODE = 12.56f;
    public static final float TMATRIX_ANSWER_AREA_HEIGHT_CODE = 10.06f;

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint historyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<StrokePath> historyStrokes = new ArrayList<>();
    /**
     * Every read or write of this list in the class locks on the list itself, because onDraw
     * iterates it while pen callbacks add to it.
     */
    public final List<StrokePath> liveStrokes = new ArrayList<>();
    /**
     * Points that continueStroke receives while the view has no size, kept only after a pending
     * start.
     */
    public final List<float[]> pendingPoints = new ArrayList<>();
    public final RectF markerRect = new RectF();

    /**
     * The path that continueStroke extends. The same object is also in liveStrokes, so each lineTo
     * shows on the next draw. It is null between strokes.
     */
    public Path currentPath;
    public int currentColor;
    public float pendingX;
    public float pendingY;
    public int pendingColor;

    /**
     * Set when startStroke is called before layout; pendingX, pendingY and pendingColor then hold
     * that start until flushPendingStroke replays it.
     */
    public boolean pendingStart;
    /**
     * Set whenever the history strokes or the scale may have changed, and cleared by
     * renderHistoryCache after it repaints.
     */
    public boolean cacheDirty = false;
    public boolean useTmatrixCoordinates;
    /**
     * The code-space extent that maps to the full view width or height. A value of 0 means
     * unknown, and toViewX and toViewY then return 0.
     */
    public float codeWidth;
    public float codeHeight;

    public Bitmap rightAnswerBitmap;   // R.mipmap.right_answer
    public Bitmap wrongAnswerBitmap;   // R.mipmap.wrong_answer
    // 用来缓存历史笔迹的 Bitmap，避免每次 onDraw 都重绘历史路径
    public Bitmap cacheBitmap;

    public List<HandoutsPageWritingData> historyData;
    public List<HandoutsPageWritingData> pendingRealtimeData;
    public List<MachineReview> machineMarkers;

    public static class StrokePath {

        public final Path path;

        public final int color;

        public StrokePath(Path path, int color) {
            this.path = path;
            this.color = color;
        }
    }

    public HandoutPageCanvas(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private float getAnswerAreaWidthCode() {
        return useTmatrixCoordinates
                ? TMATRIX_ANSWER_AREA_WIDTH_CODE
                : FULL_PAGE_ANSWER_AREA_WIDTH_CODE;
    }

    private float getAnswerAreaHeightCode() {
        return useTmatrixCoordinates
                ? TMATRIX_ANSWER_AREA_HEIGHT_CODE
                : FULL_PAGE_ANSWER_AREA_HEIGHT_CODE;
    }

    /**
     * A non-positive width or height resets both values to 0 instead of storing them, and
     * repeating the current values does nothing. Any real change rebuilds the strokes, because
     * every pixel position depends on the scale.
     */
    public void setCodeSize(float width, float height) {
        if (width <= 0 || height <= 0) {
            if (codeWidth == 0f && codeHeight == 0f) {
                return;
            }
            codeWidth = 0f;
            codeHeight = 0f;
            cacheDirty = true;
            rebuildStrokes();
            return;
        }
        if (codeWidth == width && codeHeight == height) {
            return;
        }
        codeWidth = width;
        codeHeight = height;
        cacheDirty = true;
        rebuildStrokes();
    }

    /**
     * Drops all stroke data, markers and queued pen input, and frees the cache bitmap. codeWidth,
     * codeHeight and the coordinate mode are kept.
     */
    public void clearStrokes() {
        synchronized (liveStrokes) {
            liveStrokes.clear();
        }
        historyStrokes.clear();
        historyData = null;
        pendingRealtimeData = null;
        machineMarkers = null;
        currentPath = null;
        pendingStart = false;
        pendingPoints.clear();
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }
        invalidate();
    }

    /**
     * Turns points into Paths in pixel space. A null entry ends the current path. A new path
     * starts when t is 0, when there is no open path, or when the colour changes; otherwise the
     * point is joined with lineTo. For example, (t=0, black), (t=1, black), (t=1, red) gives two
     * paths: a black line of two points, then a red path starting at the third point, which is not
     * joined to the second.
     */
    public final void buildStrokes(List<HandoutsPageWritingData> source, List<StrokePath> target, boolean gray) {
        if (source == null) {
            return;
        }
        List<HandoutsPageWritingData> copy;
        // Copies under the source list's own lock, so a writer that locks the same list cannot
        // change it during the loop.
        synchronized (source) {
            copy = new ArrayList<>(source);
        }
        Path current = null;
        String lastColor = null;
        for (HandoutsPageWritingData data : copy) {
            if (data == null) {
                current = null;
                continue;
            }
            float x = toViewX(data.getX());
            float y = toViewY(data.getY());
            // A missing colour counts as black, and so does an unparseable one below.
            String colorHex = data.getColor() == null ? "#000000" : data.getColor();
            boolean startNewSegment = data.getT() == 0 || current == null || !colorHex.equalsIgnoreCase(lastColor);
            if (startNewSegment) {
                current = new Path();
                current.moveTo(x, y);
                int strokeColor = Color.BLACK;
                try {
                    strokeColor = Color.parseColor(colorHex);
                } catch (IllegalArgumentException ignored) {
                }
                // For history, pure black becomes dark grey and pure red becomes a lighter red.
                // Every other colour is kept.
                if (gray) {
                    if (strokeColor == Color.BLACK) {
                        strokeColor = Color.DKGRAY;
                    } else if (strokeColor == Color.RED) {
                        strokeColor = Color.rgb(255, 90, 89); // 淡化的红色
                    }
                }
                target.add(new StrokePath(current, strokeColor));
            } else {
                current.lineTo(x, y);
            }
            lastColor = colorHex;
        }
    }

    /**
     * This is a linear scale. With codeWidth 200 and a view 1000 px wide, code 50 maps to 250 px.
     */
    public final float toViewX(float code) {
        if (getWidth() <= 0 || codeWidth <= 0) {
            return 0f;
        }
        return code * getWidth() / codeWidth;
    }

    public final float toViewY(float code) {
        if (getHeight() <= 0 || codeHeight <= 0) {
            return 0f;
        }
        return code * getHeight() / codeHeight;
    }

    public float codeYToViewY(float yCode) {
        return toViewY(yCode);
    }

    /**
     * The flag only changes the answer-area size that onDraw uses for markers. rebuildStrokes ends
     * with invalidate when the view has a size.
     */
    public void setUseTmatrixCoordinates(boolean enabled) {
        // 仅在保持关闭时跳过；开启时每次都重建
        if (useTmatrixCoordinates == enabled && !enabled) return;
        useTmatrixCoordinates = enabled;
        rebuildStrokes();
    }

    /**
     * Before layout, points are queued only if a start is pending; otherwise they are dropped.
     * After layout, any queued start is replayed first, so this point extends it. Without a
     * current path the point is ignored.
     */
    public void continueStroke(float x, float y) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            if (pendingStart) {
                pendingPoints.add(new float[]{x, y});
            }
            return;
        }
        flushPendingStroke();
        if (currentPath != null) {
            currentPath.lineTo(toViewX(x), toViewY(y));
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paint order is the history cache, then the live strokes over it, then the markers on
        // top.
        renderHistoryCache();

        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }

        synchronized (liveStrokes) {
            for (StrokePath sp : liveStrokes) {
                strokePaint.setColor(sp.color);
                canvas.drawPath(sp.path, strokePaint);
            }
        }

        if (machineMarkers != null && getWidth() > 0) {
            // Each marker is a 30 dp square. With a scale of 5 px per code unit, a full-page area
            // is 94.25 px wide and 75.5 px tall. A marker at code (20, 40) is then centred at x
            // 100 + 94.25 × 0.3 ≈ 128.3 and y 200 + 37.75 = 237.75, which is the area's vertical
            // middle.
            float markerSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30,
                    getResources().getDisplayMetrics());
            float areaWidthPx = toViewX(getAnswerAreaWidthCode());
            float areaHeightPx = toViewY(getAnswerAreaHeightCode());

            for (MachineReview marker : machineMarkers) {
                float left = toViewX(marker.getAnswer_area_x_code_point());
                float top = toViewY(marker.getAnswer_area_y_code_point()) + areaHeightPx / 2f;

                float drawX = left + areaWidthPx * ANSWER_X_RATIO;
                float drawY = top;

                markerRect.set(drawX - markerSize / 2f,
                        drawY - markerSize / 2f,
                        drawX + markerSize / 2f,
                        drawY + markerSize / 2f);

                // An audited marker gets the right-answer bitmap, and any other gets the
                // wrong-answer bitmap. A bitmap that failed to decode is null and is skipped.
                Bitmap bmp = marker.isMachine_audited() ? rightAnswerBitmap : wrongAnswerBitmap;
                if (bmp != null) {
                    canvas.drawBitmap(bmp, null, markerRect, null);
                }
            }
        }
    }

    /**
     * The cache bitmap is sized to the view, so it is dropped and recreated at the new size. The
     * paths are rebuilt at the new scale, and pen input queued before layout is then replayed over
     * them.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }
        cacheDirty = true;
        rebuildStrokes();
        flushPendingStroke();
    }

    /**
     * Paths hold pixel coordinates, so all history and realtime paths are rebuilt from the data.
     * Nothing is done while the view has no size.
     */
    public final void rebuildStrokes() {
        if (getWidth() <= 0 || getHeight() <= 0) return;
        historyStrokes.clear();
        // Realtime paths are built outside the lock and swapped in all at once, so onDraw never
        // iterates a half-built list.
        List<StrokePath> realStrokes = new ArrayList<>();
        if (historyData != null) {
            buildStrokes(historyData, historyStrokes, true);
        }
        if (pendingRealtimeData != null) {
            buildStrokes(pendingRealtimeData, realStrokes, false);
        }
        synchronized (liveStrokes) {
            liveStrokes.clear();
            liveStrokes.addAll(realStrokes);
            // The stroke in progress is not part of pendingRealtimeData, so it is added back to
            // stay visible. The reference check avoids adding it twice.
            if (currentPath != null) {
                boolean exists = false;
                for (StrokePath sp : liveStrokes) {
                    if (sp.path == currentPath) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    liveStrokes.add(new StrokePath(currentPath, currentColor));
                }
            }
        }
        invalidate();
    }

    /**
     * Replays a start queued before layout. A start at (10, 20) with two queued points becomes one
     * path: a moveTo and then two lineTo calls. Clearing the pending state afterwards makes a
     * second call do nothing.
     */
    public final void flushPendingStroke() {
        if (!pendingStart || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        currentPath = new Path();
        currentPath.moveTo(toViewX(pendingX), toViewY(pendingY));
        currentColor = pendingColor;
        synchronized (liveStrokes) {
            liveStrokes.add(new StrokePath(currentPath, currentColor));
        }
        for (float[] point : pendingPoints) {
            currentPath.lineTo(toViewX(point[0]), toViewY(point[1]));
        }
        pendingStart = false;
        pendingPoints.clear();
        invalidate();
    }

    /**
     * Runs from onDraw. It returns at once when the cache is clean and exists. Otherwise it reuses
     * the existing bitmap by erasing it, or allocates one at the view size, then draws each
     * history path in its own colour.
     */
    public final void renderHistoryCache() {
        if (!cacheDirty && cacheBitmap != null) {
            return;
        }
        if (getWidth() <= 0 || getHeight() <= 0) return;
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        Canvas offscreen = new Canvas(cacheBitmap);
        for (StrokePath sp : historyStrokes) {
            historyPaint.setColor(sp.color);
            offscreen.drawPath(sp.path, historyPaint);
        }
        cacheDirty = false;
    }

    /**
     * These strokes are built lightened and drawn into the cached bitmap.
     */
    public void setHistoryData(List<HandoutsPageWritingData> data) {
        historyData = data;
        cacheDirty = true;
        rebuildStrokes();
    }

    /**
     * These strokes are built in their own colours and drawn live each frame.
     */
    public void setPendingRealtimeData(List<HandoutsPageWritingData> data) {
        pendingRealtimeData = data;
        cacheDirty = true;
        rebuildStrokes();
    }

    /**
     * Markers are positioned only at draw time, so a redraw is enough.
     */
    public void setMachineMarkers(List<MachineReview> markers) {
        machineMarkers = markers;
        invalidate();
    }

    /**
     * The colour is taken when the stroke starts, so setStrokeColor affects only later strokes.
     * Before layout, the start is stored and earlier queued points are discarded.
     */
    public void startStroke(float x, float y) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            pendingStart = true;
            pendingX = x;
            pendingY = y;
            pendingColor = strokePaint.getColor();
            pendingPoints.clear();
            invalidate();
            return;
        }
        currentColor = strokePaint.getColor();
        currentPath = new Path();
        currentPath.moveTo(toViewX(x), toViewY(y));
        synchronized (liveStrokes) {
            liveStrokes.add(new StrokePath(currentPath, currentColor));
        }
        invalidate();
    }

    /**
     * While the view has no size, this returns without clearing the pending state, so the queued
     * start and points survive and are replayed on the first size change. Otherwise the finished
     * path stays in liveStrokes.
     */
    public void endStroke() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        flushPendingStroke();
        currentPath = null;
        pendingStart = false;
        pendingPoints.clear();
    }

    /**
     * historyPaint copies the stroke style, width and caps. Its colour is replaced for each path
     * in renderHistoryCache. The marker bitmaps are decoded once here.
     */
    public final void initPaints() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(1.8f);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        historyPaint.set(strokePaint);
        historyPaint.setColor(Color.parseColor("#666666"));

        rightAnswerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.right_answer);
        wrongAnswerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wrong_answer);
    }

    /**
     * A null or unparseable string falls back to black. The view is redrawn only when the colour
     * actually changes.
     */
    public void setStrokeColor(String colorHex) {
        int value = Color.BLACK;
        try {
            value = Color.parseColor(colorHex == null ? "#000000" : colorHex);
        } catch (IllegalArgumentException ignored) {
        }
        if (strokePaint.getColor() != value) {
            strokePaint.setColor(value);
            invalidate();
        }
    }

}
