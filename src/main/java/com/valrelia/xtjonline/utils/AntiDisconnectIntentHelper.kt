package com.valrelia.xtjonline.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 防断连保护：按手机品牌打开电池优化、后台运行和自启动的系统设置页，
 * 品牌页面打不开时退回到本应用的详情页
 */
object AntiDisconnectIntentHelper {

    enum class PhoneBrand(val displayName: String) {
        HUAWEI("华为"),
        HONOR("荣耀"),
        XIAOMI("小米"),
        OPPO("OPPO"),
        VIVO("vivo"),
        OTHER("其他")
    }

    fun detectPhoneBrand(): PhoneBrand = when (Build.BRAND.uppercase()) {
        "HUAWEI" -> PhoneBrand.HUAWEI
        "HONOR" -> PhoneBrand.HONOR
        "MI", "REDMI", "XIAOMI" -> PhoneBrand.XIAOMI
        "ONEPLUS", "OPPO", "REALME" -> PhoneBrand.OPPO
        "VIVO", "IQOO" -> PhoneBrand.VIVO
        else -> PhoneBrand.OTHER
    }

    fun openBatteryOptimizationSettings(context: Context, brand: PhoneBrand) {
        val intents = when (brand) {
            PhoneBrand.HUAWEI, PhoneBrand.HONOR -> listOf(component("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity"))
            PhoneBrand.XIAOMI -> listOf(component("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                .putExtra("package_name", context.packageName))
            else -> emptyList()
        }
        start(context, intents + Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    fun openBackgroundRunSettings(context: Context, brand: PhoneBrand) {
        val intents = when (brand) {
            PhoneBrand.HUAWEI, PhoneBrand.HONOR -> listOf(component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"))
            PhoneBrand.XIAOMI -> listOf(component("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                .putExtra("package_name", context.packageName))
            PhoneBrand.OPPO -> listOf(component("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"))
            PhoneBrand.VIVO -> listOf(component("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity"))
            PhoneBrand.OTHER -> emptyList()
        }
        start(context, intents)
    }

    fun openAutoStartSettings(context: Context, brand: PhoneBrand) {
        val intents = when (brand) {
            PhoneBrand.HUAWEI, PhoneBrand.HONOR -> listOf(component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"))
            PhoneBrand.XIAOMI -> listOf(component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))
            PhoneBrand.OPPO -> listOf(component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"))
            PhoneBrand.VIVO -> listOf(component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"))
            PhoneBrand.OTHER -> emptyList()
        }
        start(context, intents)
    }

    private fun component(pkg: String, cls: String) = Intent().setComponent(ComponentName(pkg, cls))

    /**
     * 依次尝试，第一个能打开的为准；都打不开时打开本应用的详情页
     */
    private fun start(context: Context, intents: List<Intent>) {
        val appDetails = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        for (intent in intents + appDetails) {
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            } catch (e: ActivityNotFoundException) {
            } catch (e: SecurityException) {
            }
        }
    }
}
