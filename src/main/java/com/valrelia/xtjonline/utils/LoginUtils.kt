/*
 * Builds location display strings from nullable province, city and country fields. Null fields
 * become empty and are dropped, and a province already contained in the city name is not repeated.
 * formatLastLoginLocation adds the country in front and a fixed label prefix.
 */
package com.valrelia.xtjonline.utils

import com.library.common.base.bean.LastLoginInfoBean
import com.library.common.base.bean.NowIpLocationBean

/**
 * 登录相关工具类
 * 提供IP定位格式化、登录地点格式化等功能
 */
object LoginUtils {

    /**
     * 格式化IP定位地址
     * @param nowIpLocationBean IP定位信息
     * @return 格式化后的地址字符串
     */
    fun formatIpLocation(nowIpLocationBean: NowIpLocationBean): String {
        // Example: province "北京" with city "北京市" gives "北京市", while "广东" with "深圳" gives "广东深圳".
        val province = nowIpLocationBean.province ?: ""
        val city = nowIpLocationBean.city ?: ""

        // 如果省市相同避免重复显示
        return if (province.isNotEmpty() && city.isNotEmpty() && city.contains(province)) {
            city
        } else {
            // 直接连接，不使用分隔符
            listOf(province, city)
                .filter { it.isNotEmpty() }
                .joinToString("")
        }
    }

    /**
     * 格式化登录地点信息
     * @param lastLoginInfoBean 上次登录信息
     * @return 格式化后的地址字符串（包含"登录地点:"前缀）
     */
    fun formatLastLoginLocation(lastLoginInfoBean: LastLoginInfoBean): String {
        // The country is kept even when the province is skipped, so "中国", "北京", "北京市" gives
        // "中国北京市".
        val country = lastLoginInfoBean.country ?: ""
        val province = lastLoginInfoBean.province ?: ""
        val city = lastLoginInfoBean.city ?: ""

        // 智能处理省市显示
        val locationText = when {
            // 如果省市相同避免重复显示
            province.isNotEmpty() && city.isNotEmpty() && city.contains(province) -> {
                "$country$city"
            }
            else -> {
                // 如果不包含则正常拼接
                val parts = listOf(country, province, city).filter { it.isNotEmpty() }
                parts.joinToString("")
            }
        }

        // When every field is null or empty, the result is just the bare prefix "登录地点:".
        return "登录地点:$locationText"
    }
}
