package com.valrelia.xtjonline.config

import app.util.DeviceInfo2

/**
 * 已适配的手机品牌（Build.BRAND 的取值）
 */
object Rom {
    fun brands(): List<String> = listOf(
        DeviceInfo2.HONOR, DeviceInfo2.HUAWEI, DeviceInfo2.NOVA, DeviceInfo2.OPPO, DeviceInfo2.VIVO,
        DeviceInfo2.REALME, DeviceInfo2.XIAOMI, DeviceInfo2.LEVO, DeviceInfo2.ONEPLUS, DeviceInfo2.MEIZU,
        DeviceInfo2.SMARTISAN, DeviceInfo2.LENOVO, DeviceInfo2.SONY, DeviceInfo2.LG, DeviceInfo2.SAMSUNG,
        DeviceInfo2.HTC
    )
}
