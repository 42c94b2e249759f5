package com.library.common.ext

import android.os.Build

val brand: String get() = Build.BRAND

/**
 * SUPPORTED_ABIS is ordered by preference, so index 0 is the most preferred.
 */
val primaryAbi: String get() = Build.SUPPORTED_ABIS[0]

/**
 * 获取设备型号 （如：OPPO R7Plusm A）
 * @return 设备型号
 */
val model: String get() = Build.MODEL

/**
 * 获取系统版本号（如：4.1.1）
 * @return 系统版本号
 */
val osVersion: String get() = Build.VERSION.RELEASE
