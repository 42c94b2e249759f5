/*
 * Immutable device details: required strings plus integer benchmark and battery levels, with no
 * defaults.
 */
package com.valrelia.xtjonline.data.model.bean

data class FeedbackDeviceInfos(
    val SDKVersion: String,
    val benchmarkLevel: Int,
    val brand: String,
    val host: String,
    val model: String,
    val platform: String,
    val system: String,
    val version: String,
    val batteryLevel: Int,
)
