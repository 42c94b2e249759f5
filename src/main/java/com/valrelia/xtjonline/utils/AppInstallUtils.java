/*
 * Answers three device questions: whether the screen size class is large or bigger, whether WeChat
 * is installed (asked through the WeChat open SDK), and the current window's brightness as a whole
 * percent.
 */
package com.valrelia.xtjonline.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppInstallUtils {


    /**
     * 判断是否是大屏设备
     *
     * @param context 上下文
     * @return 屏幕尺寸为 large 及以上时返回 true
     */
    public static boolean isLargeScreen(Context context) {
        // Masking keeps only the size bits, so large and xlarge both compare at or above the large
        // constant.
        int screenLayout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    public static boolean isWeChatInstalled(Context context) {
        IWXAPI iwxapi;
        iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        return iwxapi.isWXAppInstalled();

    }

    public static int getScreenBrightnessPercent(Activity activity, Context context) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        float brightness = lp.screenBrightness;
        // 窗口亮度通常为0-1之间的值，0或负值表示使用系统默认
        if (brightness <= 0) {
            brightness = 0.5f; // 默认返回50%
        } else if (brightness < 0.01f) {
            // 亮度值太小，设置为最小亮度
            brightness = 0.01f;
        }
        // Example: a window brightness of 0.734 returns 73, and the 0.01 floor returns 1.
        return Math.round(brightness * 100);
    }
    
}
