package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.Cit
import com.valrelia.xtjonline.data.model.bean.JoinQunLiaoBean
import network.ApiService

class JoinQunLiaoAddressViewModel : BaseViewModel() {

    var addressData = MutableLiveData<List<AddressBean>>()
    var joinQunLiao = MutableLiveData<JoinQunLiaoBean>()

    var cityData = MutableLiveData<List<Cit>>()

    /**按地区编码加入群聊 */
    fun joinQunLiao(adCode: String) {
        rxHttpRequest {
            onRequest {
                // adCode is passed through unchecked. A failed request is swallowed by the empty
                // onError, so observers of joinQunLiao get no callback.
                joinQunLiao.value = ApiService.joinQunLiao(adCode).await()
            }
            onError {
            }
        }
    }

    fun getAddressData_2() {
        rxHttpRequest {
            onRequest {
                // As with joinQunLiao, a failure leaves addressData at its previous value.
                addressData.value = ApiService.addressList().await()
            }
            onError {
            }
        }
    }



}
