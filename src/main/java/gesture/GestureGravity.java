/*
 * Places content inside the viewport with android.view.Gravity, using the gravity taken from
 * Settings. applyGravity places the movement area, and applyGravityWithMatrix places the image
 * bounds after a matrix; applyGravityFromState builds that matrix from a State, and
 * computeGravityPoint reduces the placed movement area to one anchor point. Every method works
 * through the shared static scratch objects, so their contents hold only until the next call.
 */
package gesture;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.alexvasilkov.gestures.Settings;

import com.alexvasilkov.gestures.State;

/**
 * Gesture 中的重力策略计算工具。
 * <p>
 * 负责将 gravity 设置解释为内容矩形在容器中的落点。<br/>
 * 提供多种入口：指定矩阵+设置求重力、指定状态+设置求重力、仅从设置求重力。
 * </p>
 */
public class GestureGravity {
    // ==================== gravity 逻辑 ====================

    public static final Matrix scratchMatrix = new Matrix();
    public static final RectF scratchRectF = new RectF();
    public static final Rect scratchRect = new Rect();
    public static final Rect scratchRectOut = new Rect();

    /**
     * 依据当前设置计算内容在容器中的定位点。
     *
     * @param settings 原始设置
     * @param point    接收结果的坐标点
     */
    public static void computeGravityPoint(@NonNull final Settings settings,
                                           @NonNull final Point point) {
        // A separate rect is needed here because applyGravity writes the viewport into
        // scratchRect, which is then reused below for the point result.
        final Rect outRect = scratchRectOut;
        applyGravity(settings, outRect);
        final int gravity = settings.getGravity();

        final Rect tempRect = scratchRect;
        // Placing a 0x0 object inside the movement area yields its gravity point; for example,
        // CENTER in a rect 100,50,300,150 gives left 200 and top 100.
        Gravity.apply(gravity, 0, 0, outRect, tempRect);

        point.set(tempRect.left, tempRect.top);
    }

    /**
     * 根据指定变换矩阵计算内容最终落点矩形。
     * <p>
     * 使用原始内容尺寸进行变换，根据重力设置确定最终位置。
     * </p>
     *
     * @param matrix  外部已经计算完成的变换矩阵
     * @param settings 原始设置
     * @param outRect  接收结果的矩形
     */
    public static void applyGravityWithMatrix(@NonNull final Matrix matrix,
                                              @NonNull final Settings settings,
                                              @NonNull final Rect outRect) {
        final RectF contentRect = scratchRectF;
        contentRect.set(0, 0,
                settings.getImageW(),
                settings.getImageH());

        // mapRect stores the bounding box of the transformed image, so a rotation enlarges it;
        // only its rounded size is used below, not its position.
        matrix.mapRect(contentRect);

        final int contentWidth = Math.round(contentRect.width());
        final int contentHeight = Math.round(contentRect.height());

        final Rect tempRect = scratchRect;
        tempRect.set(0, 0,
                settings.getViewportW(),
                settings.getViewportH());

        // For example, a 300x200 content in a 1000x800 viewport with CENTER gives the rect
        // 350,300,650,500.
        Gravity.apply(settings.getGravity(),
                contentWidth, contentHeight, tempRect, outRect);
    }

    /**
     * 根据目标状态计算内容最终落点矩形。
     * <p>
     * 先将状态转换为变换矩阵，再使用矩阵版本的计算逻辑。
     * </p>
     *
     * @param state   目标状态
     * @param settings 原始设置
     * @param outRect 接收结果的矩形
     */
    public static void applyGravityFromState(@NonNull final State state,
                                             @NonNull final Settings settings,
                                             @NonNull final Rect outRect) {
        final Matrix matrix = scratchMatrix;
        state.get(matrix);

        applyGravityWithMatrix(matrix, settings, outRect);
    }

    /**
     * 仅依据设置中的尺寸和容器尺寸计算内容落点矩形。
     * <p>
     * 不涉及变换矩阵，直接使用 Gravity.apply 计算。
     * </p>
     *
     * @param settings 原始设置
     * @param outRect  接收结果的矩形
     */
    public static void applyGravity(@NonNull final Settings settings,
                                    @NonNull final Rect outRect) {
        final Rect tempRect = scratchRect;
        tempRect.set(0, 0,
                settings.getViewportW(),
                settings.getViewportH());

        // Unlike applyGravityWithMatrix, the size comes straight from the movement area, so zoom
        // and rotation play no part.
        Gravity.apply(settings.getGravity(),
                settings.getMovementAreaW(), settings.getMovementAreaH(), tempRect, outRect);
    }
}
