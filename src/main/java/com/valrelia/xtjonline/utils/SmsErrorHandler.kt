/*
 * Turns the error string of an SMS code response into one of three screen actions: retry from the
 * random step, ask for a captcha position, or show a toast. Known error strings are matched
 * exactly.
 */
package com.valrelia.xtjonline.utils

import com.valrelia.xtjonline.data.model.bean.SmsCodeBean

/**
 * 将短信验证码接口返回的错误映射为界面处理动作
 */
object SmsErrorHandler {
    const val RANDOM_INVALID_OR_EXPIRED = "random is invalid or expired"
    const val RANDOM_MISMATCH = "random does not match mobile"
    const val CAPTCHA_POSITION_REQUIRED = "captcha position is required"
    const val CAPTCHA_INVALID = "captcha is invalid"
    const val SMS_SEND_FAILED = "sms send failed"

    sealed class ErrorAction {
        /**
         * A null toastBeforeRetry means retry without showing a message.
         */
        data class RetryFromRandom(val toastBeforeRetry: String?) : ErrorAction()
        object PositionRequired : ErrorAction()
        data class Toast(val msg: String) : ErrorAction()
    }

    fun mapError(result: SmsCodeBean): ErrorAction {
        return when (result.error) {
            RANDOM_INVALID_OR_EXPIRED, RANDOM_MISMATCH -> ErrorAction.RetryFromRandom(null)
            CAPTCHA_POSITION_REQUIRED -> ErrorAction.PositionRequired
            CAPTCHA_INVALID -> ErrorAction.RetryFromRandom("验证失败，请重新拖动滑块")
            SMS_SEND_FAILED -> ErrorAction.Toast("短信发送失败，请稍后重试")
            else -> ErrorAction.Toast(result.error.ifEmpty { "验证码发送失败" })
        }
    }
}
