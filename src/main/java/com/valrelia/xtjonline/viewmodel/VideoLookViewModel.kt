/*
 * Loads video lists, per-video status, task and sharing data from ApiService, and publishes each
 * response into a MutableLiveData that the screen observes. Every public method starts an
 * rxHttpRequest whose onRequest awaits one ApiService call and stores its result in a field. The
 * list loaders all write to videoDataResult, so the request that completes last decides what
 * observers see. Failures are dropped silently, except in the recommendation feed, which shows a
 * toast when the host cannot be resolved.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.VideoRecordBean

import api.ApiService

import java.net.UnknownHostException

class VideoLookViewModel : BaseActivityViewModel() {
    /**
     * Only getTask fills this; getShareCourseTask calls the same endpoint but publishes to
     * shareCourseTaskResult, so neither flow fires the other's observers.
     */
    var taskResult = MutableLiveData<SignInTaskBean>()
    var videoRecordResult = MutableLiveData<VideoRecordBean>()
    /**
     * One sink shared by the attention, collect, like, recommend, author and search loaders, so an
     * observer cannot tell which call produced a value.
     */
    var videoDataResult = MutableLiveData<RecommendVideoBean>()
    /**
     * The nullable element type lets a null awaited response be stored as is.
     */
    var recommendVideoStatusResult = MutableLiveData<RecommendVideoStatusBean?>()

    //收藏、点赞、关注结果
    var recommendVideoAttentionResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean?>()
    var recommendVideoCollectResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean?>()
    var recommendVideoLikeResult = MutableLiveData<RecommendVideoAttentionCollectLikeStatusBean?>()

    //课程分享：课程
    var shareCourseTaskResult = MutableLiveData<SignInTaskBean?>()

    //课程分享：任务
    var taskShareCourseResult = MutableLiveData<TaskShareBean?>()

    //记录预准备过的position
    val preparedPositionHashSet = HashSet<Int>()

    /**
     * 关注列表
     */
    fun getAttentionVideoData(page: Int, pageSize: Int) = rxHttpRequest {
        onRequest {
            // Assigning value (setValue) rather than using postValue is only valid on the main
            // thread, so this block must run there.
            videoDataResult.value = ApiService.getAttentionVideos(page, pageSize).await()
        }
        // The handler is empty, so on failure videoDataResult keeps its previous list and
        // observers get no signal that the page failed.
        onError {

        }
    }

    /*
 * 我的收藏视频
 * */
    fun getMyVideoCollectData(page: Int, pageSize: Int) = rxHttpRequest {
        onRequest {
            videoDataResult.value = ApiService.getMyVideoCollect(page, pageSize).await()
        }
        onError {

        }
    }

    /*
     * 我的喜欢视频
     * */
    fun getMyVideoLikeData(page: Int, pageSize: Int) = rxHttpRequest {
        onRequest {
            videoDataResult.value = ApiService.getMyVideoLike(page, pageSize).await()
        }
        onError {

        }
    }

    /*获取推荐的视频*/
    fun getRecommendVideoData(page: Int) = rxHttpRequest {
        onRequest {
            videoDataResult.value = ApiService.getRecommendVideos(page).await()
        }
        onError {
            // Only an UnknownHostException raises a toast; any other error is ignored, as in the
            // other loaders.
            if (it is UnknownHostException) {
                ToastUtils.showShort("当前无网络，请检查你的网络设置")
            }
        }
    }

    fun getTask(id: String) = rxHttpRequest {
        onRequest {
            taskResult.value = ApiService.getTaskById(id).await()
        }
        onError {

        }
    }

    fun getVideoRecord(video_id:String,time:String) = rxHttpRequest {
        onRequest {
            videoRecordResult.value = ApiService.getVideoRecord(video_id,time).await()
        }
        onError {

        }
    }

    //获取个人用户信息
    fun getVideoPersonInfoData(author_id: String, page: Int) = rxHttpRequest {
        onRequest {
            // The page size is fixed at 10 here, whereas the attention, collect and like loaders
            // take pageSize from their caller.
            videoDataResult.value = ApiService.getVideoPersonInfo(author_id, page, 10).await()
        }
        onError {

        }
    }

    //获取关键词搜索的视频
    fun getVideoSearchVideoData(video_info: String, page: Int) = rxHttpRequest {
        onRequest {
            // No page size is passed here, unlike the attention, collect and like loaders.
            videoDataResult.value = ApiService.searchVideos(video_info, page).await()
        }
        onError {

        }
    }

    //查看当前视频收藏、点赞、关注情况
    fun getRecommendStatusData(id: String) = rxHttpRequest {
        onRequest {
            recommendVideoStatusResult.value = ApiService.getRecommendStatus(id).await()
        }
        onError {

        }
    }

    //收藏、点赞、关注结果
    fun getRecommendAttentionData(author_id: String) = rxHttpRequest {
        onRequest {
            // This call is keyed by author_id, whereas collect and like take an id, and each of
            // the three writes to its own LiveData.
            recommendVideoAttentionResult.value = ApiService.getRecommendAttention(author_id).await()
        }
        onError {

        }
    }

    fun getRecommendCollectData(id: String) = rxHttpRequest {
        onRequest {
            recommendVideoCollectResult.value = ApiService.getRecommendCollect(id).await()
        }
        onError {
        }
    }

    fun getRecommendLikeData(id: String) = rxHttpRequest {
        onRequest {
            recommendVideoLikeResult.value = ApiService.getRecommendLike(id).await()
        }
        onError {

        }
    }

    //课程分享：分享课程
    fun getShareCourseTask(id: String) = rxHttpRequest {
        onRequest {
            // Same getTaskById request as getTask, but the result goes to a separate field.
            shareCourseTaskResult.value = ApiService.getTaskById(id).await()
        }
        onError {

        }
    }

    //课程分享：分享任务
    fun getTaskShareCourse(task_name: String) = rxHttpRequest {
        onRequest {
            // Share data is looked up by task_name rather than by id.
            taskShareCourseResult.value = ApiService.getTaskShareCourse(task_name).await()
        }
        // As with the other loaders, a failure leaves taskShareCourseResult unchanged.
        onError {

        }
    }
}
