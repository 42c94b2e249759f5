/*
 * Works out how much bottom space the system navigation bar takes, in pixels.
 * getNavigationBarHeightForContext first reads a brand-specific global setting to detect gesture
 * navigation and returns 0 when it is on. Otherwise, getNavigationBarHeight checks the Activity's
 * navigationBarBackground view and, if that view is visible, reads the framework
 * navigation_bar_height dimension.
 */
package com.valrelia.xtjonline.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.library.common.base.AppGlobals

/**
 * 导航栏适配工具类
 * 支持全面屏手势导航和虚拟导航栏的适配
 */
object NavigationBarHelper {


  /**
   * 获取导航栏高度（通过系统资源名称）
   */
  fun getNavigationBarResHeight(context: Context): Int {
    val resources = context.resources
    // A missing resource yields id 0, which maps to a height of 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
      resources.getDimensionPixelSize(resourceId)
    } else {
      0
    }
  }


  /**
   * 判断设备是否有导航栏
   */
  fun hasNavigationBar(activity: Activity): Boolean {
    val navigationBar = activity.findViewById<android.view.View>(android.R.id.navigationBarBackground)
    // A null, GONE or INVISIBLE view all count as no bar.
    return navigationBar != null && navigationBar.visibility != android.view.View.GONE && navigationBar.visibility != android.view.View.INVISIBLE
  }


  /**
   * 判断是否启用了手势导航
   * 
   * 通过检查系统设置判断手势导航状态
   */
  fun isGestureNavigationEnabled(context: Context): Boolean {
    // 读取当前品牌对应的手势导航设置项，非 0 表示已启用手势导航
    return Settings.Global.getInt(
      context.contentResolver,
      getNavigationGestureSettingKey(),
      0
    ) != 0
  }

  fun getNavigationGestureSettingKey(): String {
    val brand = Build.BRAND
    // Brands not listed, and an empty brand, fall back to the same key as the first branch.
    return if (!TextUtils.isEmpty(brand)) {
      when {
        brand.equals("HUAWEI", ignoreCase = true) -> "navigationbar_is_min" // 华为手机
        brand.equals("XIAOMI", ignoreCase = true) -> "force_fsg_nav_bar"
        brand.equals("VIVO", ignoreCase = true) ||
        brand.equals("OPPO", ignoreCase = true) -> "navigation_gesture_on"

        else -> "navigationbar_is_min"
      }
    } else {
      "navigationbar_is_min"
    }
  }

  /**
   * 将 dp 转换为 px
   */
  fun dpToPx(dp: Float): Int {
    val density = AppGlobals.getApplication().resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel; e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (dp * density + 0.5f).toInt()
  }

  // ==================== 导航栏高度获取 ====================

  /**
   * 获取导航栏高度
   * 导航栏存在且可见时返回导航栏高度，否则返回 0
   * 
   * @param activity Activity（需要是 Activity，因为需要检查导航栏是否存在）
   * @return 导航栏高度（像素），导航栏不存在或不可见时返回 0
   */
  fun getNavigationBarHeight(activity: Activity): Int {
    return if (hasNavigationBar(activity)) {
      getNavigationBarResHeight(activity)
    } else {
      0
    }
  }

  /**
   * 获取导航栏高度
   * 启用手势导航时返回 0，否则按 Activity 检查导航栏并返回其高度
   * 
   * @param context Context（未启用手势导航时必须是 Activity）
   * @return 导航栏高度（像素）
   */
  fun getNavigationBarHeightForContext(context: Context): Int {
    return if (isGestureNavigationEnabled(context)) {
      0
    } else {
      // The cast throws ClassCastException when gesture navigation is off and the context is not
      // an Activity.
      getNavigationBarHeight(context as Activity)
    }
  }

}
