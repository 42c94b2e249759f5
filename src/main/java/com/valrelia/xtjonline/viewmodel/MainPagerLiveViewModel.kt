/*
 * Fetches the live course list and, before publishing it, replaces each course's name and city
 * with those of the entry ByAreaCourseUtil finds for its id. Courses with no match keep the
 * server's values, and a failed request publishes nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.LiveItemBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import api.ApiService

class MainPagerLiveViewModel:BaseActivityViewModel() {

    var liveListData:MutableLiveData<LiveItemBean> = MutableLiveData()

    fun getLiveCourseList(){
        rxHttpRequest {
            onRequest {
                val bean = ApiService.getLiveCourseList().await()
                for (info in bean.data.courseLiveList.courseInfoList){
                    ByAreaCourseUtil.findCourseInfo(info.id.toString())?.let {
                        info.courseName = it.courseName
                        info.cityName = it.cityName
                    }
                }
                // Published only after every entry has been patched, so observers never see the
                // list with unpatched names.
                liveListData.value = bean
            }
            onError {
            }
        }
    }
}
