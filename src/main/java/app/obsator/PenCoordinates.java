package app.obsator;

/**
 * 笔坐标换算。
 */
public final class PenCoordinates {

    public static final float NATIVE_WIDTH = 92f;
    public static final float NATIVE_HEIGHT = 130f;
    public static final float UNIT_SIZE = 1.524f;
    public static final double DEFAULT_SCALE = 1d;
    /**
     * These are static and shared process-wide. They are written one at a time, so a reader can
     * see a new scaleX with an old scaleY.
     */
    public static volatile double scaleX = DEFAULT_SCALE;
    public static volatile double scaleY = DEFAULT_SCALE;

    /**
     * 恢复默认缩放比例。
     */
    public static void resetScale() {
        scaleX = DEFAULT_SCALE;
        scaleY = DEFAULT_SCALE;
    }

    /**
     * 原生画布宽度除以 X 缩放比例。
     */
    public static float getWidth() {
        // A scale of 0 gives Infinity, not an exception, because the division is in double.
        return (float) (NATIVE_WIDTH / scaleX);
    }

    /**
     * 原生画布高度除以 Y 缩放比例。
     */
    public static float getHeight() {
        return (float) (NATIVE_HEIGHT / scaleY);
    }

    /**
     * 原生 X 坐标按 X 缩放比例换算成点格。
     */
    public static float toCodeX(float x) {
        return (float) (x / scaleX);
    }

    /**
     * 点格 X 乘以缩放比例后再除以单位尺寸。
     */
    public static float fromCodeX(float x) {
        // Example: at scale 1, fromCodeX(1.524) = 1.
        return (float) ((x * scaleX) / UNIT_SIZE);
    }

    /**
     * 原生 X 坐标换算成毫米。
     */
    public static float toMillimetersX(float x) {
        // Example: at scale 1, toMillimetersX(10) = 10 × 1.524 = 15.24.
        return toCodeX(x) * UNIT_SIZE;
    }

    /**
     * 原生 Y 坐标按 Y 缩放比例换算成点格。
     */
    public static float toCodeY(float y) {
        return (float) (y / scaleY);
    }

    /**
     * 点格 Y 乘以缩放比例后再除以单位尺寸。
     */
    public static float fromCodeY(float y) {
        return (float) ((y * scaleY) / UNIT_SIZE);
    }

    /**
     * 原生 Y 坐标换算成毫米。
     */
    public static float toMillimetersY(float y) {
        return toCodeY(y) * UNIT_SIZE;
    }

    /**
     * 点格 X 换算回原生坐标。
     */
    public static float toNativeX(float x) {
        return (float) (x * scaleX);
    }

    /**
     * 点格 Y 换算回原生坐标。
     */
    public static float toNativeY(float y) {
        return (float) (y * scaleY);
    }
}
