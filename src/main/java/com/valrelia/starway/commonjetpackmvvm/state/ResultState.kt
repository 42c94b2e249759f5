/*
 * Models a request outcome as loading, success with data, or error with an AppException, plus
 * MutableLiveData extensions that set that outcome from a throwable, a BaseResponse or a plain
 * value. Assigning value goes through LiveData setValue, so these must be called on the main
 * thread.
 */
package com.valrelia.starway.commonjetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import com.valrelia.starway.commonjetpackmvvm.network.AppException
import com.valrelia.starway.commonjetpackmvvm.network.BaseResponse
import com.valrelia.starway.commonjetpackmvvm.network.ExceptionHandle

 /**
  * Any throwable is first turned into an AppException by ExceptionHandle, so observers only ever
  * see the Error case.
  */
 fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

 fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // isSucces picks the branch; on failure the response code and message become an AppException,
    // so server and thrown failures share one Error type.
    this.value = if (result.isSucces()) {
        ResultState.onAppSuccess(result.getResponseData())
    } else {
        ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))

    }
}

 fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    this.value = ResultState.onAppSuccess(result)
}

/**
 * 自定义结果集封装类: loading, success with data, or error with an AppException.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /**
     * Loading and Error extend ResultState<Nothing>; because T is declared out, they fit any
     * ResultState<T>.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
