/*
 * Pairs an integer code and a message with a banner data payload.
 */
package com.library.common.base.bean

data class ExamWriteBannerBean(
    val code: Int,
    val `data`: ExamWriteBannerBeanData,
    val message: String
)
