/*
 * Immutable record of seven location strings, including city, province, country and ip.
 */
package com.library.common.base.bean

data class InfoLocBean(
    val adCode: String,
    val city: String,
    val cityS: String,
    val country: String,
    val ip: String,
    val province: String,
    val provinceS: String
)
