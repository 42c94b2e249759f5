/*
 * Picks grid column counts from the device type and, on tablets, the application's current
 * orientation. getSpanCountPair returns a (big, small) pair and getSpanCount a single count; both
 * read the configuration on every call, so results follow rotation with nothing cached.
 */
package com.valrelia.xtjonline.utils;

import android.content.res.Configuration;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.DeviceUtils;
import com.library.common.base.AppGlobals;

import kotlin.Pair;

@StabilityInferred(parameters = 1)
public final class GridConfigUtil {

    /**
     * 单例实例
     */
    @org.jetbrains.annotations.NotNull
    public static final GridConfigUtil INSTANCE = new GridConfigUtil();


    /**
     * 获取默认的 span 数量对
     *
     * @return span 数量
     */
    @org.jetbrains.annotations.NotNull
    public final Pair<Integer, Integer> getSpanCountPair() {
        boolean isTablet = DeviceUtils.isTablet();
        int spanCountBig;
        int spanCountSmall;

        if (isTablet) {
            // 平板设备
            // 默认为竖向显示
            spanCountBig = 12;
            spanCountSmall = 3;
            int orientation = AppGlobals.getApplication().getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横向显示
                spanCountSmall = 6;
            }

        } else {  // 手机设备
            spanCountBig = 10;
            spanCountSmall = 2;
        }
        // Resulting pairs: phone (10, 2), tablet portrait (12, 3), tablet landscape (12, 6); any
        // orientation other than landscape counts as portrait.
        return new Pair<>(spanCountBig, spanCountSmall);
    }

    public final int getSpanCount() {
        boolean isTablet = DeviceUtils.isTablet();
        int spanCountSmall = 1;

        if (isTablet) {
            // 平板设备
            // 默认为竖向显示
            spanCountSmall = 2;
            int orientation = AppGlobals.getApplication().getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横向显示
                spanCountSmall = 3;
            }
        }
        // Resulting counts: phone 1, tablet portrait 2, tablet landscape 3.
        return spanCountSmall;
    }

}
