package com.valrelia.starway.commonjetpackmvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns a request's throwable into an AppException with one of the [Error] codes.
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        val error = when (e) {
            is AppException -> return e
            is HttpException, is ConnectException -> Error.NETWORK_ERROR
            is JsonParseException, is JSONException -> Error.PARSE_ERROR
            is SSLException -> Error.SSL_ERROR
            is SocketTimeoutException, is UnknownHostException -> Error.TIMEOUT_ERROR
            else -> Error.UNKNOWN
        }
        return AppException(error, e)
    }
}
