/*
 * Turns a coordinate pair into a location string and loads the administrative-area list, each
 * method starting an rxHttpRequest that assigns its awaited response to its own LiveData only on
 * success.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ErrorToastHelper
import com.valrelia.xtjonline.utils.Md5Utils
import network.ApiService

class SelectDataAreaViewModel : BaseActivityViewModel() {
    var locationData = MutableLiveData<String>()
    var addressData = MutableLiveData<List<AddressBean>>()

    /**
     * 获取位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    fun getLocation(lat: String, lng: String) {
        val time = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss")
        // Longitude precedes latitude, then the fixed literal and the time; the MD5 of this string
        // is sent as sign alongside that same time.
        val signs = lng + lat + "xtjnb" + time
        val sign = Md5Utils.md5(signs)
        rxHttpRequest {
            onRequest {
                locationData.value = ApiService.getLocation(lat, lng, time, sign).await()
            }
            // Failures are ignored here, so locationData keeps its previous value.
            onError {
            }
        }
    }

    /**
     * 获取行政区
     */
    fun loadAddressData() {
        rxHttpRequest {
            onRequest {
                addressData.value = ApiService.getAddressList().await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }
}
