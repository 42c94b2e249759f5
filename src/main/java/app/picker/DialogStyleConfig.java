/*
 * Keeps process-wide dialog styling in two static fields, an int style that starts at 0 and a
 * DialogColor. The setters overwrite the fields directly, and getColor replaces a null colour with
 * a fresh default before returning it.
 */
package app.picker;

import com.github.gzuliyujiang.dialog.DialogColor;

/**
 * 对话框的样式
 */
public final class DialogStyleConfig {
    public static int style;
    public static DialogColor color = new DialogColor();

    /**
     * 获取颜色配置
     */
    public static DialogColor getColor() {
        if (color == null) {
            color = new DialogColor();
        }
        return color;
    }

    /**
     * 设置颜色配置
     */
    public static void setColor(DialogColor color) {
        DialogStyleConfig.color = color;
    }

    /**
     * 获取样式配置
     */
    public static int getStyle() {
        return style;
    }

    /**
     * 设置样式配置
     */
    public static void setStyle(int style) {
        DialogStyleConfig.style = style;
    }
}
