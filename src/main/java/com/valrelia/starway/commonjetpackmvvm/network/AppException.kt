/*
 * An exception holding a numeric code, a message shown to the user and a separate log message. The
 * shown message falls back to a fixed default unless it contains Chinese characters.
 */
package com.valrelia.starway.commonjetpackmvvm.network

class AppException : Exception {

    companion object {
        private const val DEFAULT_ERROR_MSG = "请求失败，请稍后再试"
        private val CHINESE_TEXT_REGEX = Regex("[\\u4e00-\\u9fa5]")

        // 不含中文的错误信息替换为默认提示
        private fun toDisplayErrorMsg(rawErrorMsg: String?): String {
            // A null or blank message trims to empty and gets the default; "timeout" also gets the
            // default, while " 网络错误 " is kept trimmed.
            val msg = rawErrorMsg?.trim().orEmpty()
            return if (msg.isNotEmpty() && CHINESE_TEXT_REGEX.containsMatchIn(msg)) {
                msg
            } else {
                DEFAULT_ERROR_MSG
            }
        }
    }

    constructor(errCode: Int, errResponseMsg: String?, errorMsg: String? = "", throwable: Throwable? = null) : super(errResponseMsg) {
        this.errCode = errCode
        this.errorMsg = toDisplayErrorMsg(errResponseMsg)
        // A null errorMsg makes the log repeat the display message.
        this.errorLog = errorMsg ?: this.errorMsg
        this.throwable = throwable
    }

    /**
     * Error's key becomes the code, and its value replaces the display message without the
     * Chinese-text check. The log becomes the throwable's message, which can be null.
     */
    constructor(error: Error, throwable: Throwable?) : this(error.key, null, null, throwable) {
        this.errorMsg = error.value
        this.errorLog = throwable?.message
    }

    var requestId: Long = 0L

    var errorMsg: String

    var errCode: Int

    var errorLog: String?

    var throwable: Throwable?
}
