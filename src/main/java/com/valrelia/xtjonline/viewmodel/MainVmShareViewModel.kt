/*
 * Holds shared screen state as MutableLiveData fields and offers one trigger method per server
 * request. Each trigger runs inside rxHttpRequest: its onRequest block either awaits an ApiService
 * call and assigns the result to the matching LiveData, or hands off to a package-level request
 * function imported under an alias, and its onError block decides what observers see on failure.
 * Most onError blocks are empty, so a failed request leaves the previous LiveData value in place.
 * Two helpers do only local work: gZip compresses a byte array, and shouldRequestIp138 turns a
 * percentage into a random yes or no.
 */
package com.valrelia.xtjonline.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.library.common.base.AppGlobals
import com.library.common.base.bean.TencentVoiceKeyBean
import com.library.common.core.bean.CourseHasNewVersionBean
import com.library.common.core.bean.CourseInfoByAreaBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.AppConfigBean
import com.valrelia.xtjonline.data.model.bean.AshoreClockInActivityBean
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.CourseHourBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.LiveItemBean
import com.valrelia.xtjonline.data.model.bean.MainCourseToMiniCodeButtonsResultBean
import com.valrelia.xtjonline.data.model.bean.MainDialogListBean
import com.valrelia.xtjonline.data.model.bean.MessageLazyBean
import com.valrelia.xtjonline.data.model.bean.PushMsgListBean
import com.valrelia.xtjonline.data.model.bean.QianDaoBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.RollingNoticeBean
import com.valrelia.xtjonline.data.model.bean.SearchWatchCourseHistoryListBean
import com.valrelia.xtjonline.data.model.bean.SelectedCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.SendJiFenBean
import com.valrelia.xtjonline.data.model.bean.UnreadMsgBean
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import com.valrelia.xtjonline.utils.TimeoutChecker
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import api.ApiService
import com.valrelia.xtjonline.viewmodel.courseInfoSearch as courseInfoSearchRequest
import com.valrelia.xtjonline.viewmodel.courseInfoSearchCourseNotify as courseInfoSearchCourseNotifyRequest
import com.valrelia.xtjonline.viewmodel.getAshoreClockIn as ashoreClockInRequest
import com.valrelia.xtjonline.viewmodel.getCourseCategory as courseCategoryRequest
import com.valrelia.xtjonline.viewmodel.getCourseHasNewVersion as courseHasNewVersionRequest
import com.valrelia.xtjonline.viewmodel.getCourseHour as courseHourRequest
import com.valrelia.xtjonline.viewmodel.getCourseInfosByArea as courseInfosByAreaRequest
import com.valrelia.xtjonline.viewmodel.signIn as signInRequest

class MainVmShareViewModel : BaseActivityViewModel() {

    var tplTypeId: Int = 0

    var mTitleList = ArrayList<String>()
    /**
     * Set by getSelectedCourseCategory from the awaited ApiService.selectedCourseCategory()
     * result.
     */
    var selectedCourseCategoryResult = MutableLiveData<SelectedCourseCategoryBean>()
    /**
     * Read by uploadExamTypeId, which sends the id of each entry whose isSelected flag is true.
     */
    var courseCategoryResult = MutableLiveData<MutableList<Cate>>()
    var uploadExamTypeResult = MutableLiveData<AddCourseCategoryBean>()
    var appConfigResult = MutableLiveData<AppConfigBean>()
    var addressData = MutableLiveData<List<AddressBean>>()
    var isShowJiFenIcon = false
    var sendJiFenData = MutableLiveData<SendJiFenBean>()
    var liveListData = MutableLiveData<LiveItemBean>()
    var unreadMsgResult = MutableLiveData<UnreadMsgBean>()
    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    var pushSubscribeResult = MutableLiveData<ResultStringBean>()
    var rollingNoticeResult = MutableLiveData<RollingNoticeBean>()
    var qianDaoResult = MutableLiveData<QianDaoBean>()
    /**
     * Set only by getUpdateAppStatus, on the main dispatcher, and left unchanged when the update
     * check throws.
     */
    var updateAppResult = MutableLiveData<UpdateAppBean>()
    var searchLastWatchCourseListBeans =
        MutableLiveData<SearchWatchCourseHistoryListBean>()
    var courseUpdateCourseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    var openCourseCourseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    var ashoreClockInResult = MutableLiveData<AshoreClockInActivityBean>()
    var mainDialogListBean = MutableLiveData<MainDialogListBean>()
    var mainCourseToMiniCodeButtonsResult = MutableLiveData<MainCourseToMiniCodeButtonsResultBean>()

    var tencentResponseBodyLiveData = MutableLiveData<TencentVoiceKeyBean>()

    //课程学时
    var courseHourResult = MutableLiveData<CourseHourBean>()

    var messageLazyResult = MutableLiveData<MessageLazyBean>()
    var msgListResult = MutableLiveData<PushMsgListBean>()

    var getCourseInfosByAreaJsonObject = MutableLiveData<CourseInfoByAreaBean>()

    var getCourseHasNewVersionResult = MutableLiveData<CourseHasNewVersionBean>()

    /**
     * Hands the course id to the aliased package-level courseInfoSearch. No LiveData of this class
     * is assigned here, and failures are ignored.
     */
    fun courseInfoSearch(courseId: String) {
        rxHttpRequest {

            onRequest { courseInfoSearchRequest(courseId) }
            onError {
            }
        }
    }

    /**
     * Works like courseInfoSearch but also passes tplName through to the aliased request function.
     */
    fun courseInfoSearchCourseNotify(
        courseId: String,
        tplName: String
    ) {
        rxHttpRequest {
            onRequest { courseInfoSearchCourseNotifyRequest(courseId, tplName) }
            onError {
            }
        }
    }

    /**
     * gzip 压缩，出错时返回 null
     */
    fun gZip(bytes: ByteArray?): ByteArray? {
        // Stays null unless every step succeeds, so any exception makes the method return null.
        var gzipped: ByteArray? = null
        try {
            // A null argument makes this constructor throw NullPointerException, which the catch
            // below turns into a null result.
            val bais = ByteArrayInputStream(bytes)
            val baos = ByteArrayOutputStream()
            val out = GZIPOutputStream(baos)
            val b = ByteArray(4096)
            var length: Int
            // read returns -1 once the input is used up, which ends the loop. An empty array
            // writes nothing, so the result holds only the gzip header and trailer.
            while ((bais.read(b, 0, 4096).also { length = it }) > 0) {
                out.write(b, 0, length)
            }
            // close completes the gzip stream and writes its trailer into baos. Calling
            // toByteArray before this would give truncated output that cannot be decompressed.
            out.close()
            bais.close()
            gzipped = baos.toByteArray()
            baos.close()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return gzipped
    }

    fun getAshoreClockIn() {
        rxHttpRequest {
            onRequest { ashoreClockInRequest() }
            onError {
            }
        }

    }

    fun getCourseCategory() {
        rxHttpRequest {
            onRequest { courseCategoryRequest() }

            onError {
            }
        }
    }

    fun getCourseHasNewVersion() {
        rxHttpRequest {
            onRequest { courseHasNewVersionRequest() }
            onError {
            }
        }
    }

    fun getCourseHour(params: ArrayList<String>) {
        rxHttpRequest {
            onRequest { courseHourRequest(params) }
            onError {
            }
        }
    }

    fun getCourseInfosByArea(provinceAreaCode: String) {
        rxHttpRequest {
            onRequest { courseInfosByAreaRequest(provinceAreaCode) }
            // On failure, sets an empty map on the app-wide event ViewModel's
            // courseInfoByAreaBeanItemData, so its observers still receive a value.
            onError {
                AppGlobals.getEventViewModel().courseInfoByAreaBeanItemData
                    .setValue(HashMap())
            }
        }
    }

    fun getHomeRollingNotice() {
        rxHttpRequest {
            onRequest { loadHomeRollingNotice("0") }
            onError {
            }
        }
    }

    fun getIpPercent() {
        rxHttpRequest {
            onRequest { loadIpPercent() }
            onError {
            }
        }
    }

    /**
     * Returns true with a probability of percentage out of 100. Values at or below 0 and values at
     * or above 100 short-circuit without drawing a random number.
     */
    fun shouldRequestIp138(percentage: Int): Boolean {
        if (percentage <= 0) {
            // 0表示永不请求
            return false
        }

        if (percentage >= 100) {
            // 100或大于表示总是请求
            return true
        }

        // 在0到100之间，根据概率决定是否请求
        val random = Random
        // nextInt(0, 100) yields 0 to 99. With percentage 30, the draws 0 to 29 pass, which is 30
        // of the 100 possible outcomes.
        return random.nextInt(0, 100) < percentage
    }

    fun getLastWatchCourseListBeans() {
        rxHttpRequest {
            onRequest {
                // The GraphQL query asks for page 1 with size 1, so at most one watch-history
                // entry comes back, along with its course, lesson, teacher and schedule fields.
                loadLastWatchCourseListBeans(
                    "query SearchWatchCourseHistoryList{SearchWatchCourseHistoryList(input:{page:1,size:1}){cursorNext cursorPrev watchCourseHistory{lessonId courseId id duration updatedAt courseInfo{courseName categoryId liveStatus coverImg} chapterId lessonInfo{name teacherInfo{id avatar name}}  schedule{scheduleList{duration lessonId totalDuration}}}}}"
                )
            }
            onError {
            }
        }
    }

    fun getLiveCourseList() {
        rxHttpRequest {
            onRequest { loadLiveCourseList() }
            onError {
            }
        }
    }

    fun getMainCourseToMiniCodeButtonResult(path: String) {
        rxHttpRequest {
            onRequest { loadMainCourseToMiniCodeButtonResult(path) }
            onError {
            }
        }
    }

    fun getMainDialogList() {
        rxHttpRequest {
            onRequest { loadMainDialogList() }
            onError {
            }
        }
    }

    fun getMsgList() {
        rxHttpRequest {
            onRequest { loadMsgList() }
            onError {
            }
        }
    }

    fun getPushNotice() {
        rxHttpRequest {
            onRequest { loadPushNotice() }
            onError {
            }
        }
    }

    fun getPushSubscribe(deviceToken: String) {
        rxHttpRequest {
            // await suspends until the subscription call completes, and the result goes into
            // pushSubscribeResult. A failure leaves the old value in place.
            onRequest { pushSubscribeResult.value = ApiService.subscribePush(deviceToken).await() }
            onError {
            }
        }
    }

    fun getSelectedCourseCategory() {
        rxHttpRequest {
            // errorCode and loadingText configure the rxHttpRequest builder. This is the only
            // request in the class that sets them.
            errorCode = 3
            loadingText = "加载中"
            onRequest { selectedCourseCategoryResult.value = ApiService.selectedCourseCategory().await() }

            onError {
                // Every failure is reported through ErrorToastHelper. A timeout also triggers
                // getCourseCategory, which is a different request from the one that failed.
                ErrorToastHelper.showError(it)
                if (TimeoutChecker.isTimeout(it)) {
                    getCourseCategory()
                }
            }
        }
    }

    fun getTencentVoiceKey() {
        rxHttpRequest {
            onRequest { tencentResponseBodyLiveData.value = ApiService.getTencentVoiceKey().await() }
            onError {
            }
        }
    }

    fun getUnreadMsg() {
        rxHttpRequest {
            onRequest { unreadMsgResult.value = ApiService.getUnreadMsg().await() }
            onError {
            }
        }
    }

    /**
     * Suspends while getUpdateAppBean builds the result, then assigns it on Dispatchers.Main,
     * because LiveData.value may only be set on the main thread. An exception in either step is
     * caught and ignored, so updateAppResult keeps its old value.
     */
    suspend fun getUpdateAppStatus(context: Context) {
        try {
            val updateAppBean = coroutineScope {
                getUpdateAppBean(context)
            }

            withContext(Dispatchers.Main) {
                updateAppResult.value = updateAppBean
            }

        } catch (e: Exception) {
            // 检查更新失败时忽略
        }
    }

    fun signIn() {
        rxHttpRequest {
            onRequest { signInRequest() }
            onError {
            }
        }
    }

    fun uploadExamTypeId() {
        // Nothing is sent when the category list is null or empty. A non-empty list with no
        // selected entries still sends an empty id list.
        if (!courseCategoryResult.value.isNullOrEmpty()) {


            // Ids are collected in list order. For example, categories with ids 5, 7 and 9 where
            // only the last two are selected give [7, 9]. The list is built before the request
            // starts.
            var ids = ArrayList<Int>()
            for (c in courseCategoryResult.value!!.indices) {
                if (courseCategoryResult.value!![c].isSelected) {
                    ids.add(courseCategoryResult.value!![c].id)
                }
            }
            rxHttpRequest {
                onRequest { uploadExamType(ids) }
                onError {
                }
            }
        }
    }

    fun fetchAddressData() {
        rxHttpRequest {
            onRequest { getAddressData() }
            onError {
            }
        }
    }

    fun fetchSendJiFenData() {
        rxHttpRequest {
            // Same pattern as getUnreadMsg: the awaited ApiService.getSendJiFen() result replaces
            // sendJiFenData, and a failure leaves it unchanged.
            onRequest { sendJiFenData.value = ApiService.getSendJiFen().await() }
            onError {
            }
        }
    }
}
