/*
 * Holds the new-address form inputs as observable string fields and sends add, edit and delete
 * address requests through ApiService. Each request runs inside rxHttpRequest and stores the
 * awaited AddAddressBean in its own LiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddAddressBean
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class NewAddressViewModel : BaseActivityViewModel() {
    //输入的真实姓名
    var userName = StringObservableField()

    //输入的手机号码
    var userMobile = StringObservableField()

    //输入的所在地区
    var userProvince = StringObservableField()

    //详细地址输入的内容
    var userDetailsAddress = StringObservableField()

    /**
     * Add and edit results use separate LiveData, so an observer of one is not triggered by the
     * other call.
     */
    var addAddressResult = MutableLiveData<AddAddressBean>()
    var editAddressResult = MutableLiveData<AddAddressBean>()

    var deleteAddressResult = MutableLiveData<AddAddressBean>()


    fun addAddress(province:String, city:String, local:String, street:String, post_code:Int, name:String, mobile:String, default:Boolean) {
        rxHttpRequest {
            onRequest {
                // The value is set only after await returns; if the request throws, the assignment
                // is skipped and the empty onError keeps the previous value.
                addAddressResult.value = ApiService.addAddress(province, city, local, street, post_code, name, mobile, default).await()
            }
            onError {

            }

        }
    }

    fun deleteAddress(id:Int) {
        rxHttpRequest {
            onRequest {
                deleteAddressResult.value = ApiService.deleteAddress(id).await()
            }
            onError {

            }

        }
    }
    /**
     * Same request shape as addAddress, with the existing address id passed first.
     */
    fun editAddress(id:Int, province:String, city:String, local:String, street:String, post_code:Int, name:String, mobile:String, default:Boolean) {
        rxHttpRequest {
            onRequest {
                editAddressResult.value = ApiService.editAddress(id, province, city, local, street, post_code, name, mobile, default).await()
            }
            onError {

            }

        }
    }

}
