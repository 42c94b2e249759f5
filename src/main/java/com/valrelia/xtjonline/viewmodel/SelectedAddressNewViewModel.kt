/*
 * Fetches a place string for coordinates, the saved address list, and a profile location update
 * over HTTP, putting each response into its own LiveData. Every method starts one rxHttpRequest
 * that awaits an ApiService call and assigns the result; onError is empty, so a failed call posts
 * nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.Cit
import com.valrelia.xtjonline.data.model.bean.UpdateUserInfoResultBeanData
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.Md5Utils
import api.ApiService

class SelectedAddressNewViewModel: BaseActivityViewModel() {

    var locationData = MutableLiveData<String>()
    var addressData = MutableLiveData<List<AddressBean>>()
    var cityData= MutableLiveData<List<Cit>>()
    var updateUserInfoResult = MutableLiveData<UpdateUserInfoResultBeanData>()

    fun getLocation(lat: String, lng: String) {
        // The time is captured once, so the signature and the request carry the same timestamp
        // string.
        val currentTime = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss")
        // request signature: md5 of lng + lat + salt + current time
        val stringBuffer = StringBuffer()
        stringBuffer.append(lng).append(lat).append("SIGN_SALT").append(currentTime)
        val md5 = Md5Utils.md5(stringBuffer.toString())
        rxHttpRequest {
            // The request takes lat then lng, while the signature concatenates lng first.
            onRequest = { locationData.value = ApiService.getLocationByCoordinate(lat,lng, currentTime, md5).await()}
            onError = { }
        }

    }

    fun updateUserInfoLocation(adCode:Int,province:String, city:String) {
        rxHttpRequest {
            // adCode, province and city are sent exactly as given, with no checks here.
            onRequest = { updateUserInfoResult.value = ApiService.updateUserInfoLocation(adCode,province,city).await()}
            onError = { }
        }
    }

    fun loadAddressData() {
        rxHttpRequest {
            // Each load replaces the whole list rather than appending to it.
            onRequest = { addressData.value = ApiService.getAddressList().await() }
            onError = { }
        }
    }
}
