package com.valrelia.xtjonline.repository

import android.content.Context
import android.net.Uri
import com.library.common.base.getAppContext
import com.library.common.base.bean.BannerDetailBean
import com.library.common.base.bean.CalendarExamBean
import com.library.common.base.bean.DataUserSelectionBean
import com.library.common.base.bean.ExamWriteDataInfoBean
import com.library.common.base.bean.ExamWriteKeyPointBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.InfoCalendarExamTypeBean
import com.library.common.base.bean.InfoDetailEncryptBean
import com.library.common.base.bean.InfoDetailJobListBean
import com.library.common.base.bean.InfoGuideBean
import com.library.common.base.bean.IsInfoDetailCollectBean
import com.library.common.base.bean.PaperExerciseCountBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.WriteExamCollectExamBean
import com.library.common.ext.getAppVersion
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsBean
import com.valrelia.xtjonline.data.model.bean.MessageLazyBean
import com.valrelia.xtjonline.data.model.bean.ReDoWrongQuestionUploadResultBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.UnreadMsgBean
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import com.valrelia.xtjonline.data.model.bean.UploadNoteResultBean
import com.valrelia.xtjonline.data.model.bean.UploadSearchBean
import com.valrelia.xtjonline.data.model.bean.VarifyOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseCategoryListBean
import fj.a_2
import java.io.File
import jj.c
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lb.b_2
import rxhttp.wrapResponseParser
import zi.d_2
import zi.k_2

/**
 * Each method builds one request plus a parser for its result type and hands both to zi.b_2.a. No
 * method here checks, trims or defaults its arguments, so empty or out-of-range values reach the
 * server unchanged.
 */
object DataRepository {
    /**
     * Form post that carries the image under the part name "file" next to the note's text fields.
     */
    fun saveNoteWithImage(imagePath: String, courseId: String, chapterId: String, lessonId: String, noteTitle: String, noteContent: String): a_2<UploadNoteResultBean> {
        val request = d_2.postForm("/customer/api/notes/save")
            .K(getAppContext(), "file", Uri.fromFile(File(imagePath)))
            .add("course_id", courseId)
            .add("chapter_id", chapterId)
            .add("lesson_id", lessonId)
            .add("title_name", noteTitle)
            .add("content", noteContent)
        val stream = c.wrap<UploadNoteResultBean>(
            typeOf<UploadNoteResultBean>().javaType
        )
        return zi.b_2.a(
            b_2.a(request),
            stream
        )
    }

    fun getFollowVideoList(page: Int, size: Int): a_2<RecommendVideoBean> {
        val request = d_2.get("shortVideo/user/follow_video")
            .add("page", page)
            .add("size", size)
        val stream = c.wrap<RecommendVideoBean>(
            typeOf<RecommendVideoBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun getWrongQuestionDownloadTask(taskId: String): a_2<GetExamWriteCollectQuestionDownloadTaskUrlBean> {
        // taskId is put straight into the query string rather than added as a parameter, so it
        // must already be in a form that can sit in a URL.
        val request = d_2.get("https://api.platform.example/question-bank/app/u/v1/mistake/download/process?task_id=$taskId")
        val stream = c.wrap<GetExamWriteCollectQuestionDownloadTaskUrlBean>(
            typeOf<GetExamWriteCollectQuestionDownloadTaskUrlBean>().javaType
        )
        return zi.b_2.a(
            b_2.h(b_2.d(request)),
            stream
        )
    }

    fun getInfoDetail(noticeId: Int): a_2<InfoDetailEncryptBean> {
        // Built with k_2 rather than d_2, unlike the other calls. client_platform is always sent
        // as "app".
        val request = k_2.postJson("https://api.platform.example/examhub/u/notice/info")
            .add("notice_id", noticeId)
            .k("client_platform", "app")
        val stream = c.wrap<InfoDetailEncryptBean>(
            typeOf<InfoDetailEncryptBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getHandoutsCount(examCategory: String, examChildCategory: String, subjectCategory: String): a_2<PaperExerciseCountBean> {
        val request = d_2.postJson("https://api.platform.example/question-bank/app/n/v1/handouts/show/count")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
        val stream = c.wrap<PaperExerciseCountBean>(
            typeOf<PaperExerciseCountBean>().javaType
        )
        return zi.b_2.a(
            b_2.g(b_2.c(request)),
            stream
        )
    }

    fun getQuestionCategoryList(examCategory: String, examChildCategory: String, subjectCategory: String): a_2<ExamWriteKeyPointBean> {
        // The three category values go into the query string as given. is_new_qk=true is sent on
        // every call, so callers cannot turn it off.
        val request = d_2.get("https://api.platform.example/question-bank/app/n/v1/question/category/list?exam_category=$examCategory&exam_child_category=$examChildCategory&subject_category=$subjectCategory&is_new_qk=true")
        val stream = c.wrap<ExamWriteKeyPointBean>(
            typeOf<ExamWriteKeyPointBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(b_2.h(request)),
            stream
        )
    }

    fun doCollectVideo(id: String): a_2<RecommendVideoAttentionCollectLikeStatusBean> {
        // The video id is part of the path, so an empty id changes which path is hit.
        val request = d_2.postJson("shortVideo/user/do_collect/$id")
        val stream = c.wrap<RecommendVideoAttentionCollectLikeStatusBean>(
            typeOf<RecommendVideoAttentionCollectLikeStatusBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun addSearchHistory(strUrl: String): a_2<UploadSearchBean> {
        // Every call sends operationName "addSearchHistory". The caller's string goes in the
        // "query" field.
        val request = d_2.postJson("online/")
            .add("operationName", "addSearchHistory")
            .add("query", strUrl)
        // This call uses rxhttp's wrapResponseParser instead of c.wrap. Keep whichever parser a
        // method already has when editing it, since the two are not shown to be interchangeable.
        val stream = wrapResponseParser<UploadSearchBean>(
            typeOf<UploadSearchBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getBannerDetail(bannerId: String): a_2<BannerDetailBean> {
        // The public path res/info and the auth path auth/res/info used by getDataInfo differ only
        // by the "auth" segment. Check which one a caller needs.
        val request = d_2.get("https://data.platform.example/data_pack/api/res/info?id=$bannerId")
        val stream = c.wrap<BannerDetailBean>(
            typeOf<BannerDetailBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun getDataInfo(dataId: Int): a_2<ExamWriteDataInfoBean> {
        val request = d_2.get("https://data.platform.example/data_pack/api/auth/res/info?id=$dataId")
        val stream = c.wrap<ExamWriteDataInfoBean>(
            typeOf<ExamWriteDataInfoBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun isInfoCollected(infoId: Int): a_2<IsInfoDetailCollectBean> {
        val request = d_2.postJson("https://api.platform.example/examhub/u/notice/iscollected")
            .add("notice_id", infoId)
        val stream = c.wrap<IsInfoDetailCollectBean>(
            typeOf<IsInfoDetailCollectBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getLazyMessage(): a_2<MessageLazyBean> {
        val request = d_2.get("/push/a/message/get_lazy")
        val stream = c.wrap<MessageLazyBean>(
            typeOf<MessageLazyBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun getUnreadMessage(): a_2<UnreadMsgBean> {
        val request = d_2.get("/push/a/message/unread")
        val stream = c.wrap<UnreadMsgBean>(
            typeOf<UnreadMsgBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun doLikeVideo(id: String): a_2<RecommendVideoAttentionCollectLikeStatusBean> {
        val request = d_2.postJson("shortVideo/user/do_like/$id")
        val stream = c.wrap<RecommendVideoAttentionCollectLikeStatusBean>(
            typeOf<RecommendVideoAttentionCollectLikeStatusBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun uploadWrongQuestionRestart(wrongQuestionRestartDoUploadParams: ArrayList<Any>): a_2<ReDoWrongQuestionUploadResultBean> {
        // The whole list becomes the JSON array body in its given order. An empty list is still
        // posted.
        val request = d_2.postJsonArray("https://api.platform.example/question-bank/app/u/v1/mistake/exercise")
            .I(wrongQuestionRestartDoUploadParams)
        val stream = c.wrap<ReDoWrongQuestionUploadResultBean>(
            typeOf<ReDoWrongQuestionUploadResultBean>().javaType
        )
        return zi.b_2.a(
            b_2.b(b_2.f(request)),
            stream
        )
    }

    /**
     * yearMonth is sent as a free string. Its format must match what the endpoint expects, because
     * nothing here checks it.
     */
    fun getExamCalendar(examTypeName: String, provinceName: String, cityName: String, yearMonth: String, filterTypeCode: Int): a_2<CalendarExamBean> {
        val request = d_2.postJson("https://api.platform.example/examhub/pub/exam/calendar")
            .add("exam_type_name", examTypeName)
            .add("province_name", provinceName)
            .add("city_name", cityName)
            .add("year_month", yearMonth)
            .add("filter_type_code", filterTypeCode)
        val stream = c.wrap<CalendarExamBean>(
            typeOf<CalendarExamBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getCollectReviewList(examCategory: String, examChildCategory: String, subjectCategory: String, pageIndex: Int, pageSize: Int): a_2<WriteExamCollectExamBean> {
        val request = d_2.postJson("https://api.platform.example/question-bank/app/u/v1/collect/review/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
        val stream = c.wrap<WriteExamCollectExamBean>(
            typeOf<WriteExamCollectExamBean>().javaType
        )
        return zi.b_2.a(
            b_2.g(b_2.c(request)),
            stream
        )
    }

    /**
     * filterCode is added as one field holding the whole list, not as repeated keys.
     */
    fun getInfoJobList(noticeId: Int, pageIndex: Int, pageSize: Int, orderType: Int, cid: Int, filterCode: ArrayList<Any>, keyWords: String, majorId: Int): a_2<InfoDetailJobListBean> {
        val request = d_2.postJson("https://api.platform.example/examhub/u/notice/job/list")
            .add("notice_id", noticeId)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("order_type", orderType)
            .add("cid", cid)
            .add("filter_code", filterCode)
            .add("keywords", keyWords)
            .add("major_id", majorId)
        val stream = c.wrap<InfoDetailJobListBean>(
            typeOf<InfoDetailJobListBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun subscribePush(deviceToken: String): a_2<ResultStringBean> {
        val request = d_2.get("/push/a/subscribe/ing")
            .add("token", deviceToken)
            .add("template_id", 3)
        val stream = c.wrap<ResultStringBean>(
            typeOf<ResultStringBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun checkAppUpdate(context: Context): a_2<UpdateAppBean> {
        val request = d_2.get("xtj-config/app/getVersion")
            .add("app_code", 102)
            .add("version", getAppVersion(context))
        val stream = c.wrap<UpdateAppBean>(
            typeOf<UpdateAppBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    /**
     * Both branches hit the same endpoint with the same data_ids and favorite_id. A change to the
     * shared fields must be made in both.
     */
    fun removeCollectionPackage(dataIds: String, favoriteId: Int, typeCode: Int): a_2<RemoveCollectionPackageResultBean> {
        // type_code is only sent when it is 1
        return if (typeCode == 1) {
            val request = d_2.postJson("https://data.platform.example/data_pack/api/auth/v1/favorite/my/remove")
                .add("data_ids", dataIds)
                .add("favorite_id", favoriteId)
                .add("type_code", typeCode)
            val stream = c.wrap<RemoveCollectionPackageResultBean>(
                typeOf<RemoveCollectionPackageResultBean>().javaType
            )
            zi.b_2.a(
                b_2.c(request),
                stream
            )
        } else {
            // For any typeCode other than 1, including 0 and negatives, the body has no type_code
            // key at all, not a zero value.
            val request = d_2.postJson("https://data.platform.example/data_pack/api/auth/v1/favorite/my/remove")
                .add("data_ids", dataIds)
                .add("favorite_id", favoriteId)
            val stream = c.wrap<RemoveCollectionPackageResultBean>(
                typeOf<RemoveCollectionPackageResultBean>().javaType
            )
            zi.b_2.a(
                b_2.c(request),
                stream
            )
        }
    }

    fun verifyOldPhoneSmsCode(smsCode: String): a_2<VarifyOldPhoneSmsResultBean> {
        val request = d_2.postJson("xtjUser/account/checkUnbindSmsCode")
            .add("smsCode", smsCode)
        val stream = c.wrap<VarifyOldPhoneSmsResultBean>(
            typeOf<VarifyOldPhoneSmsResultBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getExamTypeList(): a_2<InfoCalendarExamTypeBean> {
        val request = d_2.postJson("https://api.platform.example/examhub/pub/exam/calendar/exam-type/list")
        val stream = c.wrap<InfoCalendarExamTypeBean>(
            typeOf<InfoCalendarExamTypeBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getQuickExerciseList(exerciseType: Int, exerciseIndex: Int): a_2<ExamWriteFastPracticePoliticsBean> {
        // Both ints are formatted into the query string, so negative values are sent as written.
        val request = d_2.get("https://api.platform.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_index=$exerciseIndex")
        val stream = c.wrap<ExamWriteFastPracticePoliticsBean>(
            typeOf<ExamWriteFastPracticePoliticsBean>().javaType
        )
        // The nesting order of h and d here is the reverse of getWrongQuestionDownloadTask's. Keep
        // each method's order as it stands.
        return zi.b_2.a(
            b_2.d(b_2.h(request)),
            stream
        )
    }

    fun getInfoGuideList(noticeId: Int): a_2<InfoGuideBean> {
        val request = d_2.postJson("https://api.platform.example/examhub/n/notice/exam/guide-list")
            .add("notice_id", noticeId)
        val stream = c.wrap<InfoGuideBean>(
            typeOf<InfoGuideBean>().javaType
        )
        return zi.b_2.a(
            b_2.c(request),
            stream
        )
    }

    fun getRecommendVideoStatus(id: String): a_2<RecommendVideoStatusBean> {
        val request = d_2.get("shortVideo/user/video_status")
            .add("id", id)
        val stream = c.wrap<RecommendVideoStatusBean>(
            typeOf<RecommendVideoStatusBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    fun getDataUserSelection(): a_2<DataUserSelectionBean> {
        val request = d_2.get("https://data.platform.example/data_pack/api/auth/v1/favorite/user/select/get")
        val stream = c.wrap<DataUserSelectionBean>(
            typeOf<DataUserSelectionBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }

    /**
     * The password and SMS code are posted as plain JSON fields next to the mobile number.
     */
    fun resetPassword(smsCode: String, mobile: String, password: String): a_2<SmsLoginResultNewBeanData> {
        val request = d_2.postJson("/xtjLogin/resetPwd")
            .add("appCode", 102)
            .add("smsCode", smsCode)
            .add("mobile", mobile)
            .add("pwd", password)
        val stream = wrapResponseParser<SmsLoginResultNewBeanData>(
            typeOf<SmsLoginResultNewBeanData>().javaType
        )
        // Unlike every other method, the request is passed to zi.b_2.a without any b_2 wrapping.
        return zi.b_2.a(
            request,
            stream
        )
    }

    fun getWatchHistoryCategoryList(): a_2<WatchCourseCategoryListBean> {
        val request = d_2.get("/customer/api/user/course/watch/history/category")
        val stream = wrapResponseParser<WatchCourseCategoryListBean>(
            typeOf<WatchCourseCategoryListBean>().javaType
        )
        return zi.b_2.a(
            b_2.d(request),
            stream
        )
    }
}
