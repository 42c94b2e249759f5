package com.valrelia.xtjonline.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * 设备类型工具类
 */
object DeviceUtils {

    /**
     * 屏幕尺寸为 large 及以上时视为平板；context 为空时按系统资源判断
     */
    @JvmStatic
    fun isPad(context: Context?): Boolean {
        val resources = context?.resources ?: Resources.getSystem()
        return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
