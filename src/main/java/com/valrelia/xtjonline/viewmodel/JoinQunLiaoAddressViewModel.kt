package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.Cit
import com.valrelia.xtjonline.data.model.bean.JoinQunLiaoBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class JoinQunLiaoAddressViewModel : BaseViewModel() {

    var addressData = MutableLiveData<List<AddressBean>>()
    var joinQunLiao = MutableLiveData<JoinQunLiaoBean>()

    var cityData = MutableLiveData<List<Cit>>()

    /**按地区编码加入群聊 */
    fun joinQunLiao(adCode: String) {
        rxHttpRequest {
            onRequest {
                // adCode is passed through unchecked. A failed request shows its error in a toast
                // and leaves joinQunLiao unset, as its observer reads the reply's url.
                joinQunLiao.value = ApiService.joinQunLiao(adCode).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun getAddressData() {
        rxHttpRequest {
            onRequest {
                // A failure leaves addressData at its previous value.
                addressData.value = ApiService.addressList().await()
            }
            onError {
            }
        }
    }



}
