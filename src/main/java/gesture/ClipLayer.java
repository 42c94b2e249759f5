/*
 * Tracks an optional clip rectangle with a rotation angle for one view. clipView records the clip
 * and invalidates the view; during drawing, applyClip saves the canvas and clips it, and
 * restoreClip pops that save. The two drawing calls belong together in one draw pass, because
 * restoreClip restores only while clipActive is true, matching the save made by applyClip.
 */
package gesture;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alexvasilkov.gestures.views.interfaces.ClipView;
import com.alexvasilkov.gestures.State;

/**
 * 视图裁剪图层实现类。
 * <p>
 * 实现 {@link ClipView} 接口，用于控制视图的裁剪区域。<br/>
 * 在绘制前通过 {@link Canvas#clipRect(RectF)} 裁剪指定矩形区域，<br/>
 * 绘制后通过 {@link Canvas#restore()} 恢复画布状态。<br/>
 * 支持裁剪区域的旋转变换。
 * </p>
 */
public class ClipLayer implements ClipView {
    /**
     * Shared by every ClipLayer. Only clipView writes it, and its content is used right after
     * setRotate, before any other call.
     */
    public static final Matrix scratchMatrix = new Matrix();

    public final View view;

    public final RectF clipRect = new RectF();
    /**
     * rotatedClipRect is the axis-aligned bounds of clipRect after rotation, and previousRect
     * keeps the area covered before the latest clipView call.
     */
    public final RectF rotatedClipRect = new RectF();
    public final RectF previousRect = new RectF();

    public boolean clipActive;
    public float rotation;

    /**
     * 创建裁剪图层。
     *
     * @param view 关联的视图
     */
    public ClipLayer(@NonNull final View view) {
        this.view = view;
    }

    /**
     * 恢复画布状态（结束裁剪）。
     *
     * @param canvas 画布
     */
    public void restoreClip(@NonNull final Canvas canvas) {
        if (clipActive) {
            canvas.restore();
        }
    }

    @Override
    public void clipView(@Nullable final RectF clip, float angle) {
        if (clip == null) {
            if (clipActive) {
                clipActive = false;
                view.invalidate();
            }
        } else {
            // The earlier area is the previous rotated bounds when a clip was active, otherwise
            // the whole view from 0,0 to its width and height.
            if (clipActive) {
                previousRect.set(rotatedClipRect);
            } else {
                previousRect.set(0, 0, view.getWidth(), view.getHeight());
            }

            clipActive = true;
            clipRect.set(clip);
            rotation = angle;
            rotatedClipRect.set(clipRect);

            // For a nonzero angle, the bounds are rotated about the clip center; for example, a
            // 100x20 rect rotated by 90 degrees gives 20x100 bounds with the same center.
            if (!State.equals(angle, 0f)) {
                Matrix tempMatrix = scratchMatrix;
                tempMatrix.setRotate(angle, clipRect.centerX(), clipRect.centerY());
                tempMatrix.mapRect(rotatedClipRect);
            }

            view.invalidate();
        }
    }

    /**
     * 应用裁剪区域到画布。
     *
     * @param canvas 画布
     */
    public void applyClip(@NonNull final Canvas canvas) {
        if (!clipActive) {
            return;
        }

        canvas.save();

        if (State.equals(rotation, 0f)) {
            canvas.clipRect(clipRect);
        } else {
            // Rotating the canvas, clipping, then rotating back leaves a rotated clip region while
            // later drawing keeps the unrotated coordinates.
            canvas.rotate(rotation, clipRect.centerX(), clipRect.centerY());
            canvas.clipRect(clipRect);
            canvas.rotate(-rotation, clipRect.centerX(), clipRect.centerY());
        }
    }
}
