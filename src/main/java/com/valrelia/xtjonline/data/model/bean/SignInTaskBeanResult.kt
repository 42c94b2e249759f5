package com.valrelia.xtjonline.data.model.bean

/**
 * @Description 签到任务bean
 */
data class SignInTaskBeanResult (
    val description: String,
    val detail: String,
    val id: Int,
    val maximum_completion: Int,
    val points: Int,
    val target_value: Int,
    var user_completion: Int,
    val user_value: Int,
    val wx_app_url: String,
    var index: Int = 0
)
