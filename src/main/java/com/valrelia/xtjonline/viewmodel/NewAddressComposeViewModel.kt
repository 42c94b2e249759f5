/*
 * Holds the input state of an address form and sends add, edit and delete address requests through
 * ApiService. Each request runs inside rxHttpRequest, awaits the response and stores it in its own
 * result LiveData, which the UI can observe. The three request methods share no state with the
 * form fields, so callers pass every value explicitly.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddAddressBean
import api.ApiService

class NewAddressComposeViewModel : BaseActivityViewModel() {
    var userName = MutableLiveData<String>() // 用户姓名
    var userMobile = MutableLiveData<String>() // 手机号
    var userProvince = MutableLiveData<String>()
    var userCity = MutableLiveData<String>()
    var userDistinct = MutableLiveData<String>()
    /**
     * Combined province, city and district text, kept apart from the three separate fields above.
     */
    var userProvinceCityDistinct = MutableLiveData<String>()
    var userDetailsAddress = MutableLiveData<String>()

    /**
     * On a failed request the empty onError leaves the value unchanged, so observers get no update
     * and cannot tell a failure from a pending call.
     */
    var addAddressResult: MutableLiveData<AddAddressBean> = MutableLiveData()
    var editAddressResult: MutableLiveData<AddAddressBean> = MutableLiveData()
    var deleteAddressResult: MutableLiveData<AddAddressBean> = MutableLiveData()

    /**
     * postCode goes to the API as an Int, so leading zeros in a typed postal code are lost.
     */
    fun addAddress(
        province: String,
        city: String,
        local: String,
        street: String,
        postCode: Int,
        name: String,
        mobile: String,
        default: Boolean,
    ) {
        rxHttpRequest {
            onRequest = {
                addAddressResult.value = ApiService.addAddress(
                    province,
                    city,
                    local,
                    street,
                    postCode,
                    name,
                    mobile,
                    default
                ).await()
            }
            // Errors are ignored
            onError = { }
        }
    }

    fun deleteAddress(id: Int) {
        rxHttpRequest {
            onRequest = {
                deleteAddressResult.value = ApiService.deleteAddress(id).await()
            }
            // Errors are ignored
            onError = { }
        }
    }

    /**
     * Takes the same fields as addAddress, with id first to select the stored address to
     * overwrite.
     */
    fun editAddress(
        id: Int,
        province: String,
        city: String,
        local: String,
        street: String,
        postCode: Int,
        name: String,
        mobile: String,
        default: Boolean
    ) {
        rxHttpRequest {
            onRequest = {
                editAddressResult.value = ApiService.editAddress(
                    id,
                    province,
                    city,
                    local,
                    street,
                    postCode,
                    name,
                    mobile,
                    default
                ).await()
            }
            // Errors are ignored
            onError = { }
        }
    }
}
