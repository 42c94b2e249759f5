package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.UpdateMobileBeanNew
import com.valrelia.xtjonline.utils.ErrorToastHelper
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import network.ApiService

/**
 * 更换手机号：phone 和 code 由页面双向绑定
 */
class ChangePhoneViewModel : BaseActivityViewModel() {
    val phone = StringObservableField()
    val code = StringObservableField()
    private val updateMobileResult = MutableLiveData<UpdateMobileBeanNew>()

    fun updateMobileResult(): LiveData<UpdateMobileBeanNew> = updateMobileResult

    //发送验证码到新手机号
    fun sendCode() {
        val mobile = phone.get()
        rxHttpRequest {
            onRequest {
                val randomBean = ApiService.getSmsRandom(mobile).await()
                val random = randomBean.data?.random
                if (!randomBean.ok || random.isNullOrEmpty()) {
                    ToastUtils.showShort(randomBean.error.ifEmpty { "获取验证码失败" })
                    return@onRequest
                }
                val smsBean = ApiService.sendSmsCode(mobile, random).await()
                if (!smsBean.ok) ToastUtils.showShort(smsBean.error.ifEmpty { "获取验证码失败" })
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    //请求换绑
    fun updateMobile() {
        rxHttpRequest {
            onRequest {
                updateMobileResult.value = ApiService.updateMobile(phone.get(), code.get()).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }
}
