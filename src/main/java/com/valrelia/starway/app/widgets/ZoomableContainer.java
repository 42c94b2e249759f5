/*
 * Hosts one content view and lets the user magnify it between 1x and 3x by pinch or double tap,
 * and pan it while magnified by dragging or flinging. The pinch listener, the drag handling in the
 * touch methods, the fling stepped in computeScroll and the double-tap animation all update the
 * shared scale and translateX/translateY fields and then call applyTransform. applyTransform
 * clamps the translation and writes scale, pivot and translation to the content view. Starting a
 * pinch, a fling, a new touch in onInterceptTouchEvent or a reset first cancels a running zoom
 * animation and fling, so the old motion stops writing to those fields. Vertical drag movement,
 * and fling movement in either direction, that the clamp removes is passed on to the content as a
 * scroll.
 */
package com.valrelia.starway.app.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * 通用缩放容器：用于包裹需要双指捏合 / 双击放大 / 拖拽平移 的视图。
 * 使用方法：
 * 1. 在布局或代码中创建 ZoomableContainer，并 addView 你的内容视图。
 * 2. 需要重置时调用 reset()。
 * 3. 可注册 {@link TransformListener}，在每次变换应用后收到回调。
 *
 * 设计要点：
 * 1. 内容视图以自身中心为锚点等比缩放（scaleX = scaleY = scale），平移范围约束在容器放大后超出部分的一半以内。
 * 2. scale>1 时单指拖动平移内容，被约束裁剪掉的垂直位移转发为内容的滚动（scrollBy）。
 * 3. 手势拦截：
 *    - 捏合优先（ScaleGestureDetector），进行时拦截事件。
 *    - 单指滑动在 scale>1 时触发拖拽，并请求父容器不再拦截事件。
 * 4. 惯性 fling 使用 OverScroller：根据当前 scale 调整初速度；边界基于最大可平移像素计算。
 * 5. 动画：双击缩放使用 ValueAnimator 插值 scale/X/Y。
 */
public class ZoomableContainer extends FrameLayout {
    /**
     * Bounds enforced by the pinch clamp and used as double-tap targets; at MIN_SCALE the allowed
     * translation range is zero.
     */
    public static final float MIN_SCALE = 1f; // 最小缩放
    public static final float MAX_SCALE = 3f; // 最大缩放

    /** 变换应用后回调。 */
    public interface TransformListener {
        /**
         * Called from applyTransform right after the content's scale and translation are set, so
         * it runs on every animation frame and fling step too.
         */
        void onTransformChanged();
    }

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public OverScroller scroller;
    /**
     * Holds the latest double-tap zoom animation; it is null until the first animateZoom call,
     * which is why every use checks for null.
     */
    public ValueAnimator animator;

    /**
     * Uniform factor for both scaleX and scaleY of the content; onScale keeps it within
     * MIN_SCALE..MAX_SCALE.
     */
    public float scale = MIN_SCALE;     //放大倍率
    /**
     * Translation in container pixels, re-clamped on every applyTransform to half the extra size
     * the zoom creates, e.g. ±500 px for a 1000 px wide container at 2x.
     */
    public float translateX = 0f;       // X方向平移
    public float translateY = 0f;       // Y方向平移
    /**
     * Rebased when dragging starts and when the active pointer lifts, so the next delta does not
     * include earlier movement.
     */
    public float lastTouchX, lastTouchY;   // 上一次触点坐标
    public int touchSlop;               // 最小拖动阈值
    /**
     * Set once movement passes touchSlop at a scale above 1; moves change the translation only
     * while it is set.
     */
    public boolean isDragging = false;  // 是否处于拖动
    /**
     * Lets drag deltas keep following one finger when other pointers go down or up.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID; //当前主指针 id，用于多指切换
    public @Nullable TransformListener transformListener; //变换回调
    public View contentView; //内容视图（仅一个）

    public ZoomableContainer(@NonNull Context context) {
        this(context, null);
    }

    public ZoomableContainer(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableContainer(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by every constructor, so the detectors and scroller exist before any touch or
     * computeScroll call uses them. Clipping keeps the magnified content from drawing outside the
     * container.
     */
    public final void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
        setClipToPadding(true);
    }

    /** 单次变换实际落地的位置，所有属性从 start->end 线性插值 */
    private void interpolateTransform(float startScale,
                                      float endScale,
                                      float startTranslateX,
                                      float endTranslateX,
                                      float startTranslateY,
                                      float endTranslateY,
                                      ValueAnimator animation) {
        // The value runs 0..1 eased by the DecelerateInterpolator, so the blend slows near the
        // end; applyTransform then clamps the translation against this frame's intermediate scale,
        // not the target scale.
        float overallProgress = (Float) animation.getAnimatedValue();
        scale = startScale + (endScale - startScale) * overallProgress;
        translateX = startTranslateX + (endTranslateX - startTranslateX) * overallProgress;
        translateY = startTranslateY + (endTranslateY - startTranslateY) * overallProgress;
        applyTransform();
    }

    /** 设置变换监听（可选）。 */
    public void setOnTransformChangedListener(@Nullable TransformListener listener) {
        this.transformListener = listener;
    }

    /** 手动重置缩放、平移与内容滚动。 */
    public void reset() {
        // Animation and fling are stopped first, otherwise their next frame would write over the
        // values reset here.
        if (animator != null) animator.cancel();
        if (!scroller.isFinished()) scroller.abortAnimation();
        scale = MIN_SCALE;
        translateX = 0f;
        translateY = 0f;
        isDragging = false;
        if (contentView != null) contentView.scrollTo(0, 0); // 归零内容滚动
        applyTransform();
    }

    /** 添加子视图时记录唯一 contentView */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first added child is kept; later children are laid out but applyTransform does
        // not touch them.
        if (contentView == null && child != null) contentView = child; //记录第一个子视图
    }

    /** 从 XML 加载后以第一个子视图为内容 */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) contentView = getChildAt(0); //第一个子视图为内容
    }

    /** 应用当前变换到内容视图 */
    public final void applyTransform() {
        // Returns while the size is still zero; onLayout calls this again once the container has a
        // size.
        if (contentView == null) return;
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        // 计算允许的平移范围：容器放大后的额外尺寸一半
        float maxX = Math.max(0f, (scale * w - w) / 2f);
        float maxY = Math.max(0f, (scale * h - h) / 2f);
        translateX = Math.max(-maxX, Math.min(translateX, maxX));
        translateY = Math.max(-maxY, Math.min(translateY, maxY));
        // 设置缩放锚点
        float contentWidth = contentView.getWidth();
        //宽度不合法时用容器宽兜底
        if (contentWidth <= 0) {
            contentWidth = w;
        }
        float contentHeight = contentView.getHeight();
        if (contentHeight <= 0) {
            contentHeight = h;
        }
        // A pivot at the content's own centre makes scaling grow it equally in every direction,
        // which matches the symmetric ±max range when the content fills the container.
        contentView.setPivotX(contentWidth / 2f);   //宽度锚点（水平居中）
        contentView.setPivotY(contentHeight / 2f);  //高度锚点（垂直居中）
        contentView.setScaleX(scale);               //水平缩放
        contentView.setScaleY(scale);               //垂直缩放
        contentView.setTranslationX(translateX);    //应用水平平移
        contentView.setTranslationY(translateY);    //应用垂直平移
        if (transformListener != null) {
            transformListener.onTransformChanged();
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** 缩放手势处理 */
    public class PinchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector factor is relative to the previous event, so scale accumulates;
            // scaleFactor is recomputed from the clamped value, so hitting a limit gives 1 and
            // leaves the translation unchanged.
            float prevScale = scale;            //记录旧 scale
            scale *= detector.getScaleFactor(); //累积缩放系数
            scale = Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE)); //边界约束
            float scaleFactor = scale / prevScale;          //本次相对旧 scale 的系数
            float focusX = detector.getFocusX();            //当前捏合的焦点 X
            float focusY = detector.getFocusY();            //当前捏合的焦点 Y
            float centerX = getWidth() / 2f;                //容器中心 X
            float centerY = getHeight() / 2f;               //容器中心 Y
            // Keeps the point under the fingers fixed: width 1000, translateX 0, zooming 1 to 2
            // around focusX 700 gives translateX = -(700 - 500 - 0) * 1 = -200, so that point, 200
            // px right of centre, scales to 400 and is shifted back to 700.
            translateX -= ((focusX - centerX - translateX) * (scaleFactor - 1)); //焦点补偿
            translateY -= ((focusY - centerY - translateY) * (scaleFactor - 1)); //焦点补偿
            applyTransform();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Stops the double-tap animation and fling so they do not overwrite the pinch;
            // returning true lets the detector go on to deliver onScale.
            if (animator != null) animator.cancel();
            if (!scroller.isFinished()) scroller.abortAnimation();
            return true;
        }
    }

    /** 双击与 fling 手势 */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Tolerances of 0.01 in scale and 1 px in translation count leftover float values as
            // the reset state, so a double tap alternates between recentring and zooming to
            // MAX_SCALE.
            if (scale > MIN_SCALE + 0.01f || Math.abs(translateX) > 1f || Math.abs(translateY) > 1f) {
                // 已被放大或偏移：还原
                animateZoom(MIN_SCALE, getWidth() / 2f, getHeight() / 2f);
            } else {
                // 以触点为中心放大
                animateZoom(MAX_SCALE, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            // At base scale there is nothing to pan, so the fling is left unconsumed.
            if (scale <= MIN_SCALE + 0.01f) return false;
            if (animator != null) animator.cancel();
            if (!scroller.isFinished()) scroller.abortAnimation();
            float extraWidth = getWidth() * scale - getWidth();
            float extraHeight = getHeight() * scale - getHeight();
            float maxX = Math.max(0, extraWidth / 2f);
            float maxY = Math.max(0, extraHeight / 2f);
            int cap = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
            float damp = 0.6f; // 速度阻尼
            // Example at scale 3: alpha is about 0.577, and with damp 0.6 a 3000 px/s fling starts
            // at about 1039 px/s, before the system maximum is applied.
            float alpha = 1f / (float) Math.sqrt(scale); // 缩放越大速度越小
            vx = Math.max(-cap, Math.min(vx * alpha * damp, cap));
            vy = Math.max(-cap, Math.min(vy * alpha * damp, cap));
            // The scroller runs over translation values, with the current clamp range as its
            // bounds; positions are ints, so the start point drops fractional translation.
            scroller.fling(
                    (int) translateX,
                    (int) translateY,
                    (int) vx,
                    (int) vy,
                    (int) (-maxX),
                    (int) maxX,
                    (int) (-maxY),
                    (int) maxY
            );
            // Schedules the first frame so computeScroll starts reading the scroller.
            ViewCompat.postInvalidateOnAnimation(ZoomableContainer.this);
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 缩放手势进行中时拦截
        scaleDetector.onTouchEvent(ev);
        if (scaleDetector.isInProgress()) return true;
        // A double tap or fling recognised by the gesture detector also takes the event stream
        // away from the child.
        if (gestureDetector.onTouchEvent(ev)) return true;
        switch (ev.getActionMasked()) {
            // A new touch stops any animation or fling and records the start point; no drag is
            // assumed yet.
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                if (!scroller.isFinished()) scroller.abortAnimation();
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                activePointerId = ev.getPointerId(0);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is considered only when zoomed in, so at base scale moves stay with the
                // child.
                if (scale > MIN_SCALE + 0.01f) {
                    int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex != MotionEvent.INVALID_POINTER_ID) { //使用 findPointerIndex 获取增量
                        float x = ev.getX(pointerIndex);
                        float y = ev.getY(pointerIndex);
                        float dx = x - lastTouchX;
                        float dy = y - lastTouchY;
                        if (!isDragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                            isDragging = true;
                            // Stops an enclosing parent from taking the gesture; lastTouch is
                            // rebased so onTouchEvent, which receives the following moves, starts
                            // its deltas from here.
                            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                            lastTouchX = x;
                            lastTouchY = y;
                            return true;
                        }
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                activePointerId = ev.getPointerId(0);
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == MotionEvent.INVALID_POINTER_ID) return true;
                float x = ev.getX(pointerIndex);
                float y = ev.getY(pointerIndex);
                if (scale > MIN_SCALE) {
                    float dx = x - lastTouchX;
                    float dy = y - lastTouchY;
                    if (!isDragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        isDragging = true;
                        lastTouchX = x;
                        lastTouchY = y;
                        // Zeroing the deltas starts the pan from the slop point instead of jumping
                        // by the slop distance.
                        dx = 0;
                        dy = 0;
                    }
                    if (isDragging) {
                        float prevTranslateY = translateY; // 记录移动前
                        translateX += dx;
                        translateY += dy;
                        applyTransform();
                        // Only vertical overflow is forwarded here. Example at scale 2 with
                        // translateY already at maxY: a 40 px downward move is clamped away,
                        // excess is 40, and the content scrolls by (int)(-40 / 2) = -20 unscaled
                        // pixels.
                        if (contentView != null) {
                            float appliedDy = translateY - prevTranslateY; // 实际上移动值（可能被约束裁剪）
                            float excess = dy - appliedDy;                // 被约束裁剪掉的剩余位移
                            if (Math.abs(excess) > 0.5f) {                 // 精度阈值：防止亚像素抖动
                                int deltaScroll = (int) (-excess / scale); // 剩余位移转为内容滚动
                                contentView.scrollBy(0, deltaScroll);      // 执行内容滚动
                            }
                        }
                    }
                }
                // Updated on every move, including at base scale, so a drag that begins after
                // zooming has a current reference point.
                lastTouchX = x;
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // The remaining pointer is taken from index 1 when index 0 lifted, otherwise
                    // index 0; lastTouch is rebased to it so the next move does not jump.
                    int newIndex = (pointerIndex == 0) ? 1 : 0;
                    lastTouchX = ev.getX(newIndex);
                    lastTouchY = ev.getY(newIndex);
                    activePointerId = ev.getPointerId(newIndex);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag; the next gesture must pass touchSlop again before it pans.
                isDragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                return true;
        }
        return true;
    }

    /** 布局变化后重新应用变换 */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-clamps the translation against the new size, since the allowed range depends on width
        // and height.
        if (changed) {
            if (getWidth() > 0 && getHeight() > 0 && contentView != null) {
                applyTransform();
            }
        }
    }

    /** 惯性 fling */
    @Override
    public void computeScroll() {
        // Runs on each frame while the fling from onFling is active; the postInvalidateOnAnimation
        // at the end keeps frames coming until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            float newX = scroller.getCurrX();
            float newY = scroller.getCurrY();
            float w = getWidth();
            float h = getHeight();
            float maxX = Math.max(0, (w * scale - w) / 2f);
            float maxY = Math.max(0, (h * scale - h) / 2f);
            // Deltas are taken before clamping so the part the clamp removes can be forwarded to
            // the content below.
            float rawDx = newX - translateX;         // 未约束的水平增量
            float rawDy = newY - translateY;         // 未约束的垂直增量
            // Clamped against the current scale, because the scroller's bounds were fixed when the
            // fling began.
            newX = Math.max(-maxX, Math.min(newX, maxX));
            newY = Math.max(-maxY, Math.min(newY, maxY));
            float dxApplied = newX - translateX;     // 水平滚动增量
            float dyApplied = newY - translateY;     // 垂直滚动增量
            translateX = newX;                       // 应用水平平移
            translateY = newY;                       // 应用垂直平移
            applyTransform();                        // 应用到内容视图
            if (contentView != null) {               // 级联滚动内容
                if (Math.abs(rawDy - dyApplied) > 0.5f) {    // 精度阈值：过滤抖动
                    // The part of the fling step removed by the clamp is sent to the content as a
                    // scroll, converted to unscaled pixels. This happens only when the content can
                    // still scroll that way.
                    int appliedScrollY = (int) (-(rawDy - dyApplied) / scale); // 缩放补偿
                    if (appliedScrollY != 0 && contentView.canScrollVertically(appliedScrollY)) { // 可滚验证
                        contentView.scrollBy(0, appliedScrollY);      // 执行垂直滚动
                    }
                }
                // Horizontal overflow is forwarded the same way, only when the content can still
                // scroll horizontally in that direction.
                if (Math.abs(rawDx - dxApplied) > 0.5f) {    // 水平精度阈值
                    int appliedScrollX = (int) (-(rawDx - dxApplied) / scale); // 水平缩放补偿
                    if (appliedScrollX != 0 && contentView.canScrollHorizontally(appliedScrollX)) {
                        contentView.scrollBy(appliedScrollX, 0); // 水平滚动
                    }
                }
            }
            ViewCompat.postInvalidateOnAnimation(this); // 动画帧下次绘制
        }
    }

    /** 动态缩放动画（双击触发） */
    public void animateZoom(final float targetScale, final float centerX, final float centerY) {
        if (animator != null) animator.cancel();
        if (!scroller.isFinished()) scroller.abortAnimation();

        final float startScale = scale;
        final float startX = translateX;
        final float startY = translateY;

        final float viewCenterX = getWidth() / 2f;
        final float viewCenterY = getHeight() / 2f;
        final float scaleRatio = targetScale / startScale;

        final float extraWidth = getWidth() * targetScale - getWidth();
        final float extraHeight = getHeight() * targetScale - getHeight();
        final float maxX = Math.max(0, extraWidth / 2f);
        final float maxY = Math.max(0, extraHeight / 2f);

        // Same focus formula as onScale applied in one step: from scale 1 and translateX 0 in a
        // 1000 px wide container, a tap at x = 700 zooming to 3 gives targetX = -(200) * 2 = -400,
        // inside the ±1000 limit.
        float targetX = startX - ((centerX - viewCenterX - startX) * (scaleRatio - 1f));
        float targetY = startY - ((centerY - viewCenterY - startY) * (scaleRatio - 1f));

        // Clamped with the target scale's range; zooming back to MIN_SCALE makes both limits 0, so
        // the content returns to centre.
        targetX = Math.max(-maxX, Math.min(targetX, maxX));
        targetY = Math.max(-maxY, Math.min(targetY, maxY));

        // Progress runs 0..1 over 300 ms; the previous animator was cancelled above, so only this
        // one drives the fields.
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());

        final float finalTargetX = targetX;
        final float finalTargetY = targetY;
        animator.addUpdateListener(animation -> interpolateTransform(startScale, targetScale, startX, finalTargetX, startY, finalTargetY, animation));

        animator.start();
    }
}
