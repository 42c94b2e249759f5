package com.library.common.base.bean

/**
 * 上次登录信息。
 *
 * @param found：是否已经找到了最后一次的登录信息
 * @param loginTimeString：登录时间的文字表现
 * @param ip：IP
 * @param country：国家
 * @param province：省
 * @param city：市
 * @param os：操作系统
 * @param model：设备类型的名字
 * @param expired：登录信息是否过期
 */
data class LastLoginInfoBean(
    val city: String,
    val country: String,
    val found: Boolean,
    var expired: Boolean,
    val ip: String,
    val loginTimeString: String,
    val loginTimestamp: Long,
    val model: String,
    val os: String,
    val province: String
)
