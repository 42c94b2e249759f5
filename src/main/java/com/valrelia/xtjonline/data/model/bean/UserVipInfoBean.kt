/*
 * Bundles an integer code and a UserVipInfoBeanData payload with an is_vip flag.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserVipInfoBean(
    val code: Int,
    val data: UserVipInfoBeanData,
    val is_vip: Boolean
)
