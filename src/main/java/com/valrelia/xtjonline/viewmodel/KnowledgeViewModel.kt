/*
 * Connects the knowledge video screens to the server. Each public method starts one request
 * through rxHttpRequest, awaits the ApiService call inside onRequest and stores the response in
 * its own MutableLiveData, which the UI observes. The recommend feed, the attention feed and the
 * person center each have separate LiveData even where they call the same endpoint, so a result
 * reaches only the observers of the feed that asked for it. No method returns anything to its
 * caller. Failures go to onError, which does nothing in every method except getRecommendVideoData,
 * so observers simply get no new value.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.VideoRecordBean
import java.net.UnknownHostException
import api.ApiService

class KnowledgeViewModel : BaseViewModel() {
    //执行任务
    var taskResult = MutableLiveData<SignInTaskBean>()

    //获取视频观看记录
    var videoRecordResult = MutableLiveData<VideoRecordBean>()

    //获取推荐视频列表数据
    var recommendVideoDataResult = MutableLiveData<RecommendVideoBean>()

    //关注视频列表数据
    var attentionVideoDataResult = MutableLiveData<RecommendVideoBean>()

    //获取推荐视频状态
    var recommendVideoStatusResult = MutableLiveData<RecommendVideoStatusBean>()

    //获取推荐视频 Attention
    var recommendVideoAttentionResult =
        MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //获取推荐视频 Collect
    var recommendVideoCollectResult =
        MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //获取推荐视频 Like
    var recommendVideoLikeResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //获取关注视频状态
    var attentionVideoStatusResult = MutableLiveData<RecommendVideoStatusBean>()

    //获取关注视频 Attention
    var attentionVideoAttentionResult =
        MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //获取关注视频 Collect
    var attentionVideoCollectResult =
        MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //获取关注视频 Like
    var attentionVideoLikeResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //个人中心视频列表数据
    var videoPersonInfoResult = MutableLiveData<RecommendVideoBean>()

    //获取个人中心推荐视频 Attention
    var personCenterRecommendVideoAttentionResult =
        MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean>()

    //作者Id
    var authorId = MutableLiveData<String>()

    //分享课程 执行任务
    var shareCourseTaskResult = MutableLiveData<SignInTaskBean>()

    //分享课程上报
    var taskShareCourseResult = MutableLiveData<TaskShareBean>()

    //执行任务
    fun getTask(id: String) {
        // Results are stored by setting value, not by posting it, so onRequest must resume on the
        // main thread, because LiveData's setValue rejects other threads. This holds for every
        // method below.
        rxHttpRequest {
            onRequest = {
                taskResult.value = ApiService.finishTask(id).await()
            }
            // With an empty handler, a failed call leaves taskResult unchanged, so observers
            // cannot tell a failure apart from a call that was never made.
            onError = {}
        }
    }

    //获取视频观看记录
    fun getVideoRecord(video_id: String, time: String) {
        rxHttpRequest {
            // Passes video_id and time to recordVideoTime unchanged, with no parsing or range
            // check here.
            onRequest = {
                videoRecordResult.value = ApiService.recordVideoTime(video_id, time).await()
            }
            onError = {}
        }
    }

    //获取推荐视频列表数据
    fun getRecommendVideoData() {
        rxHttpRequest {
            // The page is fixed at 1. Each call fetches the first page again and overwrites the
            // previous value.
            onRequest = {
                recommendVideoDataResult.value = ApiService.getRecommendVideoList(1).await()
            }
            onError = {
                // 只有当错误是 UnknownHostException 时才显示错误信息
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                }
            }
        }
    }

    //关注视频列表数据
    fun getAttentionVideoList(page: Int) {
        rxHttpRequest {
            onRequest = {
                attentionVideoDataResult.value = ApiService.getAttentionVideoList(page, 10).await()
            }
            onError = {}
        }
    }

    //个人中心视频列表数据
    fun requestPersonVideos(author_id: String, page: Int) {
        rxHttpRequest {
            // Uses the same fixed page size of 10 as the attention list, keyed by author_id.
            onRequest = {
                videoPersonInfoResult.value = ApiService.getVideoPersonInfo(author_id, page, 10).await()
            }
            onError = {}
        }
    }

    //获取推荐视频状态
    fun getRecommendStatusData(id: String) {
        rxHttpRequest {
            // Calls the same getVideoStatus endpoint as getAttentionStatusData. Only the target
            // LiveData differs, so the two feeds do not overwrite each other's status.
            onRequest = {
                recommendVideoStatusResult.value = ApiService.getVideoStatus(id).await()
            }
            onError = {}
        }
    }

    //获取推荐视频 Attention
    fun getRecommendAttentionData(author_id: String) {
        rxHttpRequest {
            // The attentionAuthor call is shared with the attention feed and the person center,
            // and each of them writes to its own LiveData.
            onRequest = {
                recommendVideoAttentionResult.value = ApiService.attentionAuthor(author_id).await()
            }
            onError = {}
        }
    }

    //获取推荐视频 Collect
    fun getRecommendCollectData(id: String) {
        rxHttpRequest {
            // Collect, like and attention responses all use
            // RecommendVideoAttentionCollectLikeStatusBean. Observers therefore have to tell them
            // apart by which LiveData fires, not by type.
            onRequest = {
                recommendVideoCollectResult.value = ApiService.collectVideo(id).await()
            }
            onError = {}
        }
    }

    //获取推荐视频 Like
    fun getRecommendLikeData(id: String) {
        rxHttpRequest {
            onRequest = {
                recommendVideoLikeResult.value = ApiService.likeVideo(id).await()
            }
            onError = {}
        }
    }

    //获取关注视频状态
    fun getAttentionStatusData(id: String) {
        rxHttpRequest {
            onRequest = {
                attentionVideoStatusResult.value = ApiService.getVideoStatus(id).await()
            }
            onError = {}
        }
    }

    //获取关注视频 Attention
    fun getAttentionAttentionData(author_id: String) {
        rxHttpRequest {
            onRequest = {
                attentionVideoAttentionResult.value = ApiService.attentionAuthor(author_id).await()
            }
            onError = {}
        }
    }

    //获取关注视频 Collect
    fun getAttentionCollectData(id: String) {
        rxHttpRequest {
            onRequest = {
                attentionVideoCollectResult.value = ApiService.collectVideo(id).await()
            }
            onError = {}
        }
    }

    //获取关注视频 Like
    fun getAttentionLikeData(id: String) {
        rxHttpRequest {
            onRequest = {
                attentionVideoLikeResult.value = ApiService.likeVideo(id).await()
            }
            onError = {}
        }
    }

    //获取个人中心推荐视频 Attention
    fun getPersonCenterRecommendAttentionData(author_id: String) {
        rxHttpRequest {
            onRequest = {
                personCenterRecommendVideoAttentionResult.value =
                    ApiService.attentionAuthor(author_id).await()
            }
            onError = {}
        }
    }

    //分享课程上报 执行任务
    fun getShareCourseTask(id: String) {
        rxHttpRequest {
            // Uses the same finishTask endpoint as getTask but writes to shareCourseTaskResult.
            // Observers of the share flow are not triggered by results of getTask.
            onRequest = {
                shareCourseTaskResult.value = ApiService.finishTask(id).await()
            }
            onError = {}
        }
    }

    //分享课程上报
    fun getTaskShareCourse(task_name: String) {
        rxHttpRequest {
            // shareTask is keyed by a task name rather than an id. Nothing here enforces an order
            // between this report and getShareCourseTask.
            onRequest = {
                taskShareCourseResult.value = ApiService.shareTask(task_name).await()
            }
            onError = {}
        }
    }


}
