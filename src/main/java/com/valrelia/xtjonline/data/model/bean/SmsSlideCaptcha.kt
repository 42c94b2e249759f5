package com.valrelia.xtjonline.data.model.bean

/**
 * 滑块验证码返回数据实体
 */
data class SmsSlideCaptcha(
    val master_image: String? = null,
    val tile_image: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val tile_width: Int = 0,
    val tile_height: Int = 0,
    val tile_start_x: Int = 0,
    val tile_start_y: Int = 0,
)
