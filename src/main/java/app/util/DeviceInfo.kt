/*
 * Reads device facts from android.os.Build, the default Locale and the last battery broadcast, and
 * answers brand checks from the reported brand string. Every member is stateless and reads current
 * system values on each call, so calls can come in any order.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import java.util.Locale

object DeviceInfo {

    const val HONOR = "HONOR"
    const val HUAWEI = "Huawei"
    const val NOVA = "nova"
    const val OPPO = "OPPO"
    const val VIVO = "vivo"
    const val REALME = "realme"
    const val XIAOMI = "xiaomi"
    const val LEVO = "letv"
    const val ONEPLUS = "OnePlus"
    const val MEIZU = "Meizu"
    const val SMARTISAN = "smartisan"
    const val LENOVO = "lenovo"
    const val SONY = "sony"
    const val LG = "lg"
    const val SAMSUNG = "samsung"
    const val HTC = "htc"
    const val LENOVO_TB_J606F = "Lenovo TB-J606F"
    const val TB128FU = "TB128FU"

    fun getBrand(): String? {
        return Build.BRAND
    }

    fun getModel(): String? {
        return Build.MODEL
    }

    /**
     * Brand matching is case-insensitive and by substring, so any brand that contains one of the
     * six strings counts. A null or empty brand returns false.
     */
    fun isHuaweiOppoVivoFamily(): Boolean {
        val brand = getBrand()
        if (brand.isNullOrEmpty()) {
            return false
        }
        return brand.contains("Huawei", true)
                || brand.contains("nova", true)
                || brand.contains("HONOR", true)
                || brand.contains("OPPO", true)
                || brand.contains("vivo", true)
                || brand.contains("realme", true)
    }

    fun isHuaweiOrHonor(): Boolean {
        val brand = getBrand()
        if (brand.isNullOrEmpty()) {
            return false
        }
        return brand.contains("Huawei", true)
                || brand.contains("HONOR", true)
    }

    /**
     * Passing a null receiver does not register anything; registerReceiver then just returns the
     * last sticky battery-changed intent, or null if there is none. The percentage uses integer
     * division, so level 45 with scale 50 gives 90. With no intent, level falls back to 0 and the
     * result is 0.
     */
    fun getBatteryLevel(context: Context): Int {

        // 🔋 获取电池状态
        val batteryIntent = context.applicationContext.registerReceiver(
            null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        // 当前电量
        val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0

        // 最大电量
        val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100

        // 计算电量百分比
        return level * 100 / scale

    }

    /**
     * Returns only the language code of the default locale, for example "zh", without the country
     * part.
     */
    fun getLanguage(): String? {
        return Locale.getDefault().getLanguage()
    }

    fun getAvailableLocales(): Array<Locale?> {
        return Locale.getAvailableLocales()
    }


    //手机型号
    fun getDeviceModel(): String? {
        return Build.MODEL
    }

    //系统版本号 例：4.4.2
    fun getOsVersion(): String? {
        return Build.VERSION.RELEASE
    }
    // 是否是小米设备
    fun isXiaomi(): Boolean {
        // Unlike the substring checks above, this uppercases the brand with a fixed locale and
        // requires an exact match against one of three names.
        return Build.BRAND.uppercase(Locale.CHINA) in listOf(
            "XIAOMI",
            "MI",
            "REDMI"
        )
    }

    // 版本开关
    fun isEnabled(): Boolean {
        return true
    }
}
