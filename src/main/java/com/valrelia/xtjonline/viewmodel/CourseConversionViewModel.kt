/*
 * Redeems a code for a course and publishes the whole response in courseRedeemResult. Before
 * publishing, it patches the course's name and city from ByAreaCourseUtil. A failed redemption
 * posts nothing to the LiveData and only shows a toast.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseConversionBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.ChineseTextExtractor
import exception.ExceptionMapper
import network.ApiService

class CourseConversionViewModel : BaseActivityViewModel() {

    var courseRedeemResult = MutableLiveData<CourseConversionBean>()

    fun courseRedeem(redeemCode: String) {
        rxHttpRequest {
            errorCode = 3
            loadingText = "兑换中"
            onRequest {
                val response = ApiService.courseRedeem(redeemCode).await()
                // The lookup is keyed by the course id as a string. With no match, the server's
                // name and city stay.
                val search = ByAreaCourseUtil.findCourseInfo(response.data.courseRedeem.courseInfo.id.toString())
                if (search != null) {
                    response.data.courseRedeem.courseInfo?.courseName = search.courseName
                    response.data.courseRedeem.courseInfo?.cityName = search.cityName
                }
                courseRedeemResult.value = response
            }
            onError {
                // orEmpty turns a null mapped message into text before the extractor runs. The
                // toast shows only the first Chinese segment of that message.
                ToastUtils.showShort(ChineseTextExtractor.firstChineseSegment(ExceptionMapper.errorMessage(it).orEmpty()))
            }
        }
    }
}
