/*
 * Maps any Throwable to an AppException carrying one Error code, keeping the original as its
 * cause.
 */
package com.valrelia.starway.commonjetpackmvvm.network

import android.net.ParseException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 根据异常返回相关的错误信息工具类
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        e?.let {
            // An AppException is returned unchanged. HttpException shares NETWORK_ERROR with
            // connection and host failures, and anything unlisted becomes UNKNOWN.
            return when (it) {
                is AppException -> it
                is HttpException -> AppException(Error.NETWORK_ERROR, e)
                is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
                is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
                is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
                is SSLException -> AppException(Error.SSL_ERROR, e)
                else -> AppException(Error.UNKNOWN, e)
            }
        }
        // Reached only for null input, which yields UNKNOWN with a null cause.
        return AppException(Error.UNKNOWN, e)
    }
}
