/*
 * Renders a drawable into a new bitmap covering the gesture movement area at unzoomed size. It
 * combines the controller's current state matrix with the movement-area placement computed by
 * GestureGravity.applyGravity, which writes into shared static scratch objects.
 */
package gesture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.Settings;

import com.alexvasilkov.gestures.State;

/**
 * 基于当前 {@link State} 的位图快照渲染工具。
 * <p>
 * 把 drawable 按控制器当前状态渲染为 Bitmap。
 * </p>
 */
public class BitmapSnapshot {
    /**
     * 将当前 drawable 按控制器状态渲染为位图。
     * <p>
     * 渲染逻辑：
     * 1. 按状态缩放比换算设置中的区域尺寸，得到输出位图尺寸；
     * 2. gravity 确定基准区域，State 的变换矩阵叠加变换；
     * 3. 创建对应尺寸的 ARGB_8888 位图并绘制；
     * 4. OOM 时返回 null。
     * </p>
     *
     * @param drawable 当前待渲染内容
     * @param controller 当前手势控制器
     * @return 渲染后的位图，drawable 为空或内存不足时返回 null
     */
    @Nullable
    public static Bitmap renderToBitmap(final Drawable drawable, final GestureController controller) {
        if (drawable == null) {
            return null;
        }

        // Animations are stopped and the state is refreshed first, so the matrix read below
        // reflects a settled state rather than a mid-animation frame.
        controller.stopAllAnimations();
        controller.updateState();

        final Settings settings = controller.getSettings();
        final State state = controller.getState();

        final float scale = state.getZoom();
        // Output size is the movement area divided by the zoom; for example, a 1000x500 area at
        // zoom 2 gives a 500x250 bitmap.
        final int w = Math.round(settings.getMovementAreaW() / scale);
        final int h = Math.round(settings.getMovementAreaH() / scale);

        final Rect gravityRect = new Rect();
        GestureGravity.applyGravity(settings, gravityRect);

        final Matrix matrix = new Matrix();
        state.get(matrix);

        final float safeScale = 1f / scale;
        // Scaling by the inverse zoom about the area's top-left corner, then shifting that corner
        // to the origin, maps the placed movement area onto the bitmap's 0,0 to w,h range.
        matrix.postScale(safeScale, safeScale, gravityRect.left, gravityRect.top);
        matrix.postTranslate(-gravityRect.left, -gravityRect.top);

        try {
            final Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(result);
            canvas.concat(matrix);
            drawable.draw(canvas);
            return result;
        } catch (final OutOfMemoryError error) {
            return null;
        }
    }
}
