/*
 * Loads one page of the user's note courses from the API and fills each course's name and cover
 * from a local lookup. It then publishes the whole page through LiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import api.ApiService

import java.net.UnknownHostException

class MyNoteModel : BaseActivityViewModel() {
    var myNoteCourseBean = MutableLiveData<MyNoteCourseBean>()

    /**
     * 获取我的笔记课程
     * @param page Int
     */
    fun getMyNoteCourse(page: Int) {
        rxHttpRequest {
            onRequest = {
                val bean = ApiService.getMyNoteCourseList(page).await()
                bean.data.forEach {
                    // The id is looked up as a string. When no match is found, the course keeps
                    // the name and cover the server sent.
                    val courseInfo = ByAreaCourseUtil.findCourseInfo(it.course_id.toString())
                    if (courseInfo!=null)
                    {
                        it.course_name = courseInfo.courseName
                        it.cover_img = courseInfo.coverImg
                    }
                }
                myNoteCourseBean.value = bean
            }
            // Only a missing host shows a toast. Other failures pass silently and leave the
            // LiveData unchanged.
            onError = {
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }
}
