/*
 * Converts between dp, px and sp using the application's display metrics. Also measures the
 * screen, the window, the status bar and the navigation bar. Every value is read at call time from
 * AppGlobals.application or the given Activity and never cached, so results follow the current
 * configuration and rotation. The application-level getters describe the default display, while
 * the Activity functions describe that activity's window.
 */
package com.library.common.ext

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.library.common.base.AppGlobals

/**
 * 仅收纳：设备像素 / 密度转换 / 屏幕尺寸 / 状态栏 / 底部 inset 这类"屏幕相关"与"像素转换相关"的扩展。
 */

private val app get() = AppGlobals.application

/** 屏幕密度。 */
val density: Float get() = app.resources.displayMetrics.density

/** dp → px，返回 Int（向下取整）。 */
fun Float.dpToPxInt(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, app.resources.displayMetrics).toInt()

/** dp → px，返回 Float（不取整，用于子像素精度场景）。 */
fun Float.dpToPxFloat(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, app.resources.displayMetrics)

/** dp → px（Int 入参），返回 Int（向下取整）。 */
fun Int.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), app.resources.displayMetrics).toInt()

/**
 * Alias that truncates like dpToPxInt: at density 2.75, 10f becomes 27.5 and then 27.
 */
fun Float.dpToPx(): Int = dpToPxInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = dp.dpToPxInt()

/**
 * Truncates: at density 2.75, 5 dp becomes 13.75 and then 13.
 */
fun dpToPxInt(dp: Int): Int = dp.dpToPx()

/** px → dp，返回 Int（四舍五入）。 */
fun Float.pxToDp(): Int = (this / density + 0.5f).toInt()

/** dp → px 别名（与 dpToPxInt 同义）。 */
fun Float.dp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, app.resources.displayMetrics).toInt()

/** px → sp。 */
fun Float.pxToSp(): Float = this / app.resources.displayMetrics.scaledDensity

/** 通过反射调用 Display.getRealMetrics 获取屏幕真实高度，失败返回 0。 */
val realScreenHeight: Int
    get() {
        val windowManager =
            app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        // Returns 0 on any failure, so callers should treat 0 as unknown rather than as a real
        // height.
        return try {
            val metrics = DisplayMetrics()
            // The method is looked up by name through reflection. The real metrics include areas
            // the app cannot draw in, such as the navigation bar.
            Class.forName("android.view.Display")
                .getMethod("getRealMetrics", DisplayMetrics::class.java)
                .invoke(defaultDisplay, metrics)
            metrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

val screenHeight: Int
    get() {
        val point = Point()
        val windowManager =
            app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getSize reports the area available to the app, which can be smaller than
        // realScreenHeight.
        windowManager.defaultDisplay.getSize(point)
        return point.y
    }

val screenWidth: Int
    get() {
        val point = Point()
        val windowManager =
            app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getSize(point)
        return point.x
    }

/** 当前窗口高度，去掉系统栏（Activity 级别用）。 */
fun getVisibleScreenHeight(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = activity.windowManager.currentWindowMetrics
        val insets = bounds.windowInsets
        // Insets are taken ignoring visibility, so hidden bars still count. For example, bounds
        // 2400 minus top 80 minus bottom 48 gives 2272.
        bounds.bounds.height() - insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top - insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
    } else {
        val point = DisplayMetrics()
        // Before API 30, this returns the height from getMetrics without subtracting any insets
        // here.
        activity.windowManager.defaultDisplay.getMetrics(point)
        point.heightPixels
    }
}

/** 当前窗口宽度，去掉系统栏（Activity 级别用）。 */
fun getVisibleScreenWidth(activity: Activity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = activity.windowManager.currentWindowMetrics
        val insets = bounds.windowInsets
        bounds.bounds.width() - insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).left - insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).right
    } else {
        val point = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(point)
        point.widthPixels
    }
}

/** 导航栏高度（Application 级别用）。 */
val navigationBarHeight: Int
    get() {
        // The same metrics object is filled twice: once with the usable size, then overwritten
        // with the real size.
        val displayMetrics = DisplayMetrics()

        val display = (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display?.getMetrics(displayMetrics)
        val usableHeight = displayMetrics.heightPixels

        val realDisplay = (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        realDisplay?.getRealMetrics(displayMetrics)
        val realHeight = displayMetrics.heightPixels

        // The result is the real height minus the usable height, never negative. For example, 2400
        // real minus 2274 usable gives 126. A null display leaves both at 0, which gives 0.
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }

/** 状态栏高度（Application 级别用）。 */
val statusBarHeight: Int
    get() {
        var result = 0

        // Looks up the platform's status_bar_height dimension by name. It stays 0 if that resource
        // does not exist.
        val resourceId = app.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = app.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

/** 窗口可视区顶部 Y 值（Activity 级别用）。 */
fun getWindowTop(activity: Activity): Int {
    val rect = Rect()
    // Fills rect with the visible part of the window, the area not covered by system windows.
    activity.window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}

/** 内容区域顶部位置减去状态栏高度。 */
fun getContentTopOffset(activity: Activity): Int {
    val contentView = activity.window.findViewById<View>(android.R.id.content)
    // View.top is measured from the parent, so the result can be negative. For example, a top of 0
    // with a 63 px status bar gives -63.
    return contentView.top - statusBarHeight
}
