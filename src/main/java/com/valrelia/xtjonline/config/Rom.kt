/*
 * Lists the adapted phone brands as DeviceInfo constants. Each call builds a new list in the same
 * order, so callers may change their copy.
 */
package com.valrelia.xtjonline.config

import app.util.DeviceInfo

/**
 * 已适配的手机品牌（Build.BRAND 的取值）
 */
object Rom {
    fun brands(): List<String> = listOf(
        DeviceInfo.HONOR, DeviceInfo.HUAWEI, DeviceInfo.NOVA, DeviceInfo.OPPO, DeviceInfo.VIVO,
        DeviceInfo.REALME, DeviceInfo.XIAOMI, DeviceInfo.LEVO, DeviceInfo.ONEPLUS, DeviceInfo.MEIZU,
        DeviceInfo.SMARTISAN, DeviceInfo.LENOVO, DeviceInfo.SONY, DeviceInfo.LG, DeviceInfo.SAMSUNG,
        DeviceInfo.HTC
    )
}
