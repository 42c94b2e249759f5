package gesture;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.alexvasilkov.gestures.State;

/**
 * 坐标变换工具类。
 * <p>
 * 提供矩阵映射、线性插值、矩形/状态插值等纯数学变换计算，<br/>
 * 所有方法为静态工具方法，不承载业务语义。<br/>
 * 内部使用静态复用的临时矩阵以避免频繁分配。
 * </p>
 */
public class TransformUtil {

    // 临时矩阵容器，避免每次方法调用时重新创建矩阵对象
    public static final Matrix scratchMatrix = new Matrix();
    /**
     * Shared static scratch matrices. These methods are not reentrant and belong on one thread.
     */
    public static final Matrix scratchInverse = new Matrix();

    /**
     * 将 float 数组中的点坐标在两个状态矩阵之间映射。
     * <p>
     * 具体过程：
     * 1. 根据起始状态计算正向矩阵；
     * 2. 求出逆矩阵；
     * 3. 逆变换得到无变换坐标系下的点；
     * 4. 根据目标状态矩阵将点映射到目标状态坐标系。
     * </p>
     *
     * @param point 要变换的坐标，长度为 2 的数组 [x, y]
     * @param src   起始状态
     * @param dst   目标状态
     */
    public static void mapPointsBetween(@NonNull @Size(2) final float[] point,
                                        @NonNull final State src, @NonNull final State dst) {
        src.get(scratchMatrix);
        // The point is mapped back through src and then forward through dst, so it keeps the same
        // content position under the new state.
        scratchMatrix.invert(scratchInverse);

        // 用逆矩阵将点从源状态坐标系映射回无变换坐标系
        scratchInverse.mapPoints(point);

        // 用目标状态矩阵将点从无变换坐标系映射到目标坐标系
        dst.get(scratchMatrix);
        scratchMatrix.mapPoints(point);
    }

    /**
     * 两浮点数之间的线性插值。
     *
     * @param start    起始值
     * @param end      终止值
     * @param progress 进度（0~1），超过 1 的值按比例外推
     * @return 插值结果
     */
    public static float lerp(final float start, final float end, final float progress) {
        // lerp(0, 10, 1.5) = 15. Progress is not clamped.
        return start + (end - start) * progress;
    }

    /**
     * 矩形之间的逐边线性插值。
     * <p>
     * 使用 {@link #lerp(float, float, float)} 分别对 left/top/right/bottom 各边独立插值。
     * </p>
     *
     * @param out      接收结果的矩形
     * @param start    起始矩形
     * @param end      终止矩形
     * @param progress 进度（0~1），超过 1 的值按比例外推
     */
    public static void lerpRect(@NonNull final RectF out,
                                @NonNull final RectF start, @NonNull final RectF end,
                                final float progress) {
        out.left = lerp(start.left, end.left, progress);
        out.top = lerp(start.top, end.top, progress);
        out.right = lerp(start.right, end.right, progress);
        out.bottom = lerp(start.bottom, end.bottom, progress);
    }

    /**
     * 两个状态之间的插值。
     * <p>
     * 分别对缩放、旋转、位移进行插值，最后合并到输出状态。<br/>
     * 旋转插值策略：当两个角度差值超过 180 度时，负角度先加 360 度再插值。
     * </p>
     *
     * @param out      输出状态
     * @param start    起始状态
     * @param startX   起始枢轴点 X
     * @param startY   起始枢轴点 Y
     * @param end      终止状态
     * @param endX     终止枢轴点 X
     * @param endY     终止枢轴点 Y
     * @param progress 进度（0~1）
     */
    public static void interpolateState(@NonNull final State out,
                                        @NonNull final State start, final float startX, final float startY,
                                        @NonNull final State end, final float endX, final float endY,
                                        final float progress) {
        // Components that are nearly equal in start and end are skipped, so out keeps start's
        // value for them.
        out.set(start);

        if (!State.equals(start.getZoom(), end.getZoom())) {
            final float scale = lerp(start.getZoom(), end.getZoom(), progress);
            // Scale and rotation both pivot on (startX, startY).
            out.zoomTo(scale, startX, startY);
        }

        float rotStart = start.getRotation();
        float rotEnd = end.getRotation();

        // NaN marks that rotation stays unchanged.
        float rotation = Float.NaN;

        // This takes the shorter way round. -170 to 170 becomes 190 to 170, a 20-degree sweep
        // instead of 340. At progress 0.5 the result is 180.
        if (Math.abs(rotStart - rotEnd) <= 180f) {
            if (!State.equals(rotStart, rotEnd)) {
                rotation = lerp(rotStart, rotEnd, progress);
            }
        } else {
            if (rotStart < 0) {
                rotStart += 360f;
            }
            if (rotEnd < 0) {
                rotEnd += 360f;
            }

            if (!State.equals(rotStart, rotEnd)) {
                rotation = lerp(rotStart, rotEnd, progress);
            }
        }

        if (!Float.isNaN(rotation)) {
            out.rotateTo(rotation, startX, startY);
        }

        // This is a fraction of the pivot's move. startX 100, endX 300 and progress 0.25 give 50.
        final float fromX = lerp(0, endX - startX, progress);
        final float fromY = lerp(0, endY - startY, progress);
        out.translateBy(fromX, fromY);
    }

    /**
     * 已废弃，使用 {@link #interpolateState(State, State, float, float, State, float, float, float)} 代替
     * <p>
     * 以各状态自身的 X/Y 作为枢轴点的简化版本状态插值。
     * </p>
     *
     * @param out      输出状态
     * @param start    起始状态
     * @param end      终止状态
     * @param progress 进度（0~1）
     */
    @Deprecated
    public static void interpolateStateSimple(@NonNull final State out,
                                              @NonNull final State start, @NonNull final State end,
                                              final float progress) {
        // Each state's own getX/getY serves as its pivot.
        interpolateState(out, start, start.getX(), start.getY(), end, end.getX(), end.getY(), progress);
    }

    /**
     * 将给定值限定在指定区间范围内。
     *
     * @param positino 当前值
     * @param min      下限
     * @param max      上限
     * @return 范围内的值
     */
    public static float clamp(final float positino, final float min, final float max) {
        // If min is greater than max, min is returned.
        return Math.max(min, Math.min(positino, max));
    }
}
