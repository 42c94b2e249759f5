/*
 * Fetches a course's note list page by page, a sign-in task and its share data, and uploads
 * viewing records and notes through ApiService. Each method wraps one call in rxHttpRequest:
 * onRequest awaits the response and stores it in the matching LiveData field for observers, and
 * onError decides whether the user sees a toast. The methods share no state beyond those fields
 * and need no call order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.UploadNoteResultBean

import java.net.UnknownHostException

import api.ApiService

class LocalPlayingViewModel : BaseActivityViewModel() {
    var uploadNoteResultBean = MutableLiveData<UploadNoteResultBean>()
    var taskResult = MutableLiveData<SignInTaskBean>()
    var taskShareResult = MutableLiveData<TaskShareBean>()
    /**
     * Holds only the most recent page fetched by getMyNoteCourse; each call replaces it, and
     * nothing here merges earlier pages.
     */
    var myNoteCourseBean = MutableLiveData<MyNoteCourseBean>()


    //获取某课程笔记列表
    fun getMyNoteCourse(page: Int, courseId: String) {
        rxHttpRequest {
            onRequest {
                // Setting value must happen on the main thread and notifies active observers at
                // once, even if the new bean equals the old one.
                myNoteCourseBean.value =
                    ApiService.getMyNoteCourse(page, courseId)
                        .await()
            }
            onError {
                // Only a failed host lookup, the usual sign of no network, shows a toast. Timeouts
                // and server errors pass silently and leave myNoteCourseBean at its previous
                // value.
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }

    //获取打卡任务详情
    fun getTask(id: String) {
        rxHttpRequest {
            onRequest { taskResult.value = ApiService.getSignInTask(id).await() }
            onError {  }
        }
    }

    //分享打卡任务
    fun getTaskShare(task_name: String) {
        rxHttpRequest {
            onRequest { taskShareResult.value = ApiService.getTaskShare(task_name).await() }
            onError {  }
        }
    }

    /**
     * 新·视频播放记录
     */
    fun uploadLookCourseRecordNew(
        v: String,
        a: Int,
        j: Long,
        u: String,
        p: String,
        c: Int,
        cp: Int,
        l: Int,
        s: String,
        n: Long,
        t: Int,
        e: Int,
        ch: Int,
        d: Int,
        br: Int,
        ad: String,
        rl: Int,
        nt: Int,
        cc: Int,
        rt: Int
    ) {
        rxHttpRequest {
            onRequest {
                // The response is awaited but discarded, so no field changes and the caller learns
                // nothing about success.
                ApiService.uploadLookCourseRecordNew(
                    v,
                    a,
                    j,
                    u,
                    p,
                    c,
                    cp,
                    l,
                    s,
                    n,
                    t,
                    e,
                    ch,
                    d,
                    br,
                    ad,
                    rl,
                    nt,
                    cc,
                    rt
                ).await()
            }
            onError {  }
        }
    }

    fun uploadNote(
        imagePath: String, courseId: String, chapterId: String, lessonId: String,
        noteTitle: String, noteContent: String
    ) {
        rxHttpRequest {
            onRequest {
                uploadNoteResultBean.value = ApiService.uploadNote(
                    imagePath,
                    courseId,
                    chapterId,
                    lessonId,
                    noteTitle,
                    noteContent
                ).await()
            }
            // On failure uploadNoteResultBean is not updated, so callers get no callback when an
            // upload fails; a toast tells the user the note was not saved.
            onError {
                // Same no-network check as getMyNoteCourse; every other failure gets the generic
                // retry message.
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                } else {
                    ToastUtils.showShort("笔记上传失败，请稍后重试")
                }
            }
        }
    }
}
