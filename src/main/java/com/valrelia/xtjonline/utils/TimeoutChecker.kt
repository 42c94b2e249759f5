/*
 * Classifies a throwable as a timeout when it is a socket timeout, a java.util.concurrent
 * TimeoutException or a coroutine withTimeout cancellation. The two methods differ only in
 * parameter type, and is-checks also accept subclasses.
 */
package com.valrelia.xtjonline.utils

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * 超时异常检查工具类
 */
object TimeoutChecker {

    /**
     * 检查异常是否为超时异常
     */
    fun isTimeout(throwable: Throwable): Boolean {
        return throwable is SocketTimeoutException ||
               throwable is TimeoutException ||
               throwable is TimeoutCancellationException
    }

    /**
     * 检查异常是否为超时异常（别名方法）
     */
    fun isTimeoutException(throwable: Exception): Boolean {
        return throwable is SocketTimeoutException ||
               throwable is TimeoutException ||
               throwable is TimeoutCancellationException
    }
}
