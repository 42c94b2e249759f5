package com.library.common.ext

import androidx.lifecycle.viewModelScope
import com.library.common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

/**
 * 描述：ViewModel 的扩展函数
 * 说明：使用协程自动管理生命周期
 */


/**
 * BaseViewModel 的扩展函数，自动管理生命周期
 * @param block 执行的操作函数
 * @param success 执行成功的回调函数，返回 block() 所执行的结果
 * @param error 执行失败的回调函数
 */
fun <T> BaseViewModel.launch(
    block: () -> T,// 执行
    success: (T) -> Unit,// 成功
    error: (Throwable) -> Unit = {}// 执行失败
) {
    viewModelScope.launch {
        val result = runCatching {
            // Runs block on the IO dispatcher; runCatching turns any exception into a failed
            // result passed to error.
            withContext(Dispatchers.IO) { block() }
        }
        // Both callbacks run back in viewModelScope's context, not on IO.
        result.onSuccess { success(it) }
        result.exceptionOrNull()?.let { error(it) }
    }



}

/**
 * The class of the first type argument of [obj]'s generic superclass: the ViewModel a screen
 * declares, as in `BaseVmFragment<MyViewModel, MyBinding>`.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
