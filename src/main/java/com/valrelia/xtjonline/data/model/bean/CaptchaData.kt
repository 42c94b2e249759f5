/*
 * Carries a captcha's key, its master image and thumb image as base64 text, and their sizes. Every
 * size is a String, so any code that lays out the images must parse it first.
 */
package com.valrelia.xtjonline.data.model.bean

data class CaptchaData(
    /**
     * 验证码key
     */
    val captcha_key: String,
    /**
     * 原始图片高度
     */
    val master_height: String,
    /**
     * 原始图片base64
     */
    val master_image_base64: String,
    /**
     * 原始图片宽度
     */
    val master_width: String,
    /**
     * 缺口图片高度
     */
    val thumb_height: String,
    /**
     * 缺口图片base64
     */
    val thumb_image_base64: String,
    /**
     * 缺口大小
     */
    val thumb_size: String,
    /**
     * 缺口图片宽度
     */
    val thumb_width: String
)
