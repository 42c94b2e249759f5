/*
 * Holds the state of a course lesson screen and loads its data. Most request methods call
 * ApiService inside rxHttpRequest and post the reply into their own LiveData, which the screen
 * observes. Chapter data comes from one of two paths. getCombinedCourseDate joins the cached
 * chapter list with per-lesson download video data. getLiveCourseList marks lessons already
 * downloaded on the device, then runs getChapterList and getChapterLesson until every counted
 * chapter is done and courseDataBeanResult is posted. Download selection keeps tempList,
 * courseSelectedTotalNum and tempCacheTotalSize in step and publishes the size for the current
 * articulationType, while getCourseVideo and getLessonChatHistory only read the cached
 * whole-course video data.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.AppGlobals
import com.library.common.base.bean.WriteExamingBean
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseDataBean.DataBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean.VideoDownload
import com.library.common.core.bean.CourseInfoByAreaBeanItemData
import com.library.common.ext.getProvinceId
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.data.model.bean.AddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.AddWatchCourseHistoryBean
import com.valrelia.xtjonline.data.model.bean.BaoHanAddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.applyCombinedCourseDate
import com.valrelia.xtjonline.data.model.bean.BuyCourseIsNeedAddressBean
import com.valrelia.xtjonline.data.model.bean.ClockInStudyGroupBean
import com.valrelia.xtjonline.data.model.bean.CollectCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.CourseGroupAndDiscountInfo
import com.valrelia.xtjonline.data.model.bean.CourseHomeworkBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.CourseIsSupportAshoreClockInResultBean
import com.valrelia.xtjonline.data.model.bean.CourseOutlineBean
import com.valrelia.xtjonline.data.model.bean.CoursePayWxBean
import com.valrelia.xtjonline.data.model.bean.FlowerMsgBean
import com.valrelia.xtjonline.data.model.bean.GetCourseChapterListCachedData
import com.valrelia.xtjonline.data.model.bean.GetCourseDownloadVideoData
import com.valrelia.xtjonline.data.model.bean.GetCourseVideo
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.data.model.bean.LessonHomeworkBean
import com.valrelia.xtjonline.data.model.bean.MyCourseUnlockInfo
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.data.model.bean.PaymentDistributionCourseBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.StarCourseBean
import com.valrelia.xtjonline.data.model.bean.Summary
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import com.valrelia.xtjonline.data.model.bean.UnlockCouponNumBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByPoint
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByVoucher
import com.valrelia.xtjonline.data.model.bean.UploadNoteResultBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.data.model.bean.UserCourseChapterBuyLog
import com.valrelia.xtjonline.data.model.bean.WatchCourseScheduleReqBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.LocalVideoManager
import com.valrelia.xtjonline.utils.Md5Utils
import com.valrelia.xtjonline.utils.TimeoutChecker
import com.valrelia.xtjonline.data.model.bean.GetWholeCourseVideoBean
import java.net.UnknownHostException
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fields fall into three groups: plain vars set by the screen, running totals for the download
 * selection, and LiveData that are each fed by a request method; rxHttpRequest, ApiService and the
 * beans are defined outside this class.
 */
class LiveLessonViewModel : BaseActivityViewModel() {

    var courseId: String = ""

    var courseType = 0

    var feeType = 1

    var courseIsBuy = false

    /**
     * Running total of the selected lessons' sizes for the current articulationType; each
     * selection method adds or subtracts from it and then copies it into cacheTotalSize, and
     * changeQingXiDuCaculateSize rebuilds it from zero.
     */
    private var tempCacheTotalSize = 0f

    /**
     * When set, its non-empty cover image, course name, intro and share image take precedence over
     * the values the screen passes to the getters further down.
     */
    var areaCourseInfoBean: CourseInfoByAreaBeanItemData? = null

    /**
     * Chapter tree shared by getChapterList and getChapterLesson; getLiveCourseList sets it before
     * marking downloads, and getCombinedCourseDate replaces it only when both of its flags are
     * false.
     */
    var courseDataBean: CourseDataBean? = null

    var nowWatchChapterLessonBean: ChapterLessonBean? = null

    // 所有课时的总数量
    var courseTotalNum = 0

    // 所有被选中的课时的总数量
    var courseSelectedTotalNum = 0

    /**
     * Counts getChapterLesson calls; when it reaches the number of chapters that have lessons,
     * courseDataBeanResult is posted and the count goes back to 0, so the next pass over the
     * course starts from zero only if the previous pass finished.
     */
    var notEmptyChapterUsedCount = 0

    var courseList = 0

    var handoutList = 0

    var currentLessonDurationForSummary = 0L


    val flowerMsgQueue: LinkedList<FlowerMsgBean> = LinkedList<FlowerMsgBean>()

    /**
     * Set to true when a schedule request fails with a timeout; from then on
     * watchCourseScheduleReq skips the network and answers from the cached whole-course video
     * data.
     */
    var isLiveLessonOutofTime = false

    var viewPercent = 0

    var clicked = 0

    var unLockType: Int = 102

    var cacheCourseDownloadPageEditEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()

    var uploadNoteResultBean: MutableLiveData<UploadNoteResultBean> = MutableLiveData()

    var showNextCourseTitle: MutableLiveData<String> = MutableLiveData()

    var hideCourseCeiling: MutableLiveData<Int> = MutableLiveData()

    var hideInformationCeiling: MutableLiveData<Int> = MutableLiveData()

    var taskShareResult: MutableLiveData<TaskShareBean> = MutableLiveData()

    var unlockCourseByVoucherResult: MutableLiveData<UnlockCourseByVoucher> = MutableLiveData()

    var courseCouponNumResult: MutableLiveData<UnlockCouponNumBean> = MutableLiveData()

    var taskResult: MutableLiveData<SignInTaskBean> = MutableLiveData()

    /**
     * Also read by getCombinedCourseDate to fill in teacher names and avatars, so courseInfoSearch
     * should finish before chapters are combined; while it has no value, lessons keep their
     * teacher fields unchanged.
     */
    var courseInfoSearchResult: MutableLiveData<CourseInfoSearchBean> = MutableLiveData()

    var courseCategoryIdResult: MutableLiveData<CourseFenLei> = MutableLiveData()

    // 课程解锁结果
    var courseUnlockInfoResult: MutableLiveData<MyCourseUnlockInfo> = MutableLiveData()

    // 课程数据返回 包括章节
    var courseDataBeanResult: MutableLiveData<CourseDataBean> = MutableLiveData()

    var courseRefreshDataBeanResult: MutableLiveData<CourseDataBean> = MutableLiveData()

    // 课程讲义
    var handoutDataBeanResult: MutableLiveData<HandoutDataBean> = MutableLiveData()

    // 课程详细数据 包括视频源
    var getCourseVideoResult: MutableLiveData<GetCourseVideo> = MutableLiveData()

    /**
     * Filled by watchCourseScheduleReq; watchCourseScheduleItemResult below receives the same
     * endpoint's reply from watchCourseScheduleReqItem, so observers can tell the two callers
     * apart.
     */
    var watchCourseScheduleReqResult: MutableLiveData<WatchCourseScheduleReqBean> =
        MutableLiveData()

    var checkIfLiveLessonCourseHasSet: UnPeekLiveData<Boolean> = UnPeekLiveData()

    var watchCourseScheduleItemResult: MutableLiveData<WatchCourseScheduleReqBean> =
        MutableLiveData()

    /** 获取到课程章节购买状态 */
    var chapterBuyLogResult: MutableLiveData<UserCourseChapterBuyLog> = MutableLiveData()

    /** 获取到课程章节购买状态 */
    var notShowTagChapterBuyLogResult: MutableLiveData<UserCourseChapterBuyLog> = MutableLiveData()

    /**
     * 获取到课程缓存视频章节购买状态
     */
    var cacheCourseChapterBuyLogResult: MutableLiveData<UserCourseChapterBuyLog> = MutableLiveData()

    // 查询课程 包括章节和课时的购买情况
    var allBuyLogResult: MutableLiveData<UserCourseBuyLog> = MutableLiveData()

    // 课程点 解锁课程
    var unLockCourseByPointResult: MutableLiveData<UnlockCourseByPoint> = MutableLiveData()

    var courseGroupAndDiscountInfoResult: MutableLiveData<CourseGroupAndDiscountInfo> =
        MutableLiveData()

    // 课程微信支付
    var unLockCourseByCashWxParamResult: MutableLiveData<CoursePayWxBean> = MutableLiveData()

    // 检查后是否需要填写地址
    var buyCourseIsNeedAddressResult: MutableLiveData<BuyCourseIsNeedAddressBean> =
        MutableLiveData()

    var paymentDistributionCourseResult: MutableLiveData<PaymentDistributionCourseBean> =
        MutableLiveData()

    // 添加观看课程历史
    var addWatchCourseHistoryResult: MutableLiveData<AddWatchCourseHistoryBean> = MutableLiveData()

    // 添加进入我的课程
    var addMyCourseResult: MutableLiveData<AddMyCourseBean> = MutableLiveData()

    // 包含添加进入我的课程
    var banHanMyCourseResult: MutableLiveData<BaoHanAddMyCourseBean> = MutableLiveData()

    // 收藏某个节点
    var collectCourseResult: MutableLiveData<CollectCourseBean> = MutableLiveData()

    // 收藏课程
    var collectGlobalCourseResult: MutableLiveData<CollectCourseBean> = MutableLiveData()

    // 点赞某个节点
    var starCourseResult: MutableLiveData<StarCourseBean> = MutableLiveData()

    // 点赞课程
    var starGloablCourseResult: MutableLiveData<StarCourseBean> = MutableLiveData()


    // 清晰度：100 低清  101 标清  102 高清
    var articulationType: Int = 101


    /**
     * 批量获取选中课时
     */
    private val tempList = mutableListOf<ChapterLessonBean>()

    /**
     * Each assignment in this class passes the tempList instance itself, so the held list changes
     * in place whenever tempList is mutated, even before the next assignment notifies observers
     * again.
     */
    var selectedCourseSecondNodeList: MutableLiveData<List<ChapterLessonBean>> =
        MutableLiveData()

    /**
     * Published copy of tempCacheTotalSize: the summed size of the selected lessons, in whatever
     * unit the VideoDownload sizes use, for the chosen articulationType.
     */
    var cacheTotalSize: MutableLiveData<Float> = MutableLiveData()

    // 我的笔记列表
    var myNoteCourseBean: MutableLiveData<MyNoteCourseBean> = MutableLiveData()

    var courseHomeworkBeanLiveData: MutableLiveData<CourseHomeworkBean> = MutableLiveData()

    var lessonHomeworkBeans = arrayListOf<LessonHomeworkBean>()

    var courseIsSupportAshoreClockInResult: MutableLiveData<CourseIsSupportAshoreClockInResultBean> =
        MutableLiveData()


    // 获取打卡群信息
    var clockInStudyGroupBeanResult: MutableLiveData<ClockInStudyGroupBean> = MutableLiveData()

    var getIsMoneyTypeCourseOutOfDateResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Per-lesson video data keyed by lesson id string; getCourseVideo and getLessonChatHistory
     * only read it, so they return nothing until it holds a value.
     */
    var getWholeCourseVideoBeanResult: MutableLiveData<GetWholeCourseVideoBean> =
        MutableLiveData<GetWholeCourseVideoBean>()

    var getCourseDownloadVideoDataResult: MutableLiveData<GetCourseDownloadVideoData> =
        MutableLiveData()

    // 拉取缓存的章节目录
    var getCourseChapterListCachedData: MutableLiveData<GetCourseChapterListCachedData> =
        MutableLiveData<GetCourseChapterListCachedData>()

    var showIndicatorLiveStatusEvent: MutableLiveData<Boolean> = MutableLiveData()

    var jumpToHomeWorkMiniCodeEvent = MutableLiveData<LessonHomeworkBean>()

    var clickLessonOutlineEvent = MutableLiveData<Summary>()

    var courseOutlineBeanResult: MutableLiveData<CourseOutlineBean> = MutableLiveData()

    var signInJiFenResult: MutableLiveData<SignInBean> = MutableLiveData()

    var shareCourseTaskResult: MutableLiveData<SignInTaskBean> =
        MutableLiveData()

    var taskShareCourseResult: MutableLiveData<TaskShareBean> =
        MutableLiveData()

    /**
     * Set to true when getExamingWriteContent fails; it is the only failure signal that method
     * gives.
     */
    val loadingEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()


    /**************************课题写作考试参数***************************/

    val writeExamingBeanLiveData: MutableLiveData<WriteExamingBean> = MutableLiveData()


    /**
     * The reply is posted to addMyCourseResult; like most request methods here, a failure leaves
     * the LiveData with its previous value, because the assignment runs only after await returns.
     */
    fun addMyCourse(courseId: String) {
        rxHttpRequest {
            onRequest {
                addMyCourseResult.value = ApiService.addMyCourse(courseId).await()
            }
            onError { }
        }
    }


    fun addWatchCourseHistory(
        courseId: Long,
        chaptId: Long,
        lessonId: Long,
        instantTime: Long,
        time: Long,
        playEnd: Int
    ) {
        // Viewing history is recorded only for logged-in users; anonymous calls return without
        // sending a request.
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                // toInt keeps only the low 32 bits of each Long, e.g. 4294967297L becomes 1, so
                // ids and times must fit in the Int range to arrive intact.
                addWatchCourseHistoryResult.value = ApiService.addWatchCourseHistory(courseId.toInt(), chaptId.toInt(), lessonId.toInt(), instantTime.toInt(), time.toInt(), playEnd).await()
            }
            onError { }
        }
    }

    fun baoHanAddMyCourse(courseId: String) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                banHanMyCourseResult.value = ApiService.baoHanAddMyCourse(courseId).await()
            }
            onError { }
        }
    }

    /**
     * Rebuilds the selected size from scratch for the current articulationType, because the other
     * selection methods only add or subtract changes. Example: two lessons with normalQualitySize
     * 300 and 200 give 500 at 101; switching to 102 with highQualitySize 800 and 600 gives 1400. A
     * type outside 100..102, or an empty or unset selection, leaves the total at 0.
     */
    fun changeQingXiDuCaculateSize() {
        tempCacheTotalSize = 0f
        when (articulationType) {
            100 -> {
                selectedCourseSecondNodeList.value?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            tempCacheTotalSize += item.videoDownload.lowQualitySize.toFloat()
                        }
                    }
                }
            }

            101 -> {
                selectedCourseSecondNodeList.value?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            tempCacheTotalSize += item.videoDownload.normalQualitySize.toFloat()
                        }
                    }
                }
            }

            102 -> {
                selectedCourseSecondNodeList.value?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            tempCacheTotalSize += item.videoDownload.highQualitySize.toFloat()
                        }
                    }
                }
            }
        }
        // Published even when nothing was summed, so the screen shows 0 rather than a stale total.
        cacheTotalSize.value = tempCacheTotalSize
    }

    fun checkBuyCourseIsNeedAddress(
        courseId: String
    ) {
        rxHttpRequest {
            onRequest {
                buyCourseIsNeedAddressResult.value = ApiService.checkBuyCourseIsNeedAddress(courseId).await()
            }
            onError { }
        }
    }

    // 收藏节点接口
    fun collectCourse(lessonId: String) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                // One endpoint serves both lesson and whole-course favourites; isGlobal tells it
                // which of the two ids is meant, as collectGlobalCourse below shows.
                collectCourseResult.value = ApiService.collectCourse(lessonId = lessonId, isGlobal = false).await()
            }
            onError { }
        }
    }

    // 收藏课程接口
    fun collectGlobalCourse(courseId: String) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                collectGlobalCourseResult.value = ApiService.collectCourse(courseId = courseId, isGlobal = true).await()
            }
            onError { }
        }
    }

    fun courseInfoSearch(
        courseId: String
    ) {
        rxHttpRequest {
            onRequest {
                val bean = ApiService.courseInfoSearch(courseId).await()

                // Locally known course and city names replace the ones from the search result
                val byAreaCourseBean = ByAreaCourseUtil.findCourseInfo(courseId)
                byAreaCourseBean?.let {
                    bean?.data?.courseInfoSearch?.courseName = it.courseName
                    bean?.data?.courseInfoSearch?.cityName = it.cityName
                }
                // Posting here also makes the teacher list available to getCombinedCourseDate,
                // which reads courseInfoSearchResult.value.
                courseInfoSearchResult.value = bean
            }
            onError { }
        }
    }


    /**
     * chapterId defaults to 0 and is sent as the string "0".
     */
    fun getAllCourseBuyLog(chapterId: Long = 0) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                allBuyLogResult.value = ApiService.getAllCourseBuyLog(chapterId.toString()).await()
            }
            onError { }
        }
    }

    /**
     * Both ids are sent as strings, "0" when not given; getNotShowTagChapterBuyLog calls the same
     * endpoint but posts to its own LiveData so the two callers stay separate.
     */
    fun getChapterBuyLog(chapterId: Long = 0, lessonId: Long = 0) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                chapterBuyLogResult.value = ApiService.getUserCourseChapterBuyLog(chapterId.toString(), lessonId.toString()).await()
            }
            onError { }
        }
    }


    /**
     * Decides whether one chapter counts as cached and tracks progress toward posting the whole
     * course. A lesson counts when it is cached, not bought, or has liveStatus 1 or 2; the
     * chapter's cache flag becomes true only if every lesson counts, so 3 counting lessons out of
     * 4 give false. An empty chapter leaves its flag untouched.
     */
    fun getChapterLesson(bean: ChapterBean, chapterIndex: Int) {
        // 统计有课时的章节数，全部章节处理完后再下发课程数据
        val showProvinceFilteredChapterSize =
            courseDataBean?.data?.chapterList?.chapter?.count { !it.chapterLesson.isNullOrEmpty() } ?: 0
        // 章节内课时全部满足条件时，章节标记为已缓存
        var cachedLessonCount = 0
        // The flag is written on the last iteration, after every lesson of the chapter has been
        // counted.
        for (lessonPosition in 0 until bean.chapterLesson.size) {
            val lesson = bean.chapterLesson[lessonPosition]
            if (lesson.cache || !lesson.isBuy || lesson.liveStatus == 1 || lesson.liveStatus == 2) {
                cachedLessonCount++
            }
            if (lessonPosition == bean.chapterLesson.size - 1) {
                bean.cache = cachedLessonCount == bean.chapterLesson.size
            }
        }

        // Example: chapters with 3, 0 and 5 lessons give a target of 2; the second call posts
        // courseDataBean and resets the counter. With no non-empty chapters the target is 0 and
        // nothing is posted.
        notEmptyChapterUsedCount += 1
        if (showProvinceFilteredChapterSize > 0 && notEmptyChapterUsedCount == showProvinceFilteredChapterSize) {
            courseDataBeanResult.value = courseDataBean
            notEmptyChapterUsedCount = 0
        }
    }

    // 根据已购买内容
    private fun getChapterList(courseId: String, hasBuy: Boolean) {
        // Does nothing until courseDataBean has been set.
        val courseDataBean = courseDataBean ?: return
        val chapterList = courseDataBean.data.chapterList.chapter

        // Both branches dispatch getChapterLesson through rxHttpRequest for every chapter that has
        // lessons, so the course data is posted once the last of these has run.
        if (hasBuy) {
            for (chapterPosition in 0 until chapterList.size) {
                val chapters = chapterList[chapterPosition]

                if (chapterList[chapterPosition].chapterLesson.size > 0) {
                    rxHttpRequest {
                        onRequest {
                            getChapterLesson(chapters, chapterPosition)
                        }
                        onError { }
                    }

                }
            }
        } else {
            for (chapterPosition in 0 until chapterList.size) {
                val chapters = chapterList[chapterPosition]
                if (chapterList[chapterPosition].chapterLesson.isEmpty()) {
                    continue
                }

                rxHttpRequest {
                    onRequest {
                        getChapterLesson(chapters, chapterPosition)
                    }
                    onError { }
                }
            }
        }
    }

    /**
     * 过滤 根据当前地区
     */
    private fun filterProvincesChapter(courseDataBean: DataBean?): ArrayList<ChapterBean> {
        // Keeps a chapter when showProvinces is null or empty, or when its comma-separated ids
        // include getProvinceId() exactly. Entries are not trimmed, so "11, 31" keeps the chapter
        // for "11" but not for "31". A null DataBean, chapter list or chapter array yields an
        // empty list.
        val chapterBeanLists = arrayListOf<ChapterBean>()
        courseDataBean?.let { it ->
            it.chapterList?.let {
                it.chapter?.let { chapterList ->
                    chapterList.forEach { bean ->
                        val showProvinces = bean.showProvinces
                        if (!showProvinces.isNullOrEmpty()) {
                            if (showProvinces.split(",").contains(getProvinceId())) {
                                chapterBeanLists.add(bean)
                            }
                        } else {
                            chapterBeanLists.add(bean)
                        }
                    }
                }
            }
        }
        return chapterBeanLists
    }

    fun getClockInStudyGroupInfo(adCode: String, courseId: String) {
        rxHttpRequest {
            onRequest {
                clockInStudyGroupBeanResult.value = ApiService.getClockInStudyGroup(adCode, courseId).await()
            }
            onError { }
        }
    }

    /**
     * Builds the course tree by joining the cached chapter list with per-lesson download video
     * data. Both are requested in parallel inside one coroutineScope. Any exception, from either
     * request or from the join, is caught at the end, and then nothing is posted and
     * courseDataBean stays as it was.
     */
    suspend fun getCombinedCourseDate(
        courseId: String,
        isRefreshLiveCourseList: Boolean = false,
        isUsedInCacheActivity: Boolean = false,
        isBuy: Boolean = false
    ) {
        try {
            val resultData = coroutineScope {
                // Both async requests start before either is awaited, so they run concurrently; if
                // one fails, coroutineScope cancels the other and the exception reaches the catch
                // below.
                val getCourseDownloadVideoData = async {
                    ApiService.getCourseDownloadVideoData(courseId).await()
                }

                val getCourseChapterListCached = async {
                    ApiService.getCourseChapterListCached(courseId).await()
                }

                // The chapter list is awaited first because the teacher enrichment needs it, while
                // the download data keeps loading in the background.
                val courseDataBean = getCourseChapterListCached.await()

                // Chapters are changed in place; the new CourseDataBean built below reuses these
                // same chapter objects, so the changes carry over.
                courseDataBean.data.chapterListCached.chapter.forEach {
                    // 当前章节是否有直播
                    it.hasLivingLesson = it.chapterLesson.count { lesson ->
                        lesson.liveStatus == 1
                    } > 0

                    // 根据课时的讲师id 补全讲师头像、id和姓名
                    it.chapterLesson.forEach { bean ->
                        val teacherIds = bean?.teacherIds
                        // Lessons without teacherIds, and every lesson while
                        // courseInfoSearchResult has no value, keep their teacher fields as they
                        // are.
                        if (teacherIds.isNullOrEmpty()) return@forEach
                        val wholeCourse =
                            courseInfoSearchResult.value ?: return@forEach
                        val courseInfoSearchList = mutableListOf<TeacherNameIdImgBean>()
                        // Example: teacherIds "3,9" with teacherInfos ids 3 and 5 keeps only
                        // teacher 3; an id that appears twice in teacherInfos matches nothing,
                        // because singleOrNull returns null when more than one element matches.
                        teacherIds.split(",").forEach { id ->
                            val courseInfo =
                                wholeCourse.data.courseInfoSearch.teacherInfos.singleOrNull { bean ->
                                    bean.id.toString() == id
                                }

                            if (courseInfo != null) {
                                courseInfoSearchList.add(
                                    TeacherNameIdImgBean(
                                        courseInfo.name, courseInfo.avatar, courseInfo.id
                                    )
                                )
                            }
                        }
                        // teacherImgs is written even when no id matched; teacherId and
                        // teacherName take the first matched teacher only.
                        bean?.teacherImgs = courseInfoSearchList.toDisplayString()
                        if (courseInfoSearchList.size > 0) {
                            bean?.teacherId = courseInfoSearchList[0].id
                            bean?.teacherName = courseInfoSearchList[0].name
                        }
                    }
                }

                // A fresh CourseDataBean is assembled and only its chapterList is filled in from
                // the cached response.
                val courseDataBeanNew = CourseDataBean()
                courseDataBeanNew.data = DataBean()
                courseDataBeanNew.data.chapterList = ChapterListBean()
                // The chapters come from the cached list and are then narrowed by
                // filterProvincesChapter to the current province.
                courseDataBeanNew.data.chapterList.chapter =
                    getCourseChapterListCached.await().data.chapterListCached.chapter
                courseDataBeanNew.data.chapterList.chapter =
                    filterProvincesChapter(courseDataBeanNew.data)


                // Awaited only after the chapter work, although the request has been running since
                // the start.
                val data = getCourseDownloadVideoData.await()
                courseDataBeanNew.data.chapterList.chapter.forEach { bean ->
                    bean.chapterLesson.forEach { lesson ->
                        lesson.videoDownload = VideoDownload()
                        val lessonVideo =
                            data?.data?.get(lesson.id.toString()) ?: return@forEach
                        val courseVideo = lessonVideo.courseVideo ?: return@forEach
                        lesson.videoDownload.lowQualityUrl = courseVideo.lowQualityUrl ?: ""
                        lesson.videoDownload.normalQualityUrl =
                            courseVideo.normalQualityUrl ?: ""
                        lesson.videoDownload.highQualityUrl =
                            courseVideo.highQualityUrl ?: ""
                        lesson.videoDownload.lowQualitySize =
                            courseVideo.lowQualitySize ?: 0L
                        lesson.videoDownload.normalQualitySize =
                            courseVideo.normalQualitySize ?: 0L
                        lesson.videoDownload.highQualitySize =
                            courseVideo.highQualitySize ?: 0L
                    }
                }
                courseDataBeanNew
            }

            // The shared courseDataBean is replaced only for a plain load; refresh calls and
            // cache-screen calls pass the result to applyCombinedCourseDate without touching it.
            withContext(Dispatchers.Main) {
                if (!isRefreshLiveCourseList && !isUsedInCacheActivity) courseDataBean = resultData
                applyCombinedCourseDate(isRefreshLiveCourseList, resultData, isUsedInCacheActivity, courseId, isBuy)
            }
        } catch (e: Exception) {
        }
    }

    fun getCourseCouponNum(
        courseId: String
    ) {
        rxHttpRequest {
            onRequest {
                courseCouponNumResult.value = ApiService.getUnlockCouponNum(courseId).await()
            }
            onError { }
        }
    }

    /**
     * 获取课程小组拼团和折扣详情
     *
     * @param courseId
     */
    suspend fun getCourseDiscountAndGroupBuyInfo(courseId: String) {
        // The loader runs in async and is awaited at once; the result is posted on the main
        // dispatcher, and any exception skips the posting.
        try {
            val resultData = coroutineScope {
                val getbaseData = async {
                    CourseGroupAndDiscountInfoLoader(courseId).load()
                }
                getbaseData.await()
            }
            withContext(Dispatchers.Main) {
                courseGroupAndDiscountInfoResult.value = resultData
            }
        } catch (e: Exception) {
        }
    }


    fun getCourseFenLeiData(course_id: String) {
        rxHttpRequest {
            onRequest {
                courseCategoryIdResult.value = ApiService.getCourseCategories(course_id).await()
            }
            onError { }
        }
    }


    fun getCourseIsSupportAshoreClockIn(courseId: String) {
        rxHttpRequest {
            onRequest {
                courseIsSupportAshoreClockInResult.value = ApiService.getCourseIsSupportAshoreClockIn(courseId).await()
            }
            onError { }
        }
    }

    // 如果分享图存在 取分享图
    // 如果分享图不存在 取封面图
    fun getCourseWxShareImg(): String {
        // Example: an empty wxShareImg with coverImg "a.png" gives "a.png"; without
        // areaCourseInfoBean the result is "".
        return areaCourseInfoBean?.let {
            if (it.wxShareImg.isEmpty()) {
                it.coverImg
            } else {
                it.wxShareImg
            }
        } ?: ""
    }

    /**
     * This getter and the two below prefer the area-specific value when it is non-empty; otherwise
     * they return the passed-in fallback, which also covers a null areaCourseInfoBean.
     */
    fun getCoverImg(originalString: String): String {
        return areaCourseInfoBean?.let {
            if (!it.coverImg.isNullOrEmpty()) it.coverImg ?: "" else originalString
        } ?: originalString
    }

    fun getCourseName(courseName: String): String {
        return areaCourseInfoBean?.let {
            if (!it.courseName.isNullOrEmpty()) it.courseName ?: "" else courseName
        } ?: courseName
    }

    fun getCourseIntro(intro: String): String {
        return areaCourseInfoBean?.let {
            if (!it.intro.isNullOrEmpty()) it.intro ?: "" else intro
        } ?: intro
    }

    fun getCourseOutlineBean(courseId: String) {
        rxHttpRequest {
            onRequest {
                courseOutlineBeanResult.value = ApiService.getCourseOutline(courseId).await()
            }
            onError { }
        }
    }

    /**
     * 从已获取的全部视频信息中取出指定课时的视频
     */
    fun getCourseVideo(courseId: String, lessonId: String = "") {
        // Nothing is posted for an empty lessonId, or while getWholeCourseVideoBeanResult holds no
        // data.
        if (lessonId.isEmpty()) return
        val data = getWholeCourseVideoBeanResult.value ?: return
        // Map keys are unique, so singleOrNull finds at most one entry; an unknown lesson id
        // returns without posting.
        val lessonVideo = data.data?.entries?.singleOrNull {
            lessonId == it.key
        } ?: return
        getCourseVideoResult.value = lessonVideo.value
    }

    /**
     * 根据课程ID 获取当前课程下全部视频信息
     */
    fun getWholeCourseVideoInfo(courseId: String = "") {
        // On failure it falls back to courseInfoSearch for the same course, so the course info is
        // still loaded.
        rxHttpRequest {
            onRequest {
                loadWholeCourseVideoInfo(courseId)
            }
            onError {
                courseInfoSearch(courseId)
            }
        }
    }

    fun getExamingWriteContent(logId: String, reviewId: String) {
        // 签名：时间戳 + 接口路径 + 应用标识，Base64 后取 MD5
        val ts = Date().time / 1000
        val originalString =
            ("${ts}/question-bank/app/u/v1/review/info" + "YOUR_WECHAT_APP_ID")
        val byteArray = originalString.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 text on one line, so the hashed input has no line breaks in it.
        val encodeToString = Base64.encodeToString(byteArray, Base64.NO_WRAP)
        val sign = Md5Utils.md5(encodeToString)

        rxHttpRequest {
            onRequest {
                writeExamingBeanLiveData.value = ApiService.getExamingWriteContent(logId, reviewId, false, sign, ts).await()
            }
            onError {
                // Only loadingEvent reports the failure; writeExamingBeanLiveData keeps its
                // previous value.
                loadingEvent.value = true
            }
        }
    }

    /**
     * Anonymous users are skipped. The check runs in async and is awaited at once, its Boolean is
     * posted on the main dispatcher, and any exception leaves getIsMoneyTypeCourseOutOfDateResult
     * unchanged.
     */
    suspend fun getIsMoneyTypeCourseOutOfDate(courseId: String) {
        if (!isLogin()) return
        try {
            val resultData = coroutineScope {
                val getCourseIsSupportAshoreClockIn = async {
                    isMoneyTypeCourseOutOfDate(courseId)
                }
                getCourseIsSupportAshoreClockIn.await()
            }
            withContext(Dispatchers.Main) {
                getIsMoneyTypeCourseOutOfDateResult.value = resultData
            }
        } catch (e: Exception) {
        }
    }

    fun getHomeworks(
        courseId: String, chapterId: String
    ) {
        rxHttpRequest {
            onRequest {
                courseHomeworkBeanLiveData.value = ApiService.getHomeworks(courseId, chapterId).await()
            }
            onError { }
        }
    }

    /**
     * Reads one lesson's chat history from the cached whole-course video data. It returns "" when
     * that data is missing, the lesson id is absent, or chatHistory is null. The default id "0"
     * matches only a lesson keyed "0".
     */
    fun getLessonChatHistory(lessonId: String = "0"): String {
        val data = getWholeCourseVideoBeanResult.value ?: return ""
        val lessonVideo = data.data?.entries?.singleOrNull {
            lessonId == it.key
        } ?: return ""
        return lessonVideo.value.courseVideo.chatHistory ?: ""
    }


    /**
     * Marks the lessons already downloaded on the device as cached, then runs getChapterList so
     * that courseDataBeanResult is posted once every non-empty chapter has been processed.
     */
    fun getLiveCourseList(
        courseId: String,
        courseIsBuy: Boolean,
        courseDataBean: CourseDataBean
    ) {
        viewModelScope.launch {
            // An exception anywhere in this block is swallowed; getChapterList is then never
            // reached, so courseDataBeanResult is not posted for this call.
            try {
                // Stored first because getChapterList and getChapterLesson read the shared field,
                // not this parameter.
                this@LiveLessonViewModel.courseDataBean = courseDataBean
                // 本地已下载的课时
                val downloadedVideo = App.instance.chapterLessonDao().getAllLessons()
                    .filter { !LocalVideoManager.isOutsideDownloadDir(it) }
                // With no local downloads, the cache flags stay as the server sent them.
                if (downloadedVideo.isEmpty()) {
                    getChapterList(courseId, courseIsBuy)
                    return@launch
                }
                // Each downloaded lesson is compared by id with every lesson of every chapter, so
                // the cost grows with downloads times lessons; a match sets cache to true, and
                // nothing here sets it back to false.
                courseDataBean.let { cDb ->
                    for (downloadedVideoBean in downloadedVideo) {
                        for (chapterPosition in 0 until cDb.data.chapterList.chapter.size) {
                            val chapters = cDb.data.chapterList.chapter[chapterPosition]
                            if (cDb.data.chapterList.chapter[chapterPosition].chapterLesson.isEmpty()) {
                                continue
                            }
                            for (lessonPosition in 0 until chapters.chapterLesson.size) {
                                if (downloadedVideoBean.id == chapters.chapterLesson[lessonPosition].id) {
                                    cDb.data.chapterList.chapter[chapterPosition].chapterLesson[lessonPosition].cache =
                                        true
                                }
                            }
                        }
                    }
                }
                getChapterList(courseId, courseIsBuy)
            } catch (e: Exception) {

            }
        }


    }

    fun getLiveHandoutList(
        courseId: String,
    ) {
        rxHttpRequest {
            onRequest {
                handoutDataBeanResult.value = ApiService.getHandoutDataBean(courseId).await()
            }
            onError { }
        }
    }

    /**
     * 获取我的笔记列表
     * @param currentPage
     */
    fun getMyNoteCourse(
        currentPage: Int,
        courseId: String
    ) {
        rxHttpRequest {
            onRequest {
                myNoteCourseBean.value = ApiService.getMyNoteCourse(currentPage, courseId).await()
            }
            // Only a missing network (UnknownHostException) shows a toast; other failures are
            // silent and myNoteCourseBean keeps its value.
            onError { throwable ->
                if (throwable !is UnknownHostException) return@onError
                ToastUtils.showShort("当前无网络，请检查你的网络设置")
            }
        }
    }

    fun getNotShowTagChapterBuyLog(chapterId: Long = 0, lessonId: Long = 0) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                notShowTagChapterBuyLogResult.value = ApiService.getUserCourseChapterBuyLog(chapterId.toString(), lessonId.toString()).await()
            }
            onError { }
        }
    }

    fun getPaymentDistributionCourse(courseId: String) {
        rxHttpRequest {
            onRequest {
                paymentDistributionCourseResult.value = ApiService.getPaymentDistributionCourse(courseId).await()
            }
            onError { }
        }
    }


    /**
     * Adds or removes one lesson from the download selection and moves the counter and the running
     * size by that lesson's size for the current articulationType. Example at 101: checking
     * lessons of 300 and 200 gives 500, and unchecking the 300 one gives 200.
     */
    fun getSelectedCourseSecondNode(
        chapterLessonBean: ChapterLessonBean, isChecked: Boolean
    ) {
        if (isChecked) {
            tempList.add(chapterLessonBean)
            courseSelectedTotalNum += 1
            // tempList is posted before the size changes, so list observers run while
            // cacheTotalSize still shows the old total.
            selectedCourseSecondNodeList.value = tempList
            when (articulationType) {
                100 -> {
                    tempCacheTotalSize += chapterLessonBean.videoDownload.lowQualitySize.toFloat()
                }

                101 -> {
                    tempCacheTotalSize += chapterLessonBean.videoDownload.normalQualitySize.toFloat()
                }

                102 -> {
                    tempCacheTotalSize += chapterLessonBean.videoDownload.highQualitySize.toFloat()
                }
            }
        } else {
            // The counter and size drop even if the lesson was not in tempList, so callers should
            // uncheck only lessons they checked earlier.
            tempList.remove(chapterLessonBean)
            courseSelectedTotalNum -= 1
            selectedCourseSecondNodeList.value = tempList
            when (articulationType) {
                100 -> {
                    tempCacheTotalSize -= chapterLessonBean.videoDownload.lowQualitySize.toFloat()
                }

                101 -> {
                    tempCacheTotalSize -= chapterLessonBean.videoDownload.normalQualitySize.toFloat()
                }

                102 -> {
                    tempCacheTotalSize -= chapterLessonBean.videoDownload.highQualitySize.toFloat()
                }
            }
        }

        cacheTotalSize.value = tempCacheTotalSize
    }

    // 批量选中或取消选中课时，并更新下载文件总大小
    fun getSelectedCourseSecondNodeList(nodeList: List<ChapterLessonBean>, isChecked: Boolean) {
        // Batch form of getSelectedCourseSecondNode: the counter moves by nodeList.size and the
        // size by the sum over nodeList for the current articulationType.
        if (isChecked) {
            tempList.addAll(nodeList)
            courseSelectedTotalNum += nodeList.size
            selectedCourseSecondNodeList.value = tempList
            when (articulationType) {
                100 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize += item.videoDownload.lowQualitySize.toFloat()
                    }
                }

                101 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize += item.videoDownload.normalQualitySize.toFloat()
                    }
                }

                102 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize += item.videoDownload.highQualitySize.toFloat()
                    }
                }
            }
        } else {
            // removeAll drops every element of tempList equal to any element of nodeList, while
            // the counter falls by nodeList.size, so both lists should be free of duplicates for
            // the two to stay equal.
            tempList.removeAll(nodeList)
            courseSelectedTotalNum -= nodeList.size
            selectedCourseSecondNodeList.value = tempList
            when (articulationType) {
                100 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize -= item.videoDownload.lowQualitySize.toFloat()
                    }
                }

                101 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize -= item.videoDownload.normalQualitySize.toFloat()
                    }
                }

                102 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize -= item.videoDownload.highQualitySize.toFloat()
                    }
                }
            }
        }

        cacheTotalSize.value = tempCacheTotalSize
    }

    /**
     * Select-all adds the way the batch method does, but deselecting ignores nodeList and resets
     * the list, the counter and the size to empty and 0.
     */
    fun getSelectedCourseSecondNodeAll(nodeList: List<ChapterLessonBean>, isChecked: Boolean) {
        if (isChecked) {
            tempList.addAll(nodeList)
            courseSelectedTotalNum += nodeList.size
            selectedCourseSecondNodeList.value = tempList
            when (articulationType) {
                100 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize += item.videoDownload.lowQualitySize.toFloat()
                    }
                }

                101 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize += item.videoDownload.normalQualitySize.toFloat()
                    }
                }

                102 -> {
                    for (item in nodeList) {
                        tempCacheTotalSize += item.videoDownload.highQualitySize.toFloat()
                    }
                }
            }
        } else {
            tempCacheTotalSize = 0f
            courseSelectedTotalNum = 0
            tempList.clear()
            selectedCourseSecondNodeList.value = tempList
        }

        cacheTotalSize.value = tempCacheTotalSize
    }

    /**
     * Uses the same sign-in task endpoint as getTask but posts to shareCourseTaskResult, so the
     * two callers stay separate.
     */
    fun getShareCourseTask(id: String) {
        rxHttpRequest {
            onRequest {
                shareCourseTaskResult.value = ApiService.getSignInTask(id).await()
            }
            onError { }
        }
    }

    /**
     * Runs shouFeiCourseLiuLan inside rxHttpRequest; nothing is posted here and failures are
     * ignored.
     */
    fun getShouFeiCourseLiuLan(courseId: String, count: Int, time: Long) {
        rxHttpRequest {
            onRequest {
                shouFeiCourseLiuLan(courseId, count, time)
            }
            onError { }
        }
    }

    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest {
                signInJiFenResult.value = ApiService.getSignInJiFen().await()
            }
            onError { }

        }
    }

    fun getTask(id: String) {
        rxHttpRequest {
            onRequest {
                taskResult.value = ApiService.getSignInTask(id).await()
            }
            onError { }
        }
    }

    fun getTaskShare(task_name: String) {
        rxHttpRequest {
            onRequest {
                taskShareResult.value = ApiService.getTaskShare(task_name).await()
            }
            onError { }
        }
    }

    fun getTaskShareCourse(task_name: String) {
        rxHttpRequest {
            onRequest {
                taskShareCourseResult.value = ApiService.getTaskShareCourse(task_name).await()
            }
            onError { }
        }
    }

    /**
     * The id is parsed with toInt inside the request block, so a non-numeric id such as "" throws
     * NumberFormatException there and no reply is posted.
     */
    fun myCourseUnlockInfo(courseId: String) {
        rxHttpRequest {
            onRequest {
                courseUnlockInfoResult.value =
                    ApiService.courseUnlockInfo(listOf(courseId.toInt())).await()
            }
            onError { }
        }
    }

    /**
     * Builds the query text by hand with both ids quoted; ids 12 and 3 give query
     * UnlockCourseByVoucher{UnlockCourseByVoucher(input: {courseId: "12",lessonId:"3"})
     * {status{code}}}.
     */
    fun openCourseByCoupon(courseId: String, lessonId: String) {
        // 转义引号和反斜杠，避免参数破坏查询语句
        val safeCourseId = courseId.replace("\\", "\\\\").replace("\"", "\\\"")
        // Backslashes are escaped before quotes, because escaping quotes first would let the
        // backslash it adds be doubled again; input a"b becomes a\"b.
        val safeLessonId = lessonId.replace("\\", "\\\\").replace("\"", "\\\"")
        val query = "query UnlockCourseByVoucher{" +
                "UnlockCourseByVoucher(input: {" +
                "courseId: " + "\"" + safeCourseId + "\"," +
                "lessonId:" + "\"" + safeLessonId + "\"" +
                "}) {" + "status" + "{" + "code" + "}" + "}" + "}"
        rxHttpRequest {
            onRequest {
                unlockCourseByVoucherResult.value =
                    ApiService.unlockCourseByVoucher(query).await()
            }
            onError { }
        }
    }

    /**
     * Like collectCourse, one endpoint handles both lesson likes and course likes, chosen by
     * isGlobal.
     */
    fun starCourse(lessonId: String) {
        rxHttpRequest {
            onRequest {
                starCourseResult.value = ApiService.starCourse(lessonId = lessonId, isGlobal = false).await()
            }
            onError { }
        }
    }

    fun starGlobalCourse(courseId: String) {
        rxHttpRequest {
            onRequest {
                starGloablCourseResult.value = ApiService.starCourse(courseId = courseId, isGlobal = true).await()
            }
            onError { }
        }
    }


    /**
     * All three ids default to 0 and are passed on as Longs without conversion.
     */
    fun unLockCourseByCashWxParam(courseId: Long = 0, lessonId: Long = 0, vipLevel: Long = 0) {
        rxHttpRequest {
            onRequest {
                unLockCourseByCashWxParamResult.value = ApiService.unlockCourseByCashWx(courseId, lessonId, vipLevel).await()
            }
            onError { }
        }
    }

    fun unLockCourseByPoint(
        courseId: Long = 0,
        lessonId: Long = 0,
        point: Int = 0
    ) {
        if (!isLogin()) return
        // The numbers are inserted unquoted, and as Long and Int values they need no escaping; 5,
        // 0 and 10 give query
        // UnlockCourseByPoint{UnlockCourseByPoint(input:{courseId:5,lessonId:0,point:10}){status{code
        // msg}}}.
        val query = "query UnlockCourseByPoint" +
                "{" +
                "UnlockCourseByPoint(input:" +
                "{" +
                "courseId:$courseId," +
                "lessonId:$lessonId,"+
                "point:$point" +
                "}" +
                "){" +
                "status{code msg}" +
                "}" +
                "}"
        rxHttpRequest {
            onRequest {
                unLockCourseByPointResult.value = ApiService.unlockCourseByPoint(query).await()
            }
            onError { }
        }
    }

    /**
     * The reply is awaited but not stored and errors are ignored; every value is forwarded as the
     * string the caller gave.
     */
    fun uploadLookCourseRecord(
        areaCode: String,
        guid: String,
        courseId: String,
        chapterId: String,
        lessonId: String,
        appCode: String,
        currentDuration: String,
        videoType: String
    ) {
        rxHttpRequest {
            onRequest {
                ApiService.uploadLookCourseRecord(areaCode, guid, courseId, chapterId, lessonId, appCode, currentDuration, videoType).await()
            }
            onError { }
        }
    }


    /**
     * Like uploadLookCourseRecord, it sends the playback record without keeping the reply; all
     * parameters are forwarded unchanged and in the same order.
     */
    fun uploadLookCourseRecordNew(
        v: String,
        type: Int,
        time: Long,
        u: String,
        p: String,
        courseId: Int,
        chapterId: Int,
        lessonId: Int,
        s: String,
        duration: Long,
        progress: Int,
        speed: Int,
        playEnd: Int,
        isFullScreen: Int,
        quality: Int,
        ad: String,
        source: Int,
        network: Int,
        screen: Int,
        version: Int,
    ) {
        rxHttpRequest {
            onRequest {
                ApiService.uploadLookCourseRecordNew(v, type, time, u, p, courseId, chapterId, lessonId, s, duration, progress, speed, playEnd, isFullScreen, quality, ad, source, network, screen, version,).await()
            }
            onError { }
        }
    }

    fun uploadNote(
        imagePath: String,
        courseId: String,
        chapterId: String,
        lessonId: String,
        noteTitle: String,
        noteContent: String
    ) {
        rxHttpRequest {
            onRequest {
                uploadNoteResultBean.value = ApiService.uploadNote(imagePath, courseId, chapterId, lessonId, noteTitle, noteContent).await()
            }
            // Unlike most methods here, a failed upload is shown to the user, with a separate
            // message for a missing network.
            onError {
                if (it is UnknownHostException) {
                    ToastUtils.showShort("当前无网络，请检查你的网络设置")
                } else {
                    ToastUtils.showShort("笔记上传失败，请稍后重试")
                }
            }
        }
    }

    /**
     * Decides where a lesson's playback data comes from. Once isLiveLessonOutofTime is set, the
     * network is skipped and getCourseVideo answers from the cached whole-course data; otherwise a
     * logged-in user gets the schedule request.
     */
    fun watchCourseScheduleReq(
        courseId: Long,
        lessonId: Long = 0,
        chapterId: Long = 0,
        clicked: Boolean = false,
    ) {
        if (isLiveLessonOutofTime) {
            getCourseVideo(courseId.toString(), lessonId.toString())
            return
        }
        if (isLogin()) {
            rxHttpRequest {
                onRequest {
                    watchCourseScheduleReqResult.value = ApiService.watchCourseScheduleReq(courseId.toString(), chapterId.toString(), lessonId.toString()).await()
                }
                // Only a timeout, as judged by TimeoutChecker, switches to the cached path, and
                // the flag stays set for later calls on this ViewModel; other errors post nothing.
                onError { e ->
                    if (TimeoutChecker.isTimeout(e)) {
                        this@LiveLessonViewModel.isLiveLessonOutofTime = true
                        getCourseVideo(courseId.toString(), lessonId.toString())
                    }
                }
            }
        } else {
            // An anonymous user gets the cached video only while the global login-timeout event
            // holds true; otherwise the call does nothing.
            if (AppGlobals.getEventViewModel().isLoginOutofTimeEvent.value == true) {
                getCourseVideo(courseId.toString(), lessonId.toString())
            }
        }
    }

    /**
     * Calls the same endpoint as watchCourseScheduleReq, takes lessonId first in its own parameter
     * list, and posts to watchCourseScheduleItemResult; it has no timeout fallback and skips
     * anonymous users.
     */
    fun watchCourseScheduleReqItem(
        lessonId: Long = 0,
        courseId: Long = 0,
        chapterId: Long = 0
    ) {
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                watchCourseScheduleItemResult.value = ApiService.watchCourseScheduleReq(courseId.toString(), chapterId.toString(), lessonId.toString()).await()
            }
            onError { }
        }
    }
}
