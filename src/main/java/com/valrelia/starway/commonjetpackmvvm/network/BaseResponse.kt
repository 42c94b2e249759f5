package com.valrelia.starway.commonjetpackmvvm.network

/**
 * 服务器返回数据的基类; a subclass maps its own fields onto these four answers.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
