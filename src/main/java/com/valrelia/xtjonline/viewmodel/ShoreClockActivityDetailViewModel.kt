/*
 * Loads a shore check-in activity's sign-in info and its study-group list, and sends a join
 * request. Each call runs ApiService inside rxHttpRequest and writes the awaited result to its own
 * MutableLiveData. The three requests don't depend on each other. Because each LiveData is set
 * only after await returns, and onError does nothing, a failed request keeps the previous value.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ClockInStudyGroupBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockInJoinResultBean
import api.ApiService

class ShoreClockActivityDetailViewModel : BaseActivityViewModel() {

    //上岸打卡活动签到信息
    var shoreClockInfoBeanLiveData = MutableLiveData<ShoreClockInfoBean>()

    // 上岸打卡活动带学群划分列表及分页列表
    var clockInStudyGroupBeanResult = MutableLiveData<ClockInStudyGroupBean>()

    /**
     * 获取打卡助学群列表
     */
    fun getClockInStudyGroupInfo(adCode: String, courseId: String) {
        rxHttpRequest {
            // Only adCode's first two characters are kept, so 440305 is queried as 440000. An
            // adCode shorter than two characters makes substring throw before any request is sent.
            onRequest {
                // 取行政区划代码前两位，补 "0000" 后查询
                clockInStudyGroupBeanResult.value = ApiService.getClockInStudyGroup(
                    adCode.substring(0, 2) + "0000",
                    courseId
                ).await()
            }
            onError {
            }
        }
    }

    //上岸打卡活动签到信息，即获取课程信息
    fun getShoreClockInfo(shoreId: Int) {
        rxHttpRequest {
            onRequest {
                shoreClockInfoBeanLiveData.value = ApiService.getShoreClockInfo(shoreId).await()
            }
            onError {
            }
        }
    }

    //加入课程或助学群
    var shoreClockInJoinResultLiveData = MutableLiveData<ShoreClockInJoinResultBean>()

    /**
     * All five arguments go to joinShoreClockIn unchanged, and the awaited result is published to
     * shoreClockInJoinResultLiveData.
     */
    fun startJoinShoreClockIn(
        shoreId: Int,
        courseId: Int,
        avatar: String,
        nickName: String,
        groupId: Int
    ) {
        rxHttpRequest {
            onRequest {
                shoreClockInJoinResultLiveData.value =
                    ApiService.joinShoreClockIn(shoreId, courseId, avatar, nickName, groupId).await()
            }
            onError {
            }
        }
    }


}
