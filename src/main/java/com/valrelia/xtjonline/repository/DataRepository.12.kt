package com.valrelia.xtjonline.repository

import com.library.common.base.bean.CollectDataUpToTopResult
import com.library.common.base.bean.DataBannerListBean
import com.library.common.base.bean.DataCollectionTypeResultBean
import com.library.common.base.bean.ExamWriteWrongQuestionKeyPointBean
import com.library.common.base.bean.ExamWriteWrongQuestionListBean
import com.library.common.base.bean.MultipilerCharacteristicQuestionBean
import com.library.common.base.bean.QuestionShortIdBean
import com.library.common.base.bean.ShenLunExamBean
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.base.bean.ShoreClockRankListBean
import com.library.common.base.bean.WriteExamWrongQuestionExamBean
import com.library.common.base.bean.WriteExamWrongQuestionExamCategoryBean
import com.library.common.base.bean.WriteExamingBean
import com.valrelia.xtjonline.data.model.bean.AllReadMsgBean
import com.valrelia.xtjonline.data.model.bean.CommitShoreClockInResultBean
import com.valrelia.xtjonline.data.model.bean.CourseConversionBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.CourseNoticeInfoBean
import com.valrelia.xtjonline.data.model.bean.CoursePayWxBean
import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBean
import com.valrelia.xtjonline.data.model.bean.LogisticsBean
import com.valrelia.xtjonline.data.model.bean.MyMsgBean
import com.valrelia.xtjonline.data.model.bean.PushMsgListBean
import com.valrelia.xtjonline.data.model.bean.ShortGuidBean
import com.valrelia.xtjonline.data.model.bean.TopMyCourseBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByPoint
import httpext.withCommon
import httpext.withCommonJson
import httpext.withQuestionBank
import httpext.withQuestionBankJson
import httpext.withReview
import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import okhttp3.ResponseBody
import java.util.ArrayList
import unnamed.GetWholeCourseVideoBean

class DataRepository {

    /**
     * 收藏置顶
     */
    fun fetchFavoriteTop(favoriteId: Int, dataId: Int): Await<CollectDataUpToTopResult> {
        // Both ids are sent as JSON numbers in the body, not in the query.
        val result = RxHttp.postJson("https://data.example/data_pack/api/auth/v1/favorite/my/top")
            .add("favorite_id", favoriteId)
            .add("data_id", dataId)
            .withCommonJson()
            .toAwait<CollectDataUpToTopResult>()
        return result
    }


    fun getCourseVideo(courseId: String): Await<GetWholeCourseVideoBean> {
        val result = RxHttp.get("https://course.example/course/$courseId/video.json")
            .withCommon()
            .toAwaitResponse<GetWholeCourseVideoBean>()
        return result
    }


    fun getMistakeList(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        keyPoints: ArrayList<*>,
        questionCount: Int,
        pageIndex: Int,
        pageSize: Int
    ): Await<ExamWriteWrongQuestionListBean> {

        // keyPoints is added as one value, so it goes out as a JSON array under
        // question_keypoints. An empty list sends an empty array.
        val result = RxHttp.postJson("https://api.example/question-bank/app/u/v1/mistakes/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("question_keypoints", keyPoints)
            .add("question_count", questionCount)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("is_new_qk", true)
            .withQuestionBankJson()
            .withCommonJson()
            .toAwait<ExamWriteWrongQuestionListBean>()

        return result
    }

    fun getMyMessages(): Await<MyMsgBean> {
        val result = RxHttp.get("/push/a/message")
            .withCommon()
            .toAwait<MyMsgBean>()

        return result
    }

    fun getShoreActivityInfo(shoreId: Int): Await<ShoreClockInfoBean> {
        val result = RxHttp.get("https://api.example/shore_check_in/api/activity/info?shore_id=$shoreId")
            .withCommon()
            .toAwait<ShoreClockInfoBean>()
        return result
    }

    /**
     * The argument order differs from getMistakeList: subjectCategory comes before
     * examChildCategory. Swapping them at a call site still compiles, because both are Strings.
     */
    fun getMistakeStatistics(
        examCategory: String,
        subjectCategory: String,
        examChildCategory: String,
        orderBy: String,
        startTime: String,
        endTime: String
    ): Await<ExamWriteWrongQuestionKeyPointBean> {
        val result =
            RxHttp.postJson("https://api.example/question-bank/app/u/v1/mistakes/statistics2")
                .add("exam_category", examCategory)
                .add("subject_category", subjectCategory)
                .add("exam_child_category", examChildCategory)
                .add("order_by", orderBy)
                .add("stime", startTime)
                .add("etime", endTime)
                .withQuestionBankJson()
                .withCommonJson()
                .toAwait<ExamWriteWrongQuestionKeyPointBean>()
        return result
    }


    /**
     * HEAD fetches only the status line and headers. Under HTTP a HEAD response has no body, so
     * the returned ResponseBody carries no content. No common parameters are added.
     */
    fun getM3u8Head(m3u8Url: String): Await<ResponseBody> {
        val result = RxHttp.head(m3u8Url)
            .toAwait<ResponseBody>()
        return result
    }



    fun submitShoreSquare(shoreId: Int, joinId: Int, contact: String, img: String): Await<CommitShoreClockInResultBean> {
        val result = RxHttp.postJson("https://api.example/shore_check_in/api/square/save")
            .add("shore_id", shoreId)
            .add("join_id", joinId)
            .add("contact", contact)
            .add("img", img)
            .withCommonJson()
            .toAwait<CommitShoreClockInResultBean>()
        return result
    }


    /**
     * 客服咨询问题
     * @param parentId 根据所属ID查询
     */
    fun getCustomerServiceQa(parentId: Int): Await<CustomerServiceQuestionBean> {
        val result = RxHttp.get("/customer-service/qa/get")
            .add("parent_id", parentId)
            .withCommon()
            .toAwait<CustomerServiceQuestionBean>()
        return result
    }


    /**
     * sign and timeStamp are placed in the query as received, and this method does not compute the
     * sign. The values are interpolated into the URL without encoding.
     */
    fun getReviewInfo(logId: String, reviewId: String, isNewQk: Boolean, sign: String, timeStamp: Long): Await<WriteExamingBean> {
        val result = RxHttp.get("https://api.example/question-bank/app/u/v1/review/info?review_id=$reviewId&log_id=$logId&is_new_qk=$isNewQk&timestamp=$timeStamp&sign=$sign")
            .withReview()
            .withCommon()
            .withQuestionBank()
            .toAwait<WriteExamingBean>()
        return result
    }



    fun markAllMessagesRead(): Await<AllReadMsgBean> {
        val result = RxHttp.get("/push/a/message/read_all")
            .withCommon()
            .toAwait<AllReadMsgBean>()
        return result
    }


    /**
     * dayType 为 -1 时不提交 day_type
     */
    fun getShoreRankingList(pageSize: Int, pageIndex: Int, shoreId: Int, rankType: Int, dayType: Int): Await<ShoreClockRankListBean> {
        // A dayType of -1 means "no day filter", so only that branch leaves day_type out of the
        // query. All other values, including 0, are sent as given. Neither branch adds the common
        // parameters that most other calls attach.
        val result = if (dayType == -1) {
            RxHttp.get("https://api.example/shore_check_in/pub/activity/ranking/list?shore_id=$shoreId&rank_type=$rankType&page=$pageIndex&size=$pageSize")
                .toAwait<ShoreClockRankListBean>()
        } else {
            RxHttp.get("https://api.example/shore_check_in/pub/activity/ranking/list?shore_id=$shoreId&rank_type=$rankType&page=$pageIndex&size=$pageSize&day_type=$dayType")
                .toAwait<ShoreClockRankListBean>()
        }
        return result
    }


    fun getMistakePaperList(examCategory: String, subjectCategory: String, pageIndex: Int, pageSize: Int, startTime: String, endTime: String, orderBy: String): Await<WriteExamWrongQuestionExamBean> {
        // Unlike getMistakeStatistics, no exam_child_category is sent.
        val result = RxHttp.postJson("https://api.example/question-bank/app/u/v1/mistakes/paper/list")
            .add("exam_category", examCategory)
            .add("subject_category", subjectCategory)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("order_by", orderBy)
            .add("stime", startTime) //开始时间
            .add("etime", endTime) //结束时间
            .withQuestionBankJson()
            .withCommonJson()
            .toAwait<WriteExamWrongQuestionExamBean>()
        return result
    }


    /**
     * 课程置顶
     */
    fun setCourseTop(id: Int, isTop: Boolean): Await<TopMyCourseBean> {
        // The keys here are camelCase (id, isTop), unlike the snake_case keys used by the data and
        // question-bank calls.
        val result = RxHttp.postJson("/customer/api/user/course/top")
            .add("id", id)
            .add("isTop", isTop)
            .withCommonJson()
            .toAwaitResponse<TopMyCourseBean>()
        return result
    }


    fun getCourseInfo(courseId: String): Await<CourseInfoSearchBean> {
        val result = RxHttp.get("https://course.example/course/$courseId/info.json")
            .withCommon()
            .toAwaitResponse<CourseInfoSearchBean>()
        return result
    }


    /**
     * No common parameters are attached to this request, and the same holds for
     * getDataCollectionTypes.
     */
    fun getDataBanners(): Await<DataBannerListBean> {
        val result = RxHttp.get("https://data.example/data_pack/api/banner/list")
            .toAwait<DataBannerListBean>()
        return result
    }


    fun getReviewInfoByStatus(reviewId: String, sign: String, timeStamp: Long): Await<WriteExamingBean> {
        // status is fixed at 5 and is_new_qk at true, and no log_id is sent. This differs from
        // getReviewInfo, which takes log_id and is_new_qk from the caller.
        val result = RxHttp.get("https://api.example/question-bank/app/u/v1/review/info?review_id=$reviewId&status=5&timestamp=$timeStamp&sign=$sign&is_new_qk=true")
            .withReview()
            .withCommon()
            .withQuestionBank()
            .toAwait<WriteExamingBean>()
        return result
    }


    /**
     * 提交课程码【参数为：兑换码redeemCode】
     */
    fun applyRedeemCode(redeemCode: String): Await<CourseConversionBean> {
        // The key is the camelCase "redeemCode". The code is sent exactly as given, without
        // trimming.
        val result = RxHttp.postJson("/customer/api/redeem/apply")
            .add("redeemCode", redeemCode)
            .withCommonJson()
            .toAwaitResponse<CourseConversionBean>()
        return result
    }


    fun getUnlockCourseByPoint(strUrl: String): Await<UnlockCourseByPoint> {
        // strUrl is sent unchanged as the "query" field, and operationName is fixed to
        // "UnlockCourseByPoint".
        val result = RxHttp.postJson("online/")
            .add("operationName", "UnlockCourseByPoint")
            .add("query", strUrl)
            .withCommonJson()
            .toAwaitResponse<UnlockCourseByPoint>()
        return result
    }


    fun getPushTemplateMessages(tplId: Int): Await<PushMsgListBean> {
        val result = RxHttp.postJson("/push/a/message/tpl")
            .add("tpl_id", tplId)
            .withCommonJson()
            .toAwait<PushMsgListBean>()
        return result
    }


    fun getShortGuid(): Await<ShortGuidBean> {
        val result = RxHttp.get("https://api.example/xtjUser/shortenSGuid")
            .withCommon()
            .toAwait<ShortGuidBean>()
        return result
    }




    fun getMistakePaperCategories(): Await<WriteExamWrongQuestionExamCategoryBean> {
        val result = RxHttp.get("https://api.example/question-bank/app/u/v1/mistakes/paper/categroy/list")
            .withQuestionBank()
            .withCommon()
            .toAwait<WriteExamWrongQuestionExamCategoryBean>()
        return result
    }



    /**
     * lesson_id、address_id 仅在非 0 时提交
     */
    fun payCourse(courseId: Long, lessonId: Long, addressId: Long): Await<CoursePayWxBean> {
        // req_from is always "app", whatever the caller passes.
        val request = RxHttp.postJson("unlock_course/api/course/pay")
            .add("course_id", courseId)
            .add("req_from", "app")
            .apply {
                // A value of 0 means "not chosen", so the field is left out. For example, lessonId
                // = 0 and addressId = 12 sends only course_id, req_from and address_id = "12".
                if (lessonId != 0L) {
                    add("lesson_id", lessonId)
                }
                // address_id goes out as a string, while course_id and lesson_id stay numeric.
                if (addressId != 0L) {
                    add("address_id", addressId.toString())
                }
            }
            .withCommonJson()
            .toAwait<CoursePayWxBean>()
        return request
    }

    fun getCourseNotice(courseId: String): Await<CourseNoticeInfoBean> {
        // The course id is sent as the query parameter "id", not as part of the path.
        val result = RxHttp.get("/course_online/api/course/notice")
            .add("id", courseId)
            .withCommon()
            .toAwaitResponse<CourseNoticeInfoBean>()
        return result
    }





    fun getDataCollectionTypes(): Await<DataCollectionTypeResultBean> {
        val result = RxHttp.get("https://data.example/data_pack/api/data/box/category/v2")
            .toAwait<DataCollectionTypeResultBean>()
        return result
    }


    /**
     * This uses the same query as getReviewInfo, but the response is parsed as ShenLunExamBean
     * instead of WriteExamingBean.
     */
    fun getShenLunExamReview(logId: String, reviewId: String, isNewQk: Boolean, sign: String, timeStamp: Long): Await<ShenLunExamBean> {
        val result = RxHttp.get("https://api.example/question-bank/app/u/v1/review/info?review_id=$reviewId&log_id=$logId&is_new_qk=$isNewQk&timestamp=$timeStamp&sign=$sign")
            .withReview()
            .withCommon()
            .withQuestionBank()
            .toAwait<ShenLunExamBean>()
        return result
    }


    fun getQuickExerciseList2(exerciseType: Int): Await<MultipilerCharacteristicQuestionBean> {
        val result = RxHttp.get("https://api.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType")
            .withQuestionBank()
            .withCommon()
            .toAwait<MultipilerCharacteristicQuestionBean>()
        return result
    }

    fun getTestLogShortId(logId: String): Await<QuestionShortIdBean> {
        val result = RxHttp.get("https://api.example/question-bank/app/u/v1/test_log/short_id?log_id=$logId")
            .withQuestionBank()
            .withCommon()
            .toAwait<QuestionShortIdBean>()
        return result
    }



    fun getExpressStatus(orderCode: String, appName: String): Await<LogisticsBean> {
        val result = RxHttp.get("express/u/status")
            .add("orderCode", orderCode)
            .add("appName", if (appName.isEmpty()) "xtj-shop" else appName)
            .withCommon()
            .toAwait<LogisticsBean>()
        return result
    }
}
