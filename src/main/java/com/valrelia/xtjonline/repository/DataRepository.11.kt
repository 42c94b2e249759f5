package com.valrelia.xtjonline.repository

import com.library.common.base.bean.CourseOrderResultBean
import com.library.common.base.bean.ExamWriteWrongExamQuestionListBean
import com.library.common.base.bean.ExamWriteWrongQuestionCategoryBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.MockTabTypeBean
import com.library.common.base.bean.ShoreClockActiviesListBean
import com.library.common.base.bean.ShoreClockInCalendarBean
import com.library.common.base.bean.WriteExamReportBean
import com.library.common.base.bean.WriteExamSubmitAnswerResultBean
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.ext.getUserInfo
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.BuyCourseIsNeedAddressBean
import com.valrelia.xtjonline.data.model.bean.CollectCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseItemBean
import com.valrelia.xtjonline.data.model.bean.CourseNoteBean
import com.valrelia.xtjonline.data.model.bean.CourseOutlineBean
import com.valrelia.xtjonline.data.model.bean.LiveItemBean
import com.valrelia.xtjonline.data.model.bean.MiniProgramCodeBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockInJoinResultBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockRepairResultBean
import com.valrelia.xtjonline.data.model.bean.StarCourseListBean
import com.valrelia.xtjonline.data.model.bean.UploadFeedbackResultBean
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuBean

import java.util.ArrayList

import network.addAppVersionHeader
import network.addDownloadHeader
import network.addJsonAppVersionHeader
import network.addJsonQuestionBankHeader
import network.addQuestionBankHeader

import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Builds one RxHttp request per call and returns an unstarted Await; nothing is sent until the
 * caller awaits it. JSON POSTs use the addJson* header helpers and GETs use the plain ones.
 */
class DataRepository {

    fun getCourseItemPage(provinceCode: String, categoryId: String, page: Int): Await<CourseItemBean> {
        // page is part of the file path, so page 2 of province P and category C reads
        // /index/P/C/2.json.
        val url: String = "https://course.learning.example/index/" + provinceCode + "/" + categoryId + "/" + page + ".json"
        return RxHttp.get(url).addAppVersionHeader().toAwaitResponse<CourseItemBean>()
    }

    fun getLiveList(): Await<LiveItemBean> {
        val postRequest = RxHttp.get("https://course.learning.example/live/list.json")
        val wrappedRequest = postRequest.addAppVersionHeader()
        return wrappedRequest.toAwaitResponse<LiveItemBean>()
    }

    fun getCourseNote(courseId: String):Await<CourseNoteBean> {
        // A relative path, so the host comes from RxHttp's configured default domain rather than
        // this string.
        val postRequest = RxHttp.get("/customer/api/notes/info/$courseId")
        val wrappedRequest = postRequest.addAppVersionHeader()
        return wrappedRequest.toAwait<CourseNoteBean>()
    }

    fun checkCourseNeedAddress(courseId:String):Await<BuyCourseIsNeedAddressBean>{
        // courseId is spliced into the query text without quotes, so it lands in the input object
        // exactly as the caller passed it.
        val dataParam = "query{BuyCourseGiftBook(input:{id:" + courseId + "}){status {code}isGift}}"
        val postRequest = RxHttp.postJson("index/")
            .add("query", dataParam)
        return postRequest.addJsonAppVersionHeader().toAwait<BuyCourseIsNeedAddressBean>()
    }

    fun getShoreClockActivities(page: Int, size:Int): Await<ShoreClockActiviesListBean> {
        val postRequest = RxHttp.get("https://api.learning.example/shore_check_in/api/activity/list?page=" + page + "&size=" + size)
            .addAppVersionHeader()
        return postRequest.toAwait<ShoreClockActiviesListBean>()
    }

    fun joinShoreClockIn(shoreId:Int, courseId:Int, avatar:String, nickName:String, groupId:Int):Await<ShoreClockInJoinResultBean>{
        val postRequest = RxHttp.postJson("https://api.learning.example/shore_check_in/api/activity/join")
            .add("shore_id", shoreId)
            .add("course_id", courseId)
            .add("avatar", avatar)
            .add("nick_name", nickName)
            .add("group_id", groupId)
            .addJsonAppVersionHeader()
        return postRequest.toAwait<ShoreClockInJoinResultBean>()
    }

    fun getShoreClockCalendar(joinId:Int):Await<ShoreClockInCalendarBean>{
        val postRequest = RxHttp.get("https://api.learning.example/shore_check_in/api/activity/calendar?join_id=" + joinId)
            .addAppVersionHeader()
        return postRequest.toAwait<ShoreClockInCalendarBean>()

    }

    fun repairShoreClockIn(date:String, joinId:Int):Await<ShoreClockRepairResultBean>{
        val postRequest = RxHttp.postJson("https://api.learning.example/shore_check_in/api/activity/repair/check-in")
            .add("date", date)
            .add("join_id", joinId)
            .addJsonAppVersionHeader()
        return postRequest.toAwait<ShoreClockRepairResultBean>()

    }

    fun getShoppingCart():Await<ShoppingTrolleyBean>{
        val postRequest = RxHttp.get("shop/api/v2/cart").addAppVersionHeader()
        return postRequest.toAwait<ShoppingTrolleyBean>()
    }

    fun getShoppingGoods(page: Int, pageSize:Int, type:Int):Await<ShoppingAllBean>{
        val postRequest = RxHttp.get("shop/goods")
            .add("page", page)
            .add("page_size", pageSize)
            .add("type", type)
            .addAppVersionHeader()
        return postRequest.toAwait<ShoppingAllBean>()
    }

    fun getMistakeCategories(): Await<ExamWriteWrongQuestionCategoryBean> {

        // Sent with an empty JSON body; only the question-bank and app-version headers identify
        // the request.
        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/v1/mistakes/category")

        return request.addJsonQuestionBankHeader()
            .addJsonAppVersionHeader()
            .toAwait<ExamWriteWrongQuestionCategoryBean>()
    }

    fun getMistakeQuestionList(examId: String): Await<ExamWriteWrongExamQuestionListBean> {
        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/v1/mistakes/paper/question/list")
        return request.add("_id", examId)
            .addJsonQuestionBankHeader()
            .addJsonAppVersionHeader()
            .toAwait<ExamWriteWrongExamQuestionListBean>()
    }

    fun downloadMistakeQuestions(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        excludeKeyPointsTitles: String,
        fileName: String,
    ): Await<GetExamWriteCollectQuestionDownloadTaskId> {
        // need_more and is_new_qk go out as query parameters together with the key-point filters;
        // is_new_qk is always true.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/mistake/download")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("need_more", needMore)
            .add("is_new_qk", true)
            .add("download_data_type", 2)
            .add("key_points_titles", keyPointsTitles)
            .add("exclude_key_points_titles", excludeKeyPointsTitles)
            .add("fileName", fileName)
            .addQuestionBankHeader()
            .addAppVersionHeader()

        return request.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }


    fun downloadMistakeQuestionsByIds(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        questionIds:String
    ): Await<GetExamWriteCollectQuestionDownloadTaskId> {
        // Same download endpoint as downloadMistakeQuestions, but it selects questions by
        // question_ids and sends no download_data_type, exclusions or fileName.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/mistake/download")
            .add("exam_category", examCategory)
            .add("exam_child_category",examChildCategory)
            .add("subject_category", subjectCategory)
            .add("need_more", needMore)
            .add("is_new_qk", true)
            .add("key_points_titles",keyPointsTitles)
            .add("question_ids",questionIds)
            .addQuestionBankHeader()
            .addAppVersionHeader()
        return request.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }

    /**
     * 获取练习列表
     */
    fun getExercisesMenu(downloadLogNumId: Int): Await<WriteExamPaperExercisesMenuBean> {
        // sets_num_id and catalogue_id are always sent as empty strings; only download_log_num_id
        // varies.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/handouts/download/base/info")
            .add("download_log_num_id", downloadLogNumId)
            .add("sets_num_id", "")
            .add("catalogue_id", "")

        // This is the only request that also adds the download header, ahead of the question-bank
        // and app-version headers.
        return request.addDownloadHeader()
            .addQuestionBankHeader()
            .addAppVersionHeader()
            .toAwait<WriteExamPaperExercisesMenuBean>()
    }

    fun getCourseOutline(courseId: String):Await<CourseOutlineBean>{
        val url: String = "https://course.learning.example/course/" + courseId + "/summary.json"
        // Unlike the other static course JSON requests, no app-version header is added here.
        return RxHttp.get(url).toAwait<CourseOutlineBean>()
    }

    fun isCourseCollected(courseId: String, lessonId: String, isCourse: Boolean): Await<CollectCourseBean> {
        // Only one id reaches the server: courseId when isCourse is true, lessonId otherwise; the
        // other argument is ignored.
        val request =
            if (isCourse) {
                RxHttp.get("/customer/api/user/course/star/is")
                    .add("courseId", courseId)
            } else {
                RxHttp.get("/customer/api/user/course/star/is")
                    .add("lessonId", lessonId)
            }
        val wrappedRequest = request.addAppVersionHeader()
        return wrappedRequest.toAwaitResponse<CollectCourseBean>()
    }

    fun getReviewExtraTags(): Await<MockTabTypeBean> {
        return RxHttp.get("https://api.learning.example/question-bank/app/n/v1/review/extra_tag/list")
            .addQuestionBankHeader()
            .addAppVersionHeader()
            .toAwait<MockTabTypeBean>()

    }

    /**
     * The argument order is size then page, the reverse of getShoreClockActivities and
     * getShoppingGoods, so positional calls must not be copied across.
     */
    fun getCourseOrderList(size:Int, page: Int): Await<CourseOrderResultBean> {
        val url = "https://api.learning.example/unlock_course/api/course/order/list?page=" + page + "&size=" + size
        val request = RxHttp.get(url).addAppVersionHeader()
        return request.toAwait<CourseOrderResultBean>()
    }

    fun makeTestLog(examCategory: String, examChildCategory: String, subjectCategory: String, reviewId:String, province:String): Await<GetWriteExamLogId> {

        val table = ArrayList<String>()
        // The extra_category list is sent even when empty: it holds the province only if the
        // province text contains the character 联, otherwise the body carries an empty array.
        if (province.contains("联")) {
            table.add(province)
        }

        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/test/log/v2/make")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("test_exam_type", 3)
            .add("review_id", reviewId)
            .add("province", province)
            .add("extra_category", table)
            .addJsonQuestionBankHeader()
            .addJsonAppVersionHeader()

        return request.toAwait<GetWriteExamLogId>()
    }

    fun makeTestLogWithKeyPoints(examCategory: String,
                                 examChildCategory: String,
                                 subjectCategory: String,
                                 uploadKeyPointList: ArrayList<Any>,
                                 testExamType:Int,
                                 exercisesTime: Int,
                                 province: String): Await<GetWriteExamLogId> {

        val table = ArrayList<String>()
        // Same endpoint and extra_category rule as makeTestLog, but the caller supplies
        // test_exam_type and exercises_time and no review_id is sent.
        if (province.contains("联")) {
            table.add(province)
        }

        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/test/log/v2/make")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("exam_question_keypoint_list", uploadKeyPointList)
            .add("test_exam_type", testExamType)
            .add("exercises_time", exercisesTime)
            .add("province", province)
            .add("extra_category", table)
            .addJsonQuestionBankHeader()
            .addJsonAppVersionHeader()

        return request.toAwait<GetWriteExamLogId>()
    }

    fun getWriteExamReport(logId: String, isNewQk: Boolean): Await<WriteExamReportBean> {
        // The Boolean is concatenated as "true" or "false"; values are appended to the URL without
        // encoding.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/review/result?log_id=" + logId + "&is_new_qk=" + isNewQk)
            .addQuestionBankHeader()
            .addAppVersionHeader()
        return request.toAwait<WriteExamReportBean>()
    }

    fun submitWriteExamAnswer(uploadParamsBean: WriteExamUploadParamsBean): Await<WriteExamSubmitAnswerResultBean> {
        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/v1/answer/submit")
            .addAll(uploadParamsBean.toJsonStr())
            .addJsonAppVersionHeader()
            .addJsonQuestionBankHeader()
        return request.toAwait<WriteExamSubmitAnswerResultBean>()
    }

    fun getMiniProgramCode(page:String):Await<MiniProgramCodeBean>{
        val postRequest = RxHttp.postJson("/grow/code/gen")
            .add("page", page)
            .add("app_code", 101)
            .add("env_version", "release")
            .add("res_id", "3,i=${getUserInfo()?.data?.LoginByAccount?.guid}")
            .addJsonAppVersionHeader()
        return postRequest.toAwait<MiniProgramCodeBean>()
    }

    fun getStarCourseList2(strUrl:String):Await<StarCourseListBean>{
        // strUrl is not used as an address; it becomes the query field of the JSON body.
        return  RxHttp.postJson("online/").add("query",strUrl).addJsonAppVersionHeader().toAwaitResponse<StarCourseListBean>()
    }

    fun submitFeedback(uid:String, desc:String, options:String, imageUrls:String, contact:String, courseId:Int, deviceInfos:String):Await<UploadFeedbackResultBean>{
        return RxHttp.postJson("/feedback/u/new")
            .add("uid", uid)
            .add("desc", desc)
            .add("options", options)
            .add("image_url", imageUrls)
            .add("contact", contact)
            .add("course_id", courseId)
            .add("device", deviceInfos).addJsonAppVersionHeader().toAwait<UploadFeedbackResultBean>()
    }
}
