/*
 * Requests course, location, user-location and address data through rxHttpRequest and writes each
 * awaited response into its own MutableLiveData for the screen to observe. The methods share no
 * state and can be called in any order. They differ only in failure handling: course lookup clears
 * a map on the global event view model, address loading shows a toast, and the other two leave
 * their LiveData unchanged.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.AppGlobals
import com.library.common.base.BaseViewModel
import com.library.common.core.bean.CourseInfoByAreaBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.Cit
import com.valrelia.xtjonline.data.model.bean.UpdateUserInfoResultBeanData
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ErrorToastHelper
import com.valrelia.xtjonline.utils.Md5Utils
import network.ApiService

class SelectedAddressViewModel : BaseViewModel() {

    var locationData: MutableLiveData<String> = MutableLiveData()

    var addressData: MutableLiveData<MutableList<AddressBean>> = MutableLiveData()

    var cityData: MutableLiveData<MutableList<Cit>> = MutableLiveData()

    var updateUserInfoResult: MutableLiveData<UpdateUserInfoResultBeanData> = MutableLiveData()

    var getCourseInfosByAreaJsonObject: MutableLiveData<CourseInfoByAreaBean> = MutableLiveData()

    fun getCourseInfosByArea(provinceAreaCode:String){
        rxHttpRequest {
            onRequest {
                getCourseInfosByAreaJsonObject.value = ApiService.getCourseInfosByArea(provinceAreaCode).await()
            }
            onError {
                // A failed lookup leaves getCourseInfosByAreaJsonObject as it was and instead sets
                // the shared event view model's map to an empty one, so observers there see no
                // course entries.
                AppGlobals.getEventViewModel().courseInfoByAreaBeanItemData.value = hashMapOf()
            }
        }
    }

    public fun getLocation(lat:String, lng:String){
        // The same timestamp string is both signed and sent as a parameter, so it is captured once
        // here and reused for both.
        val dateTime = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss")
        // Request signature: MD5 of lng + lat + salt + timestamp
        val md5value = lng + lat + "YOUR_SIGN_SALT" + dateTime
        val md5 = Md5Utils.md5(md5value)
        rxHttpRequest {
            onRequest {
                locationData.value = ApiService.getLocation(lat, lng, dateTime, md5).await()
            }
            // An empty handler means a failed lookup leaves locationData at its last value and
            // reports nothing.
            onError {
            }
        }
    }

    public fun updateUserInfoLocation(adCode:Int, province:String, city:String) {
        rxHttpRequest {
            onRequest {
                updateUserInfoResult.value = ApiService.updateUserInfoLocation(adCode, province, city).await()
            }
            onError {
            }
        }
    }

    public fun loadAddressData() {
        rxHttpRequest {
            onRequest {
                addressData.value = ApiService.getAddressList().await()
            }
            onError{
                // Failures are only shown to the user, and addressData keeps any earlier list.
                ErrorToastHelper.showError(it)
            }
        }
    }
}
