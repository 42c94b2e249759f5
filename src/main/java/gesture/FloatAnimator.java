package gesture;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * 浮点数值变化过渡器。
 * <p>
 * 在指定时长内将数值从起始值过渡到终点值。<br/>
 * 默认时长 250ms，使用 {@link AccelerateDecelerateInterpolator} 加速减速插值器。
 * </p>
 */
public class FloatAnimator {
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * In milliseconds, to match SystemClock.elapsedRealtime.
     */
    public static final long DEFAULT_DURATION = 250L;

    public float start, end, current;

    public boolean finished = true;
    public long startTime;
    public long duration = DEFAULT_DURATION;

    /**
     * 两浮点数之间的线性插值。
     *
     * @param start    起始值
     * @param end      终止值
     * @param progress 插值进度（0~1）
     * @return 插值后的数值
     */
    public static float lerp(final float start, final float end, final float progress) {
        // progress 0 gives start and 1 gives end. lerp(10, 20, 0.25) = 12.5.
        return start + (end - start) * progress;
    }

    /**
     * 结束变换并立即跳转到终点值。
     */
    public void finish() {
        finished = true;
        current = end;
    }

    /**
     * 推进插值进度并更新当前值，同时返回当前是否仍在动画过程中。
     *
     * @return 若动画仍在进行中返回 true
     */
    public boolean advance() {
        if (finished) {
            return false;
        }

        // elapsedRealtime is monotonic, so wall-clock changes do not jump the animation.
        final long t = SystemClock.elapsedRealtime() - startTime;

        // With a duration of 0 or less, the first call jumps straight to end, and the division
        // below is never reached.
        if (t >= duration) {
            finished = true;
            current = end;
            return false;
        } else {
            // 已用时间占总时长的比例
            final float dt = (float) t / duration;

            // 由 interpolator 换算出插值进度
            final float progress = interpolator.getInterpolation(dt);

            // 将当前数值设定为插值进度下的数值
            current = lerp(start, end, progress);
            return true;
        }
    }

    /**
     * 立即中断进行中的过渡效果，并锁定 finished 标志。
     */
    public void cancel() {
        // Unlike finish, current stays at its last value instead of jumping to end.
        finished = true;
    }

    /**
     * 获取当前插值结果值。
     *
     * @return 当前值
     */
    public float getCurrent() {
        return current;
    }

    /**
     * 获取过渡时长。
     *
     * @return 毫秒
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取终点值。
     *
     * @return 终点值
     */
    public float getEnd() {
        return end;
    }

    /**
     * 获取起始值。
     *
     * @return 起始值
     */
    public float getStart() {
        return start;
    }

    /**
     * 是否已结束。
     *
     * @return 已结束返回 true
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * 设置过渡时长。
     *
     * @param durationMs 毫秒
     */
    public void setDuration(final long durationMs) {
        duration = durationMs;
    }

    /**
     * 启动过渡动画。
     * <p>
     * 清除 finished 标记，记录开始时间，并将当前值设为起始值。
     * </p>
     *
     * @param from 起始值
     * @param to   目标值
     */
    public void start(final float from, final float to) {
        finished = false;
        startTime = SystemClock.elapsedRealtime();

        start = from;
        end = to;
        // current only moves when advance is called after this.
        current = start;
    }
}
