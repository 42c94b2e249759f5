/*
 * Resizes an activity's first content child to fit above the soft keyboard. The constructor
 * registers adjustHeight as a global-layout listener, so each layout pass re-measures the visible
 * window frame; when that height changed, the view's layout height becomes either the visible
 * height or the full root height. attach only constructs an instance, which the registered
 * listener keeps reachable.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android 键盘弹出 / 隐藏 时，重新计算 contentView 高度
 */
public class KeyboardResizer {

    public int lastVisibleHeight;
    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;

    public KeyboardResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                this::adjustHeight
        );

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 在 Activity 中调用即可
     */
    public static void attach(Activity activity) {
        new KeyboardResizer(activity);
    }

    /**
     * 获取当前可视区域高度
     */
    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * 动态调整 contentView 高度
     */
    public final void adjustHeight() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight == lastVisibleHeight) return;

        int rootHeight = contentView.getRootView().getHeight();
        int keyboardHeight = rootHeight - visibleHeight;

        // The keyboard counts as shown above a quarter of the root: root 2000 and visible 1200
        // give 800 > 500, so height 1200; visible 1900 gives 100, so height 2000.
        if (keyboardHeight > rootHeight / 4) {
            // 键盘弹出
            contentLayoutParams.height = rootHeight - keyboardHeight;
        } else {
            // 键盘隐藏
            contentLayoutParams.height = rootHeight;
        }

        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
