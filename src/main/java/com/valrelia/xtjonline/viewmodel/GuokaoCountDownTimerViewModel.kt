/*
 * Loads countdown data, its end-share danmu data and the share-start result through ApiService,
 * and publishes each response on its own LiveData. Callers observe through the getters, then call
 * the matching load or start method. Each method awaits its request inside rxHttpRequest's
 * onRequest block before assigning the value. The countdown response is rewritten first: each
 * listed course whose id ByAreaCourseUtil finds takes that entry's name, city and cover.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBean
import com.valrelia.xtjonline.data.model.bean.CountDownTimerEndShareDanmuBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

class GuokaoCountDownTimerViewModel : BaseActivityViewModel() {
    private var guokaoCountDownTimerBean = MutableLiveData<GuoKaoCountDownTimerBean>()
    private var endShare = MutableLiveData<Any>()
    private var endSharDanmu = MutableLiveData<CountDownTimerEndShareDanmuBean>()

    /**
     * Each getter hands out the MutableLiveData itself, so callers can set values as well as
     * observe them.
     */
    fun getGuokaoCountDownTimerBean() = guokaoCountDownTimerBean

    fun getEndShare() = endShare

    fun getEndSharDanmu() = endSharDanmu

    fun loadGuokaoCountDownTimerBean() {
        rxHttpRequest {
            onRequest {
                val result =
                    ApiService.getGuokaoCountDownTimerBean().await()
                //获取课程标题
                result.data.data.forEach { groupItem ->
                    groupItem.course_list?.forEach { courseItem ->
                        val courseInfo =
                            ByAreaCourseUtil.findCourseInfo(courseItem.course_id.toString())
                        // A course missing from ByAreaCourseUtil keeps the name, city and
                        // cover the server sent; a null course_info is skipped.
                        if (courseInfo != null) {
                            courseItem.course_info?.course_name = courseInfo.courseName
                            courseItem.course_info?.city_name = courseInfo.cityName
                            courseItem.course_info?.cover_img = courseInfo.coverImg
                        }
                    }
                }
                // Set once after the loop, so observers see a single update with all matching
                // courses already renamed.
                getGuokaoCountDownTimerBean().value = result
            }
            onError {
            }
        }
    }

    fun loadEndSharDanmuBean() {
        rxHttpRequest {
            onRequest {
                val result = ApiService.getCountDownTimerEndSharDanmuBean().await()
                getEndSharDanmu().value = result
            }
            onError {
            }
        }
    }

    fun startCountDownEndShare(avatar: String, nickName: String) {

        rxHttpRequest {
            onRequest {
                // avatar and nickName go to the request unchanged; the response is published as
                // returned, which is why endShare is typed Any.
                val result = ApiService.startCountDownEndShare(avatar, nickName).await()
                getEndShare().value = result
            }
            onError {
            }
        }
    }

}
