package com.library.common.base.bean

//当前ip地址获取-接口访问返回数据封装
data class NowIpLocationBean(
    val adCode: String,
    val city: String,
    val cityS: String,
    val country: String,
    val ip: String,
    val province: String,
    val provinceS: String
)
