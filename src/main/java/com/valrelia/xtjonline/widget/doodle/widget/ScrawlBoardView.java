/*
 * A drawing surface that records single-finger strokes as paths in content coordinates and redraws
 * them over a centered background bitmap. onTouchEvent starts a stroke on the first finger and
 * extends it on moves. Once a second finger lands, it drops the unfinished stroke and reports a
 * scroll through the listener. Strokes live in drawPathList with a redo stack in undonePaths. The
 * host pushes scroll offsets and region borders through the setters, and both touch handling and
 * drawStrokes rely on these being current.
 */
package com.valrelia.xtjonline.widget.doodle.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦画板：单指画线（颜色或橡皮擦），可撤销/恢复/清空；双指拖动交给 OnTwoFingerScrollListener 滚动下面的内容。
 * 内容滚动时，笔迹随所在区域（上区域或第二区域）的滚动偏移一起移动。
 */
public class ScrawlBoardView extends View {

    /** 双指拖动：dy 为竖直滚动量，inSecondRegion 表示手指在第二区域，absY 为手指在画板上的 y */
    public interface OnTwoFingerScrollListener {
        /**
         * dy is the previous average y minus the current one, so moving the fingers up gives a
         * positive value. absY is the current average y of all pointers.
         */
        void onTwoFingerScroll(float dy, boolean inSecondRegion, float absY);
    }

    /** 一笔：路径按内容坐标保存（画下时加上所在区域的滚动偏移） */
    public static class DrawPath {
        public final Path path = new Path();
        public final Paint paint;
        /**
         * Fixed at ACTION_DOWN from the touch y. It decides which offset and clip the whole stroke
         * uses, even if the finger later crosses the region border.
         */
        public final boolean inSecondRegion;

        public DrawPath(Paint paint, boolean inSecondRegion) {
            this.paint = paint;
            this.inSecondRegion = inSecondRegion;
        }
    }

    /**
     * The zero entries at 0 and 7 are never read by newPaint: 0 fails its range check, and 7 takes
     * the eraser branch.
     */
    private static final int[] PAINT_COLORS = {
            0, Color.parseColor("#FF3B30"), Color.parseColor("#FF9500"), Color.parseColor("#FFCC00"),
            Color.parseColor("#34C759"), Color.parseColor("#007AFF"), Color.parseColor("#AF52DE"),
            0, Color.parseColor("#5856D6"), Color.WHITE, Color.BLACK
    };
    private static final int PAINT_TYPE_ERASER = 7;

    private Bitmap background;
    /**
     * Earlier strokes as a flat image, drawn at the origin beneath drawPathList with no scroll
     * shift. Undo and redo never touch it, and only clearDrawing drops it.
     */
    private Bitmap pathBitMap;
    private List<DrawPath> drawPathList = new ArrayList<>();
    private final List<DrawPath> undonePaths = new ArrayList<>();
    /**
     * Index into PAINT_COLORS; 7 selects the eraser, and anything outside 1 to 10 falls back to 2.
     * It is read only when a stroke starts, so a change applies to the next stroke.
     */
    private int paintType = 2;
    private DrawPath currentPath;
    private OnTwoFingerScrollListener onTwoFingerScrollListener;
    /**
     * True from a second finger's ACTION_POINTER_DOWN until ACTION_UP or ACTION_CANCEL, even after
     * one of the two fingers lifts.
     */
    private boolean twoFingerScrolling;
    private float lastScrollY;

    private float scrollOffsetY;
    private float secondScrollOffsetY;
    private boolean hasSecondScrollRegion;
    /**
     * Touch-side border: a new touch at or below this y belongs to the second region. It is read
     * only on new touches, so its setter does not redraw.
     */
    private float secondRegionTop;
    /**
     * Draw-side border: second-region strokes are clipped to below it, and upper strokes to
     * between contentTopOffset and it.
     */
    private float secondRegionClipTop;
    private float contentTopOffset;

    public ScrawlBoardView(Context context) {
        this(context, null);
    }

    public ScrawlBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroud(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    /** 背景和已有笔迹（例如旋转屏幕前的画板）一起设置 */
    public void setBitmaps(Bitmap bitmap, Bitmap pathBitmap) {
        background = bitmap;
        pathBitMap = pathBitmap;
        invalidate();
    }

    /** 当前笔迹（不含背景）画成的位图 */
    public Bitmap getPathBitMap() {
        // Before layout there is no size to render into, so the stored bitmap is returned as is,
        // possibly null.
        if (getWidth() == 0 || getHeight() == 0) {
            return pathBitMap;
        }
        // A new bitmap of the view's size on each call. The eraser's CLEAR mode wipes pixels here
        // directly, since no background is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStrokes(new Canvas(bitmap));
        return bitmap;
    }

    public List<DrawPath> getDrawPathList() {
        return drawPathList;
    }

    public void setDrawPathList(List<DrawPath> drawPathList) {
        // Copies the incoming list, so later edits here do not change the caller's list; the
        // DrawPath objects themselves are shared.
        this.drawPathList = drawPathList == null ? new ArrayList<>() : new ArrayList<>(drawPathList);
        invalidate();
    }

    /** 1 红 2 橙 3 黄 4 绿 5 蓝 6 紫 7 橡皮擦 8 蓝紫 9 白 10 黑 */
    public void setPaintType(int paintType) {
        this.paintType = paintType;
    }

    public void setOnTwoFingerScrollListener(OnTwoFingerScrollListener listener) {
        onTwoFingerScrollListener = listener;
    }

    public void undo() {
        if (!drawPathList.isEmpty()) {
            undonePaths.add(drawPathList.remove(drawPathList.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undonePaths.isEmpty()) {
            drawPathList.add(undonePaths.remove(undonePaths.size() - 1));
            invalidate();
        }
    }

    public void clearDrawing() {
        drawPathList.clear();
        undonePaths.clear();
        pathBitMap = null;
        invalidate();
    }

    public void applyScrollOffsetY(float offsetY) {
        scrollOffsetY = offsetY;
        invalidate();
    }

    public void applySecondScrollOffsetY(float offsetY) {
        secondScrollOffsetY = offsetY;
        invalidate();
    }

    public void setHasSecondScrollRegion(boolean hasSecondScrollRegion) {
        this.hasSecondScrollRegion = hasSecondScrollRegion;
        invalidate();
    }

    public void setSecondRegionTop(float secondRegionTop) {
        this.secondRegionTop = secondRegionTop;
    }

    public void setSecondRegionClipTop(float secondRegionClipTop) {
        this.secondRegionClipTop = secondRegionClipTop;
        invalidate();
    }

    public void setContentTopOffset(float contentTopOffset) {
        this.contentTopOffset = contentTopOffset;
        invalidate();
    }

    private boolean isInSecondRegion(float y) {
        return hasSecondScrollRegion && y >= secondRegionTop;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float density = getResources().getDisplayMetrics().density;
        if (paintType == PAINT_TYPE_ERASER) {
            // The eraser is wider, 20dp against 3dp for colors, and needs no color because CLEAR
            // ignores it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(20 * density);
        } else {
            paint.setColor(PAINT_COLORS[paintType >= 1 && paintType < PAINT_COLORS.length ? paintType : 2]);
            paint.setStrokeWidth(3 * density);
        }
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                twoFingerScrolling = false;
                boolean second = isInSecondRegion(event.getY());
                currentPath = new DrawPath(newPaint(), second);
                // Stores y in content coordinates. With scrollOffsetY 300, a touch at y 100 is
                // saved at 400; once the content scrolls to 350, drawStrokes shifts it back to 50,
                // so it moves with the content.
                currentPath.path.moveTo(event.getX(), event.getY() + (second ? secondScrollOffsetY : scrollOffsetY));
                drawPathList.add(currentPath);
                // Starting a stroke ends any redo chain, so undone strokes can no longer come
                // back.
                undonePaths.clear();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns the gesture into a scroll, so the stroke just begun is dropped.
                if (currentPath != null) {
                    drawPathList.remove(currentPath);
                    currentPath = null;
                }
                twoFingerScrolling = true;
                // Sets the baseline to the current average, so the first move reports only
                // movement made after the second finger landed.
                lastScrollY = averageY(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (twoFingerScrolling) {
                    float y = averageY(event);
                    // After one finger lifts, the gesture stays a scroll, but with a single
                    // pointer nothing is reported. lastScrollY still follows, so the jump in the
                    // average when a finger leaves is never passed on.
                    if (onTwoFingerScrollListener != null && event.getPointerCount() >= 2) {
                        onTwoFingerScrollListener.onTwoFingerScroll(lastScrollY - y, isInSecondRegion(y), y);
                    }
                    lastScrollY = y;
                } else if (currentPath != null) {
                    // Uses the region chosen at ACTION_DOWN with the offset as it is now, so
                    // scrolling mid-stroke keeps the line on the content.
                    float offset = currentPath.inSecondRegion ? secondScrollOffsetY : scrollOffsetY;
                    currentPath.path.lineTo(event.getX(), event.getY() + offset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentPath = null;
                twoFingerScrolling = false;
                break;
            default:
                break;
        }
        // Redraws after every event and always claims it, so the view keeps receiving the rest of
        // the gesture.
        invalidate();
        return true;
    }

    private static float averageY(MotionEvent event) {
        float sum = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            sum += event.getY(i);
        }
        return sum / event.getPointerCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            canvas.drawBitmap(background, (getWidth() - background.getWidth()) / 2f,
                    (getHeight() - background.getHeight()) / 2f, null);
        }
        // Strokes go on their own layer, so the eraser clears strokes and leaves the background.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        drawStrokes(canvas);
        canvas.restoreToCount(layer);
    }

    private void drawStrokes(Canvas canvas) {
        if (pathBitMap != null) {
            canvas.drawBitmap(pathBitMap, 0, 0, null);
        }
        // Without a second region the border is the view's bottom, so upper strokes fill from
        // contentTopOffset down, and any second-region stroke gets an empty clip and stays hidden.
        float secondTop = hasSecondScrollRegion ? secondRegionClipTop : getHeight();
        for (DrawPath drawPath : drawPathList) {
            int save = canvas.save();
            if (drawPath.inSecondRegion) {
                canvas.clipRect(0, secondTop, getWidth(), getHeight());
                canvas.translate(0, -secondScrollOffsetY);
            } else {
                canvas.clipRect(0, contentTopOffset, getWidth(), secondTop);
                canvas.translate(0, -scrollOffsetY);
            }
            canvas.drawPath(drawPath.path, drawPath.paint);
            canvas.restoreToCount(save);
        }
    }
}
