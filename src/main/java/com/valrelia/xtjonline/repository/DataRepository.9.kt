package com.valrelia.xtjonline.repository

import com.library.common.base.bean.DataCollectChangeNameResultBean
import com.library.common.base.bean.EverydayPracticeCategoryBean
import com.library.common.base.bean.ExamWriteNewsWeekBean
import com.library.common.base.bean.ExamWriteStandardExpressResultBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.WriteExamDaysBean
import com.library.common.base.bean.WriteExamEveryDayPracticeResultBean
import com.library.common.base.bean.WriteExamHistoryAreaBean
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.AddWatchCourseHistoryBean
import com.valrelia.xtjonline.data.model.bean.BaoHanAddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseDiscountInfoBean
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.CourseGroupInfoBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionUploadBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteSearchImageQuestionResultBean
import com.valrelia.xtjonline.data.model.bean.InviteFriendsListBean
import com.valrelia.xtjonline.data.model.bean.IpPercentBean
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBean
import com.valrelia.xtjonline.data.model.bean.ShoppingChangeAddressPrePay
import com.valrelia.xtjonline.data.model.bean.ShoppingClassifyBean
import com.valrelia.xtjonline.data.model.bean.ShoppingOrderBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.StarCourseBean
import com.valrelia.xtjonline.data.model.bean.StarCourseListBean

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import network.addFormHeaders
import network.addJsonHeaders
import network.addJsonQuestionBankHeaders
import network.addNoBodyHeaders
import network.addNoBodyQuestionBankHeaders

import rxhttp.toAwait
import rxhttp.toAwaitString
import rxhttp.wrapResponseParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

/**
 * Each call only builds a request and returns an Await, which sends it when awaited. Relative
 * paths resolve against RxHttp's configured base URL, while full URLs bypass it.
 */
object DataRepository {

    fun getReviewList(
        pageIndex: Int, pageSize: Int, examCategory: String, examChildCategory: String,
        reviewType: Int, reviewCategory: Int, tagName: String, province: String,
        subjectCategory: String, extraCategory: ArrayList<Any>
    ): Await<ExamWriteNewsWeekBean> {
        // Joint-exam provinces are sent as the extra category with an empty province
        return if (province.contains("联")) {
            // The caller's extraCategory is dropped here and replaced by a one-element list
            // holding the province text. For example, a joint-exam province value goes out as
            // province "" and extra_category [that value].
            RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/list").add("page_index",pageIndex).add("page_size",pageSize).add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("review_type",reviewType).add("subject_category",subjectCategory).add("review_category",reviewCategory).add("tag_name",tagName).add("province","").add("extra_category",arrayListOf(province))
                .addJsonHeaders().addJsonQuestionBankHeaders().toAwait(SmartParser.wrap<ExamWriteNewsWeekBean>(typeOf<ExamWriteNewsWeekBean>().javaType))
        } else {
            RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/list").add("page_index",pageIndex).add("page_size",pageSize).add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("review_type",reviewType).add("subject_category",subjectCategory).add("review_category",reviewCategory).add("tag_name",tagName).add("province",province).add("extra_category",extraCategory)
                .addJsonHeaders().addJsonQuestionBankHeaders().toAwait(SmartParser.wrap<ExamWriteNewsWeekBean>(typeOf<ExamWriteNewsWeekBean>().javaType))
        }
    }

    fun getInviteFriendsList(): Await<InviteFriendsListBean> = RxHttp.get("/points/api/v1/share_record")
        .addNoBodyHeaders().toAwait(
            SmartParser.wrap<InviteFriendsListBean>(typeOf<InviteFriendsListBean>().javaType)
        )

    fun getSettlementPrepay(settlement_id: String, addressId: Int): Await<ShoppingChangeAddressPrePay> = RxHttp.postJson("shop/api/v2/settlement/prepay").add("settlement_id",settlement_id).add("address_id",addressId).addJsonHeaders().toAwait(SmartParser.wrap<ShoppingChangeAddressPrePay>(typeOf<ShoppingChangeAddressPrePay>().javaType))

    /**
     * Question-bank endpoints take both the shared headers and the question-bank headers. Requests
     * without a body use the NoBody variants.
     */
    fun getExamDaysStatistics(): Await<WriteExamDaysBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/u/v1/days/statistics").addNoBodyQuestionBankHeaders().addNoBodyHeaders().toAwait(SmartParser.wrap<WriteExamDaysBean>(typeOf<WriteExamDaysBean>().javaType))

    /**
     * This request gets no header helper and is parsed with wrapResponseParser instead of
     * SmartParser. The response envelope is unwrapped by that parser's rules.
     */
    fun smsLogin(
        smsCode: String, mobile: String, password: String
    ): Await<SmsLoginResultNewBeanData> = RxHttp.postJson("/xtjLogin/smsLogin").add("appCode",102).add("smsCode",smsCode).add("mobile",mobile).add("pwd",password)
        .toAwait(wrapResponseParser<SmsLoginResultNewBeanData>(typeOf<SmsLoginResultNewBeanData>().javaType))

    /**
     * This is parsed with wrapResponseParser, like the other /customer endpoints here.
     */
    fun addWatchCourseHistory(
        courseId: Int, chapterId: Int, lessonId: Int,
        duration: Int, totalDuration: Int, isLive: Int
    ): Await<AddWatchCourseHistoryBean> = RxHttp.postJson("/customer/api/user/course/watch/history/add").add("courseId",courseId).add("chapterId",chapterId).add("lessonId",lessonId).add("duration",duration).add("totalDuration",totalDuration).add("isLive",isLive)
        .addJsonHeaders().toAwait(wrapResponseParser<AddWatchCourseHistoryBean>(typeOf<AddWatchCourseHistoryBean>().javaType))

    fun getCourseDiscountInfo(courseId: String): Await<CourseDiscountInfoBean> = RxHttp.get("course_online/api/discount/info").add("course_id",courseId).addNoBodyHeaders().toAwait(SmartParser.wrap<CourseDiscountInfoBean>(typeOf<CourseDiscountInfoBean>().javaType))

    fun searchQuestionByImage(
        imageUrl: String
    ): Await<ExamWriteSearchImageQuestionResultBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v2/search/question_image").add("image_url",imageUrl)
        .addJsonQuestionBankHeaders().addJsonHeaders().toAwait(
            SmartParser.wrap<ExamWriteSearchImageQuestionResultBean>(typeOf<ExamWriteSearchImageQuestionResultBean>().javaType)
        )

    fun lookupIpLocation(
        ip: String
    ): Await<String> = RxHttp.get("https://www.ip138.com/iplookup.php?ip=$ip").toAwaitString()

    fun getShoppingBanners(): Await<ShoppingBannerBean> = RxHttp.get("shop/portal/banner").addNoBodyHeaders().toAwait(
            SmartParser.wrap<ShoppingBannerBean>(typeOf<ShoppingBannerBean>().javaType))

    fun getTaskLineList(
        examCategory: String, examChildCategory: String, subjectCategory: String,
        pageIndex: Int, pageSize: Int, taskLineType: Int
    ): Await<EverydayPracticeCategoryBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/n/v1/taskline/list?exam_category=${examCategory}&exam_child_category=${examChildCategory}&subject_category=${subjectCategory}&page_index=${pageIndex}&page_size=${pageSize}&task_line_type=${taskLineType}")
        .addNoBodyHeaders().addNoBodyQuestionBankHeaders().toAwait(
            SmartParser.wrap<EverydayPracticeCategoryBean>(typeOf<EverydayPracticeCategoryBean>().javaType))

    // true stars the course, false stars the lesson
    fun starCourse(courseId: String, lessonId: String, type: Boolean): Await<StarCourseBean> = if (type) {
        // Only courseId goes in the body, and lessonId is ignored. toInt() throws
        // NumberFormatException on blank or non-numeric text before any request is built.
        RxHttp.postJson("/customer/api/user/course/star/add").add("courseId",courseId.toInt()).addJsonHeaders().toAwait(wrapResponseParser<StarCourseBean>(typeOf<StarCourseBean>().javaType))
    } else {
        // Only lessonId goes in the body, and courseId is ignored. The same toInt() rule applies,
        // so an empty lessonId throws here.
        RxHttp.postJson("/customer/api/user/course/star/add").add("lessonId",lessonId.toInt()).addJsonHeaders().toAwait(wrapResponseParser<StarCourseBean>(typeOf<StarCourseBean>().javaType))
    }

    /**
     * All three timeouts are raised to 60 s for this one request, so a slow analysis reply is not
     * cut off by the client defaults.
     */
    fun submitAiQuestion(uploadImgResultBean: ExamWriteAiQuestionUploadBean): Await<ExamWriteAiQuestionResultBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/analysis_ai/submit_question")
        .connectTimeout(60000L).readTimeout(60000L).writeTimeout(60000L).addAll(uploadImgResultBean.toJsonStr())
        .addJsonQuestionBankHeaders().addJsonHeaders().toAwait(
            SmartParser.wrap<ExamWriteAiQuestionResultBean>(typeOf<ExamWriteAiQuestionResultBean>().javaType))

    fun getCourseCategories(course_id: String): Await<CourseFenLei> = RxHttp.get("/course_manager/api/course/categorys").add("course_id",course_id).addNoBodyHeaders().toAwait(
            SmartParser.wrap<CourseFenLei>(typeOf<CourseFenLei>().javaType))

    /**
     * This hits the same endpoint as getReviewList but sends province as given, with no joint-exam
     * rewrite. It adds keywords and extra_tag_ids and sends no tag_name.
     */
    fun searchReviewList(
        pageIndex: Int, pageSize: Int, province: String, examCategory: String,
        examChildCategory: String, subjectCategory: String, reviewType: Int,
        reviewCategory: Int, keyWord: String, filterIds: ArrayList<Any>
    ): Await<ExamWriteNewsWeekBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/list").add("page_index",pageIndex).add("page_size",pageSize).add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("review_type",reviewType).add("subject_category",subjectCategory).add("province",province).add("keywords",keyWord).add("review_category",reviewCategory).add("extra_tag_ids",filterIds.toArray())
        .addJsonHeaders().addJsonQuestionBankHeaders().toAwait(
            SmartParser.wrap<ExamWriteNewsWeekBean>(typeOf<ExamWriteNewsWeekBean>().javaType)
        )

    fun getIpPercentConfig(): Await<IpPercentBean> = RxHttp.get("https://api.learning-platform.example/xtj_ip_/cfg?cli=zxandroid").toAwait(
            SmartParser.wrap<IpPercentBean>(typeOf<IpPercentBean>().javaType))

    fun getShoppingClassifyList(): Await<ShoppingClassifyBean> = RxHttp.get("shop/goods_list").addNoBodyHeaders().toAwait(
            SmartParser.wrap<ShoppingClassifyBean>(typeOf<ShoppingClassifyBean>().javaType))

    fun getTaskLineInfo(id: String): Await<WriteExamEveryDayPracticeResultBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/u/v1/taskline/info?id=${id}")
        .addNoBodyHeaders().addNoBodyQuestionBankHeaders().toAwait(
            SmartParser.wrap<WriteExamEveryDayPracticeResultBean>(typeOf<WriteExamEveryDayPracticeResultBean>().javaType))

    fun isMyCourse(courseId: String): Await<BaoHanAddMyCourseBean> = RxHttp.get("/customer/api/user/course/is/my").add("courseId",courseId).addNoBodyHeaders().toAwait(wrapResponseParser<BaoHanAddMyCourseBean>(typeOf<BaoHanAddMyCourseBean>().javaType))

    /**
     * courseId is spliced unquoted into the query as the id literal, so it must be numeric text or
     * the query will not parse.
     */
    fun getCourseGroupInfo(courseId: String): Await<CourseGroupInfoBean> = RxHttp.postJson("index/").add("operationName","CourseGroupInfo").add("query","query CourseGroupInfo {CourseGroupInfo(input:{id:$courseId}){status{code} " +
            "groupInfo{id courseId groupHour groupMax groupNum groupPrice startTime endTime sort sendBook titleName stdPrice coverImg shareImg} }}")
        .addJsonHeaders().toAwait(SmartParser.wrap<CourseGroupInfoBean>(typeOf<CourseGroupInfoBean>().javaType))

    /**
     * The list is fetched in a single request with page_index 1 and a page_size far above any real
     * count, so no paging loop is needed.
     */
    fun getSpecificationWordList(): Await<ExamWriteStandardExpressResultBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/u/v1/specification_word/list?page_index=1&page_size=99999999999999&category_status=1&group_status=1")
        .addNoBodyHeaders().addNoBodyQuestionBankHeaders().toAwait(
            SmartParser.wrap<ExamWriteStandardExpressResultBean>(typeOf<ExamWriteStandardExpressResultBean>().javaType))

    /**
     * resIds is sent as a JSON array under res_id_list. An empty list still sends the key with [].
     */
    fun checkDataCanPrint(
        resIds: ArrayList<Any>
    ): Await<IsDataCanPrintBean> = RxHttp.postJson("https://files.learning-platform.example/data_pack/api/res/is_print").add("res_id_list",resIds).toAwait(
            SmartParser.wrap<IsDataCanPrintBean>(typeOf<IsDataCanPrintBean>().javaType))

    fun confirmSettlementOrder(settlement_id: String, remark: String): Await<ShoppingOrderBean> =
        if (remark.isNotEmpty()) {
            RxHttp.postJson("shop/api/v2/settlement/confirm").add("settlement_id",settlement_id).add("remark",remark).addJsonHeaders().toAwait(
                SmartParser.wrap<ShoppingOrderBean>(typeOf<ShoppingOrderBean>().javaType))
        } else {
            RxHttp.postJson("shop/api/v2/settlement/confirm").add("settlement_id",settlement_id).addJsonHeaders().toAwait(
                SmartParser.wrap<ShoppingOrderBean>(typeOf<ShoppingOrderBean>().javaType))
        }

    fun getReviewAreas(
        examCategory: String, examChildCategory: String, subjectCategory: String,
        province: String
    ): Await<WriteExamHistoryAreaBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/areas").add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("subject_category",subjectCategory).add("province",province)
        .addJsonQuestionBankHeaders().addJsonHeaders().toAwait(
            SmartParser.wrap<WriteExamHistoryAreaBean>(typeOf<WriteExamHistoryAreaBean>().javaType))

    /**
     * strUrl is sent as the full query text, so it must hold a complete query whose operation is
     * starCourseList.
     */
    fun getStarCourseList(strUrl: String): Await<StarCourseListBean> = RxHttp.postJson("online/").add("operationName","starCourseList").add("query",strUrl).addJsonHeaders().toAwait(wrapResponseParser<StarCourseListBean>(typeOf<StarCourseListBean>().javaType))

    /**
     * This is the only form-encoded request here, so it pairs with addFormHeaders instead of the
     * JSON header helpers.
     */
    fun renameFavorite(id: Int, newName: String): Await<DataCollectChangeNameResultBean> = RxHttp.postForm("https://files.learning-platform.example/data_pack/api/auth/v1/favorite/rename").add("id",id).add("favorite_name",newName)
        .addFormHeaders().toAwait(
            SmartParser.wrap<DataCollectChangeNameResultBean>(typeOf<DataCollectChangeNameResultBean>().javaType))

}
