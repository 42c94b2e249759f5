package com.valrelia.xtjonline.repository

import com.library.common.base.appContext
import com.library.common.base.bean.CreateDataPackageResultBean
import com.library.common.base.bean.DataCollectionBoxListBean
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.DataGroupBean
import com.library.common.base.bean.DataSingleCategoryListBean
import com.library.common.base.bean.DataZipItemBean
import com.library.common.base.bean.DeleteAccountWithSmsCodeResultBean
import com.library.common.base.bean.FastExerciseRecordBean
import com.library.common.base.bean.FastExerciseRememberInputBean
import com.library.common.base.bean.FastExerciseRememberInputQuestionBean
import com.library.common.base.bean.MultipilerCharacteristicQuestionBean
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.base.bean.MyCollectInfoBean
import com.library.common.base.bean.ShoreClockInActivitiesMyListBean
import com.library.common.base.bean.UpdateAnswerCorrectTimesRemoveWrongQuestionBean
import com.library.common.core.bean.DataFastCalcQuestionsBean
import com.library.common.ext.getAppVersion
import com.library.common.ext.getUserInfo
import com.valrelia.xtjonline.data.model.bean.AddAddressBean
import com.valrelia.xtjonline.data.model.bean.FastExerciseRecordDateBean
import com.valrelia.xtjonline.data.model.bean.HideMyCourseBean
import com.valrelia.xtjonline.data.model.bean.JiFenBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.UnStarCourseBean
import com.valrelia.xtjonline.data.model.bean.UpdateCustomerServiceResultBean
import com.valrelia.xtjonline.data.model.bean.WeekPointExchangedResult

import fj.a_2
import java.util.ArrayList

import jj.c

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import lb.b_2

import okhttp3.ResponseBody

import zi.d_2

/**
 * Every call has the same three steps: build the request, pass it through b_2, then parse the body
 * into the Java Type that typeOf(...).javaType derives from the Kotlin type. The bean named there
 * decides how the response is read.
 */
object DataRepository {
    fun signInTasks(): a_2 {
        val request = d_2.r("points/api/v1/tasks")
        val body = b_2.d(request)
        val parser = c.b(typeOf<SignInTaskBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun signInPoints(): a_2 {
        val request = d_2.r("points/api/v1/points")
        val body = b_2.d(request)
        val parser = c.b(typeOf<SignInBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun weekPointExchanged(id: String): a_2 {
        val request = d_2.r("shop/api/v2/goods/week/$id")
        val body = b_2.d(request)
        val parser = c.b(typeOf<WeekPointExchangedResult>().javaType)
        return zi.b_2.a(body, parser)
    }

    /**
     * page_size is fixed at 10 and detail at "out", so pageIndex is the only thing a caller can
     * change.
     */
    fun jiFenDetail(pageIndex: Int): a_2 {
        val request = d_2.r("points/api/v1/detail")
            .I("detail", "out")
            .I("page", pageIndex)
            .I("page_size", 10)
        val body = b_2.d(request)
        val parser = c.b(typeOf<JiFenBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun viewCourse(
        courseId: String,
        isStudyMode: Int,
        duration: Long,
        progress: Int,
        playbackSpeed: Int,
        definition: Int,
        clicked: Int
    ): a_2 {
        // With no stored user info, adCode falls back to 0 and guid falls back to an empty string,
        // so the view report is still sent rather than skipped.
        val loginByAccount = getUserInfo()?.data?.loginByAccount
        val adCode = loginByAccount?.adCode ?: 0
        val guid = loginByAccount?.guid ?: ""
        // The keys are fixed: progress goes out as viewPercent, isStudyMode as viewType and
        // duration as viewSeconds. Each argument fills the key it is passed to here, whatever its
        // own name.
        val request = d_2.r("/data-service/ds-view-course/view")
            .I("viewPercent", progress)
            .I("courseList", playbackSpeed)
            .I("handoutList", definition)
            .I("clicked", clicked)
            .I("courseId", courseId)
            .I("viewType", isStudyMode)
            .I("viewSeconds", duration)
            .I("adCode", adCode)
            .I("guid", guid)
            .I("fromId", "")
            .I("platform", 102)
            .I("clientVersion", getAppVersion(appContext))
        val body = b_2.d(request)
        val parser = c.b(typeOf<ResponseBody>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun deleteAddress(id: Int): a_2 {
        val request = d_2.o("shop/api/v2/address").l("id", id)
        val body = b_2.c(request)
        val parser = c.b(typeOf<AddAddressBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun shoreClockInMyList(): a_2 {
        // Page and size are fixed in the URL, so this returns only the first 10 entries.
        val request = d_2.r("https://backend.courses.example/shore_check_in/api/activity/list/my?page=1&size=10")
        val body = b_2.d(request)
        val parser = c.b(typeOf<ShoreClockInActivitiesMyListBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun dataSingleCategoryList(
        areaCode: String,
        categoryId: Int,
        pageSize: Int,
        pageNum: Int
    ): a_2 {
        // areaCode and the other values are put into the query string as-is, with no encoding.
        // Callers must pass values that contain no '&', '=', '#' or spaces, or the query splits
        // differently.
        val request = d_2.r("https://files.courses.example/data_pack/api/data/list/v3?area_code=$areaCode&category_id=$categoryId&size=$pageSize&page=$pageNum")
        val body = b_2.d(request)
        val parser = c.b(typeOf<DataSingleCategoryListBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun updateCustomerServiceResolved(id: Int, isSolved: Boolean): a_2 {
        val request = d_2.r("/customer-service/qa/resolved")
            .I("id", id)
            .I("b", isSolved)
        val body = b_2.d(request)
        val parser = c.b(typeOf<UpdateCustomerServiceResultBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun hideMyCourse(
        id: Int,
        isHide: Boolean
    ): a_2 {
        val request = d_2.x("/customer/api/user/course/hide/save")
            .I("id", id)
            .I("isHide", isHide)
        val body = b_2.c(request)
        val parser = rxhttp.a_2.h(typeOf<HideMyCourseBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun removeStarCourses(ids: ArrayList<Int>): a_2 {
        val request = d_2.x("/customer/api/user/course/star/remove")
            .I("ids", ids)
        val body = b_2.c(request)
        val parser = rxhttp.a_2.h(typeOf<UnStarCourseBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun updateAnswerCorrectSetting(times: Int): a_2 {
        val request = d_2.x("https://backend.courses.example/question-bank/app/u/v1/user/answer_correct/setting")
            .I("times", times)
        val body = b_2.c(b_2.g(request))
        val parser = c.b(typeOf<UpdateAnswerCorrectTimesRemoveWrongQuestionBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun updateUserChoiceStatus(times: Int): a_2 {
        val request = d_2.x("https://backend.courses.example/question-bank/app/u/v1/user/choice/status")
            .I("user_status_offlineSetting", times)
        val body = b_2.c(b_2.g(request))
        val parser = c.b(typeOf<UpdateAnswerCorrectTimesRemoveWrongQuestionBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun recommendDataBox(recommendType: Int): a_2 {
        val request = d_2.r("https://files.courses.example/data_pack/api/data/box/recommend?recommend_type=$recommendType")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<MultiplierCharacteristicRecommandDataBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun quickExerciseList(exerciseType: Int, exerciseIndex: Int): a_2 {
        // This endpoint is shared with quickExerciseRemember, quickCalcQuestions and
        // quickExerciseRememberQuestion. Only the query parameters and the parsed bean type
        // differ, so each caller must match the response shape its parameters produce.
        val request = d_2.r("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_index=$exerciseIndex")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<MultipilerCharacteristicQuestionBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun collectNoticeList(
        examTypes: ArrayList<Int>,
        is_collected: Int,
        page_index: Int,
        page_size: Int,
        infoTypeName: String
    ): a_2 {
        val request = d_2.x("https://backend.courses.example/examhub/u/notice/collect-list")
            .I("exam_types", examTypes)
            .I("is_collected", is_collected)
            .I("page_index", page_index)
            .I("page_size", page_size)
            .I("info_type_name", infoTypeName)
        val body = b_2.c(request)
        val parser = c.b(typeOf<MyCollectInfoBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun quickExerciseLogDays(dateString: String): a_2 {
        // dateString is inserted verbatim, so its format must be the one the server expects.
        val request = d_2.r("https://backend.courses.example/question-bank/app/u/v1/quick_exercise_log/days?date=$dateString")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<FastExerciseRecordDateBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun quickExerciseLogList(
        exerciseType: Int,
        pageSize: Int,
        pageIndex: Int,
        quickExerciseDate: String,
        success: Int,
        secondModuleType: Int,
    ): a_2 {
        // exerciseType is sent as module_type and success as user_answer_status. The Kotlin
        // parameter names do not match the wire keys.
        val request = d_2.r("https://backend.courses.example/question-bank/app/u/v2/quick_exercise/log/list?module_type=$exerciseType&page_size=$pageSize&page=$pageIndex&quick_exercise_date=$quickExerciseDate&user_answer_status=$success&second_module_type=$secondModuleType")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<FastExerciseRecordBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun quickExerciseRemember(
        exerciseType: Int
    ): a_2 {
        val request = d_2.r("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<FastExerciseRememberInputBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun quickCalcQuestions(
        exerciseType: Int,
        questionCount: Int,
        questionTypeIds: ArrayList<String>
    ): a_2 {
        // Each type id becomes a repeated exercise_types query parameter
        var exerciseTypeParam = ""
        for (i in questionTypeIds) {
            // toInt() normalises each id, so "05" is sent as 5, and a non-numeric id throws
            // NumberFormatException before any request is built. For ["3", "05"] the suffix is
            // "&exercise_types=3&exercise_types=5". An empty list adds nothing, so only
            // question_count and exercise_type are sent.
            exerciseTypeParam = "$exerciseTypeParam&exercise_types=${i.toInt()}"
        }
        // The suffix already starts with '&', so it is appended directly after exercise_type with
        // no separator of its own.
        val request = d_2.r("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?question_count=$questionCount&exercise_type=$exerciseType$exerciseTypeParam")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<DataFastCalcQuestionsBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun quickExerciseRememberQuestion(
        exerciseType: Int,
        commonIndex: String
    ): a_2 {
        val request = d_2.r("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_common_index=$commonIndex")
        val body = b_2.d(b_2.h(request))
        val parser = c.b(typeOf<FastExerciseRememberInputQuestionBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun decompressData(resId: Int): a_2 {
        val request = d_2.r("https://files.courses.example/data_pack/api/data/decompress/v1?res_id=$resId")
        val body = b_2.d(request)
        val parser = c.b(typeOf<DataZipItemBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun deleteAccount(smsCode: String): a_2 {
        // The SMS code is sent in the query string of the path, not as a form field.
        val request = d_2.x("xtjUser/deleteAccount?smsCode=$smsCode")
        val body = b_2.c(request)
        val parser = c.b(typeOf<DeleteAccountWithSmsCodeResultBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun joinGroupQrConfig(categoryId: Int, areaCode: Int): a_2 {
        val request = d_2.r("https://files.courses.example/data_pack/api/banner/config/join_group_qr_config/get?category_id=$categoryId&area_code=$areaCode")
        val body = b_2.d(request)
        val parser = c.b(typeOf<DataGroupBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    /**
     * The list accepts any element type, and the elements are passed unchanged as entries.
     */
    fun createDownloadLink(entrys: ArrayList<*>): a_2 {
        val request = d_2.x("https://cdn.courses.example/batch_download/create_download_link")
            .I("entries",entrys)
        val body = b_2.c(request)
        val parser = c.b(typeOf<DataCollectionDownloadPathIdBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun createFavorite(packageName: String): a_2 {
        val request = d_2.w("https://files.courses.example/data_pack/api/auth/v1/favorite/create")
            .I("favorite_name",packageName)
        val body = b_2.a(request)
        val parser = c.b(typeOf<CreateDataPackageResultBean>().javaType)
        return zi.b_2.a(body, parser)
    }

    fun dataBoxList(
        boxId: Int
    ): a_2 {
        val request = d_2.r("https://files.courses.example/data_pack/api/auth/data/box/list?box_id=$boxId")
        val body = b_2.d(request)
        val parser = c.b(typeOf<DataCollectionBoxListBean>().javaType)
        return zi.b_2.a(body, parser)
    }
}
