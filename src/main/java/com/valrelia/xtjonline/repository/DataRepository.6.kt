@file:OptIn(ExperimentalStdlibApi::class)

package com.valrelia.xtjonline.repository

import com.library.common.base.bean.ExamWriteHotDataResultBean
import com.library.common.base.bean.ExamWriteMyCollectQuestionContent
import com.library.common.base.bean.ExamWriteNewsCollectionBean
import com.library.common.base.bean.ExamWriteQuestionNumsAndYearsBean
import com.library.common.base.bean.InfoHelperOpenBean
import com.library.common.base.bean.InfoHotExamBean
import com.library.common.base.bean.InfoJobMajorBean
import com.library.common.base.bean.InfoLocBean
import com.library.common.base.bean.RestartExamLogIdBean
import com.library.common.base.bean.SearchCollectionResultBean
import com.library.common.base.bean.SearchDataHintBean
import com.library.common.base.bean.SearchDataResultBean
import com.library.common.base.bean.UpdateDataCategoryResultBean
import com.library.common.base.bean.WriteExamCollectExamCategoryBean
import com.library.common.base.bean.WriteExamDeleteWrongQuestionResultBean
import com.library.common.base.bean.WriteExamUserTypeAreaBean
import com.library.common.base.bean.WriteExamWrongQuestionAfterDeleteRefreshBean
import com.library.common.ext.isLogin
import com.valrelia.xtjonline.data.model.bean.CalendarInfoBean
import com.valrelia.xtjonline.data.model.bean.CaptchaBean
import com.valrelia.xtjonline.data.model.bean.ClockInStudyGroupBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.UserCourseChapterBuyLog
import com.valrelia.xtjonline.data.model.bean.UserVipInfoBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseHistoryListBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseScheduleReqBean

import fj.a_2

import jj.c
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import network.RequestSetup

import zi.b_2
import zi.d_2

/**
 * Each method builds one request and returns an a_2 typed by its response bean.
 * typeOf<T>().javaType keeps the type's generic arguments in the resulting Type, and it is why the
 * file opts into ExperimentalStdlibApi.
 */
class DataRepository {

    /**
     * No RequestSetup wrapper is applied, so this request gets none of the setup the other calls
     * receive.
     */
    fun fetchCaptcha(): a_2<CaptchaBean> {
        val request = d_2.r("https://api.exam-app.example/xtjLogin/captcha?type=rotate")
        return b_2.a(request, c.b(typeOf<CaptchaBean>().javaType))
    }

    fun fetchWatchHistory(courseCategoryId: String, cursorPrev: String): a_2<WatchCourseHistoryListBean> {
        val request = d_2.r("/customer/api/user/course/watch/history/list")
        request.I("courseCategoryId", courseCategoryId)
        request.I("cursorPrev", cursorPrev)
        // Page size is fixed at 10 and passed as a string. cursorPrev is the only paging argument.
        request.I("size", "10")
        // This call and the next two build the response type with rxhttp.a_2.h instead of c.b,
        // unlike the rest of the class.
        return b_2.a(RequestSetup.setup(request), rxhttp.a_2.h(typeOf<WatchCourseHistoryListBean>().javaType))
    }

    fun fetchWatchSchedule(courseId: String, chapterId: String, lessonId: String): a_2<WatchCourseScheduleReqBean> {
        val request = d_2.r("/customer/api/user/course/watch/schedule")
        request.I("courseId", courseId)
        request.I("chapterId", chapterId)
        request.I("lessonId", lessonId)
        return b_2.a(RequestSetup.setup(request), rxhttp.a_2.h(typeOf<WatchCourseScheduleReqBean>().javaType))
    }

    fun fetchChapterBuyLog(courseId: String, chapterId: String): a_2<UserCourseChapterBuyLog> {
        val request = d_2.r("/customer/api/user/course/chapter/buy/log")
        request.I("courseId", courseId)
        request.I("chapterId", chapterId)
        return b_2.a(RequestSetup.setup(request), rxhttp.a_2.h(typeOf<UserCourseChapterBuyLog>().javaType))
    }

    fun fetchClockInStudyGroup(adCode: String, courseId: String): a_2<ClockInStudyGroupBean> {
        // Both ids are put straight into the query string on a relative path.
        val request = d_2.r("/course_manager/api/course/study/group?ad_code=$adCode&course_id=$courseId")
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<ClockInStudyGroupBean>().javaType))
    }

    fun fetchTestLogQuestion(): a_2<ExamWriteQuestionNumsAndYearsBean> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/test/log/v2/question/get")
        return b_2.a(RequestSetup.setup(RequestSetup.setupQuestionBank(request)), c.b(typeOf<ExamWriteQuestionNumsAndYearsBean>().javaType))
    }

    fun fetchLocation(): a_2<InfoLocBean> {
        // Like fetchCaptcha, this request bypasses RequestSetup.
        val request = d_2.r("https://api.exam-app.example/geo-tool-pub/loc")
        return b_2.a(request, c.b(typeOf<InfoLocBean>().javaType))
    }

    fun fetchLastCategory(): a_2<WriteExamUserTypeAreaBean> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/v1/index/last_category")
        return b_2.a(RequestSetup.setup(RequestSetup.setupQuestionBank(request)), c.b(typeOf<WriteExamUserTypeAreaBean>().javaType))
    }

    fun fetchReviewTags(paperType: Int): a_2<ExamWriteNewsCollectionBean> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/n/v1/review/tag/list?paper_type=$paperType")
        return b_2.a(RequestSetup.setup(RequestSetup.setupQuestionBank(request)), c.b(typeOf<ExamWriteNewsCollectionBean>().javaType))
    }

    fun fetchCollectStatistics(): a_2<ExamWriteMyCollectQuestionContent> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/v1/collect/question/statistics?is_new_qk=true")
        // Here setup is applied first and setupQuestionBank wraps its result. Most question-bank
        // calls nest them the other way round, so keep each order as it stands unless both
        // wrappers are known not to depend on it.
        return b_2.a(RequestSetup.setupQuestionBank(RequestSetup.setup(request)), c.b(typeOf<ExamWriteMyCollectQuestionContent>().javaType))
    }

    fun fetchMistakeStatistics(): a_2<WriteExamWrongQuestionAfterDeleteRefreshBean> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/v1/mistakes/statistics/revise")
        return b_2.a(RequestSetup.setup(RequestSetup.setupQuestionBank(request)), c.b(typeOf<WriteExamWrongQuestionAfterDeleteRefreshBean>().javaType))
    }

    fun fetchCalendarNotices(
        pageIndex: Int,
        pageSize: Int,
        provinceName: String,
        cityName: String,
        examTypeName: String,
        filterTypeCode: Int,
        filterDate: String
    ): a_2<CalendarInfoBean> {
        // Every request built with d_2.x goes through setupJson, while those built with d_2.r use
        // setup or no wrapper at all. Keep that pairing when adding calls.
        val request = d_2.x("https://api.exam-app.example/examhub/pub/exam/calendar/notices/list")
        request.I("page_index", pageIndex)
        request.I("page_size", pageSize)
        request.I("province_name", provinceName)
        request.I("city_name", cityName)
        request.I("exam_type_name", examTypeName)
        request.I("filter_type_code", filterTypeCode)
        request.I("filter_date", filterDate)
        return b_2.a(RequestSetup.setupJson(request), c.b(typeOf<CalendarInfoBean>().javaType))
    }

    fun fetchRecommendedExams(pageIndex: Int, pageSize: Int): a_2<InfoHotExamBean> {
        val request = d_2.x("https://api.exam-app.example/examhub/pub/recommend/exams/list")
        request.I("page_index", pageIndex)
        request.I("page_size", pageSize)
        return b_2.a(RequestSetup.setupJson(request), c.b(typeOf<InfoHotExamBean>().javaType))
    }

    fun fetchRecommendedVideos(page: Int): a_2<RecommendVideoBean> {
        // Login state is read on every call, so the same page can go to the user path or the index
        // path depending on sign-in at that moment. Both paths are relative, unlike most URLs in
        // this class.
        val url = if (isLogin()) "shortVideo/user/recommended_video" else "shortVideo/index/recommended_video"
        val request = d_2.r(url)
        request.I("page", page)
        request.I("size", 10)
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<RecommendVideoBean>().javaType))
    }

    // The page argument is not sent with this request.
    fun fetchRecommendedVideosByCategory(page: Int, categoryId: Int, size: Int): a_2<RecommendVideoBean> {
        val url = if (isLogin()) "shortVideo/user/recommended_video" else "shortVideo/index/recommended_video"
        val request = d_2.r(url)
        // size is sent as given, whereas fetchRecommendedVideos always sends 10.
        request.I("size", size)
        request.I("category_id", categoryId)
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<RecommendVideoBean>().javaType))
    }

    fun fetchHotMaterialList(pageIndex: Int, pageSize: Int, status: Int): a_2<ExamWriteHotDataResultBean> {
        // All three arguments go into the query string itself, not through separate parameter
        // calls.
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/v1/hot_material/list?page_index=$pageIndex&page_size=$pageSize&status=$status")
        return b_2.a(RequestSetup.setup(RequestSetup.setupQuestionBank(request)), c.b(typeOf<ExamWriteHotDataResultBean>().javaType))
    }

    fun fetchFollowList(page: Int, size: Int): a_2<VideoAttentionAuthorBean> {
        val request = d_2.r("shortVideo/user/follow_list")
        request.I("page", page)
        request.I("size", size)
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<VideoAttentionAuthorBean>().javaType))
    }

    fun restartExercise(oldLogId: String): a_2<RestartExamLogIdBean> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/v1/special/restart/exercise?log_id=$oldLogId")
        return b_2.a(RequestSetup.setup(RequestSetup.setupQuestionBank(request)), c.b(typeOf<RestartExamLogIdBean>().javaType))
    }

    fun fetchReviewCategories(): a_2<WriteExamCollectExamCategoryBean> {
        val request = d_2.r("https://api.exam-app.example/question-bank/app/u/v1/collect/review/category")
        return b_2.a(RequestSetup.setupQuestionBank(RequestSetup.setup(request)), c.b(typeOf<WriteExamCollectExamCategoryBean>().javaType))
    }

    fun fetchMajorList(majorLibId: Int, keyWords: String, educationName: String): a_2<InfoJobMajorBean> {
        val request = d_2.x("https://api.exam-app.example/examhub/pri/exam/major/list")
        request.I("major_lib_id", majorLibId)
        request.I("keywords", keyWords)
        request.I("education_name", educationName)
        return b_2.a(RequestSetup.setupJson(request), c.b(typeOf<InfoJobMajorBean>().javaType))
    }

    fun openHelperChat(noticeId: Int): a_2<InfoHelperOpenBean> {
        val request = d_2.x("https://api.exam-app.example/examhub/pri/chat/open")
        request.I("notice_id", noticeId)
        return b_2.a(RequestSetup.setupJson(request), c.b(typeOf<InfoHelperOpenBean>().javaType))
    }

    fun fetchSearchHints(categoryId: Int, keyword: String): a_2<SearchDataHintBean> {
        // A categoryId of -1 becomes an empty category_id, the same rule searchData follows. The
        // versions value is fixed and does not depend on any argument.
        val url = "https://data.exam-app.example/data_pack/api/auth/data/serach?versions=1.17.87&keyword=$keyword&category_id=${if (categoryId == -1) "" else categoryId}"
        val request = d_2.r(url)
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<SearchDataHintBean>().javaType))
    }

    /**
     * The caller supplies the whole URL. The response type is String, so any parsing is left to
     * the caller.
     */
    fun fetchByUrl(strUrl: String): a_2<String> {
        val request = d_2.r(strUrl)
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<String>().javaType))
    }

    /**
     * This uses the same endpoint as saveDataCategory, but sends area_name and area_code keys
     * instead of category keys.
     */
    fun saveDataArea(provinceName: String, provinceCode: Int): a_2<UpdateDataCategoryResultBean> {
        val request = d_2.x("https://data.exam-app.example/data_pack/api/auth/v1/favorite/user/select/create")
        request.I("area_name", provinceName)
        request.I("area_code", provinceCode)
        return b_2.a(RequestSetup.setupJson(request), c.b(typeOf<UpdateDataCategoryResultBean>().javaType))
    }

    fun deleteWrongQuestions(questionIds: String, mistakesIds: String): a_2<WriteExamDeleteWrongQuestionResultBean> {
        val request = d_2.x("https://api.exam-app.example/question-bank/app/u/v1/mistake/del")
        request.I("question_ids", questionIds)
        request.I("mistake_ids", mistakesIds)
        // setupQuestionBankJson runs before setupJson. This is the only call in the class that
        // uses setupQuestionBankJson.
        return b_2.a(RequestSetup.setupJson(RequestSetup.setupQuestionBankJson(request)), c.b(typeOf<WriteExamDeleteWrongQuestionResultBean>().javaType))
    }

    fun searchData(searchKey: String, categoryId: Int?, page: Int, size: Int): a_2<SearchDataResultBean> {
        // Both null and -1 mean "no category". In that case the request still carries category_id,
        // but with an empty value rather than leaving the key out. The two branches differ only in
        // that value.
        return if (categoryId == null || categoryId == -1) {
            val request = d_2.r("https://data.exam-app.example/data_pack/api/auth/data/serach/list?page=$page&size=$size&category_id=&keyword=$searchKey")
            b_2.a(RequestSetup.setup(request), c.b(typeOf<SearchDataResultBean>().javaType))
        } else {
            val request = d_2.r("https://data.exam-app.example/data_pack/api/auth/data/serach/list?page=$page&size=$size&category_id=$categoryId&keyword=$searchKey")
            b_2.a(RequestSetup.setup(request), c.b(typeOf<SearchDataResultBean>().javaType))
        }
    }

    fun searchCollectionBox(searchKey: String, page: Int, size: Int): a_2<SearchCollectionResultBean> {
        val request = d_2.r("https://data.exam-app.example/data_pack/api/auth/data/box/list?page=$page&size=$size&keyword=$searchKey")
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<SearchCollectionResultBean>().javaType))
    }

    fun fetchUserVipInfo(): a_2<UserVipInfoBean> {
        // The path has no leading slash, unlike the /customer/... paths used earlier in this
        // class.
        val request = d_2.r("customer/api/user/vip/info")
        return b_2.a(RequestSetup.setup(request), c.b(typeOf<UserVipInfoBean>().javaType))
    }

    // Same endpoint; the flag selects the "compilations_" prefixed parameter names.
    fun saveDataCategory(
        useCompilationsKeys: Boolean,
        parentCategoryName: String,
        parentCategoryId: Int,
        childCategoryName: String,
        subCategoryId: Int
    ): a_2<UpdateDataCategoryResultBean> {
        // Apart from the key prefix, both branches send the same values. The parent id and name go
        // to the category keys, and subCategoryId and the child name go to the sub_category keys.
        return if (useCompilationsKeys) {
            val request = d_2.x("https://data.exam-app.example/data_pack/api/auth/v1/favorite/user/select/create")
            request.I("compilations_category_id", parentCategoryId)
            request.I("compilations_category_name", parentCategoryName)
            request.I("compilations_sub_category_id", subCategoryId)
            request.I("compilations_sub_category_name", childCategoryName)
            b_2.a(RequestSetup.setupJson(request), c.b(typeOf<UpdateDataCategoryResultBean>().javaType))
        } else {
            val request = d_2.x("https://data.exam-app.example/data_pack/api/auth/v1/favorite/user/select/create")
            request.I("category_id", parentCategoryId)
            request.I("category_name", parentCategoryName)
            request.I("sub_category_id", subCategoryId)
            request.I("sub_category_name", childCategoryName)
            b_2.a(RequestSetup.setupJson(request), c.b(typeOf<UpdateDataCategoryResultBean>().javaType))
        }
    }
}
