package com.valrelia.starway.commonjetpackmvvm.network

/**
 * A server response wrapper: each API's response class says whether the request succeeded and
 * hands out its code, message and data.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
