/*
 * Backs a shore clock-in calendar screen with five independent requests. Each public method starts
 * one request and writes the awaited ApiService result into its own MutableLiveData for observers.
 * No state is shared between the requests and no call order is needed. Each LiveData holds only
 * the latest result assigned to it.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoreClockInActivitiesMyListBean
import com.library.common.base.bean.ShoreClockInCalendarBean
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoreClockRepairResultBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import api.ApiService

class ShoreClockInCalendarViewModel : BaseActivityViewModel() {


    var signInJiFenResult = MutableLiveData<SignInBean>()

    val myActivitiesListBeanLiveData=MutableLiveData<ShoreClockInActivitiesMyListBean>()

    var shoreClockRepairResultLiveData = MutableLiveData<ShoreClockRepairResultBean>()

    var shoreClockInfoBeanLiveData = MutableLiveData<ShoreClockInfoBean>()


    var shorClockInCalendarBeanLiveData = MutableLiveData<ShoreClockInCalendarBean>()

     fun getMyActivitiesList(

    ) {
        rxHttpRequest {
            onRequest {
                // Setting value directly, rather than calling postValue, needs this block to run
                // on the main thread, because MutableLiveData.setValue throws on any other thread.
                myActivitiesListBeanLiveData.value = ApiService.myActivitiesList().await()
            }
            onError {

            }

        }
    }

    fun getShoreClockInCalendarBean(joinId: Int) {
        rxHttpRequest {
            onRequest {
                // joinId is passed through unchanged, so each call replaces whatever calendar the
                // LiveData held for an earlier id.
                shorClockInCalendarBeanLiveData.value = ApiService.shoreClockInCalendarBean(joinId).await()
            }
            onError {

            }

        }
    }

    fun getShoreClockInfo(shoreId: Int) {
        rxHttpRequest {
            onRequest {
                shoreClockInfoBeanLiveData.value =   ApiService.shoreClockInfo(shoreId).await()
            }
            onError {

            }

        }
    }

    /** 签到积分 **/
    fun getSignInJiFen(

    ) {
        rxHttpRequest {
            onRequest {
                signInJiFenResult.value = ApiService.signInJiFen(

                ).await()
            }
            onError {

            }
        }
    }



    fun startShoreClockRepair(
       date:String,
        joinId: Int,
    ) {
        rxHttpRequest {
            onRequest {
                // The date string is sent exactly as given, with no parsing here, so its format
                // must already match what shoreClockRepair expects.
                shoreClockRepairResultLiveData.value = ApiService.shoreClockRepair(

                    date,
                    joinId,
                ).await()
            }
            onError {

            }
        }
    }

}
