package exception

import com.google.gson.JsonParser
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failed request into the code and text the screens show: the HTTP status of an error
 * answer, or the code and msg of the backend's wrapper.
 */
object ExceptionMapper {

    @JvmStatic
    fun errorCode(t: Throwable): Int = when (t) {
        is HttpStatusCodeException -> t.statusCode
        is ParseException -> t.errorCode.toIntOrNull() ?: -1
        else -> -1
    }

    @JvmStatic
    fun errorMessage(t: Throwable): String? = when (t) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络请求超时"
        is HttpStatusCodeException -> runCatching {
            JsonParser.parseString(t.result).asJsonObject.get("msg").asString
        }.getOrNull() ?: t.message
        else -> t.message
    }
}

val Throwable.errorMsg: String?
    get() = ExceptionMapper.errorMessage(this)
