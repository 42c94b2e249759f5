package com.valrelia.xtjonline.repository

import android.net.Uri
import com.library.common.base.bean.ExamImgOcrResultBean
import com.library.common.base.bean.ExamUploadImgResultBean
import com.library.common.base.bean.ExamWriteBannerBean
import com.library.common.base.bean.NowIpLocationBean
import com.library.common.base.bean.UpdateWriteExamTypeAreaResultBean
import com.library.common.base.bean.UploadDataFindNumQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.base.bean.WritExamQuestionDownloadTaskIdBean
import com.library.common.base.bean.WritExamQuestionDownloadUrlBean
import com.library.common.base.bean.WriteQuestionAnalysisBean
import com.library.common.base.getAppContext
import com.library.common.ext.getUserInfo
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.AddAddressBean
import com.valrelia.xtjonline.data.model.bean.CourseHomeworkBean
import com.valrelia.xtjonline.data.model.bean.DistributorFlagBean
import com.valrelia.xtjonline.data.model.bean.GetCourseDownloadVideoData
import com.valrelia.xtjonline.data.model.bean.InfoAreaBean
import com.valrelia.xtjonline.data.model.bean.JiFenBean
import com.valrelia.xtjonline.data.model.bean.MyCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.data.model.bean.ReceiveOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.RemoveWatchCourseHistoryBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.RollingNoticeBean
import com.valrelia.xtjonline.data.model.bean.SearchHotBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.StatusExpressQuery
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryResult
import com.valrelia.xtjonline.data.model.bean.StrengthenExerciseLogIdBean
import com.valrelia.xtjonline.data.model.bean.UpdateUserInfoResultBeanData
import com.valrelia.xtjonline.data.model.bean.UploadAvaterBean
import encrypt.buildEncrypt
import encrypt.buildEncryptExamBody
import encrypt.buildEncryptForExam
import encrypt.buildEncryptForExamN
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

// Repository of the app's network requests: each function builds a request,
// wraps it with a response parser and returns the resulting call.
object DataRepository {

    fun getRollingNotice(courseId: String): Await<RollingNoticeBean> {
        return RxHttp.get("/course_manager/api/course/rolling/notice")
            .add("from", "android")
            .add("course_id", courseId)
            .add("ad_code", getUserInfo()
                ?.data
                ?.loginByAccount
                ?.adCode
                .takeIf {
                    // adCode is read through safe calls, so a missing user, account or code is
                    // null here. Both null and 0 pass this check or fail into the fallback, and
                    // ad_code is then sent as an empty string.
                    it != 0
                } ?: "")
            .buildEncrypt()
            .toAwait<RollingNoticeBean>()
    }

    fun getNoteCourseList(page: Int, courseId: String): Await<MyNoteCourseBean> {
        // An empty courseId lists notes across all courses by leaving course_id out. Otherwise the
        // same fixed page size of 20 is filtered to that course.
        return if (courseId.isEmpty()) RxHttp.get("/customer/api/notes/list")
            .add("page", page)
            .add("size", 20)
            .buildEncrypt()
            .toAwait<MyNoteCourseBean>()
        else RxHttp.get("/customer/api/notes/list")
            .add("page", page)
            .add("size", 20)
            .add("course_id", courseId)
            .buildEncrypt()
            .toAwait<MyNoteCourseBean>()
    }

    fun getStatusExpressQuery(): Await<StatusExpressQuery> {
        return RxHttp.get("express/u/status-express-query")
            .buildEncrypt()
            .toAwait<StatusExpressQuery>()
    }

    fun getQuestionPdfDownload(logId: String): Await<WritExamQuestionDownloadTaskIdBean> {
        // The question-bank calls use full URLs and chain buildEncryptForExam before buildEncrypt.
        // logId is put into the query as given, unencoded.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v1/download/pdf?log_id=${logId}")
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<WritExamQuestionDownloadTaskIdBean>()
    }

    fun updateNickname(nickname: String): Await<UpdateUserInfoResultBeanData> {
        // The body is built as a JSON string and merged in with addAll, so only nickname and the
        // fixed appCode are sent.
        return RxHttp.postJson("/xtjUser/update")
            .addAll(JSONObject().put("nickname", nickname).put("appCode", "102").toString())
            .buildEncrypt()
            .toAwaitResponse<UpdateUserInfoResultBeanData>()
    }

    fun removeWatchCourseHistory(deleteList: List<String>): Await<RemoveWatchCourseHistoryBean> {
        // deleteList is sent as a single JSON array under historyIds. An empty list still sends a
        // request with an empty array.
        return RxHttp.postJson("/customer/api/user/course/watch/history/remove")
            .add("historyIds", deleteList)
            .buildEncrypt()
            .toAwaitResponse<RemoveWatchCourseHistoryBean>()
    }

    fun getDistributorFlag(): Await<DistributorFlagBean> {
        return RxHttp.get("distribution_system/api/user/isDistributor")
            .buildEncrypt()
            .toAwait<DistributorFlagBean>()
    }

    fun getCourseHomework(courseId: String, chapterId: String): Await<CourseHomeworkBean> {
        return RxHttp.get("/course_online/api/course/homework")
            .add("courseId", courseId)
            .add("chapterId", chapterId)
            .buildEncrypt()
            .toAwait<CourseHomeworkBean>()
    }

    fun getStatusExpressInfo(id: String): Await<StatusExpressQueryResult> {
        // id is placed in the query string unencoded.
        return RxHttp.get("express/u/status-express-info?id=$id")
            .buildEncrypt()
            .toAwait<StatusExpressQueryResult>()
    }

    fun getQuestionDownloadProcess(taskId: String): Await<WritExamQuestionDownloadUrlBean> {
        // Polls a download task by the id returned from getQuestionPdfDownload. taskId is placed
        // in the query unencoded.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v2/download/process?task_id=$taskId")
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<WritExamQuestionDownloadUrlBean>()
    }

    fun updateLastCategory(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        province: String
    ): Await<UpdateWriteExamTypeAreaResultBean> {
        // All four category fields are always sent, even when empty.
        return RxHttp.postJson("https://api.exampleapp.example/question-bank/app/u/v1/index/last_category")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("province", province)
            .add("subject_category", subjectCategory)
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<UpdateWriteExamTypeAreaResultBean>()
    }

    fun addAddress(
        id: Int,
        province: String,
        city: String,
        local: String,
        street: String,
        postCode: Int,
        name: String,
        mobile: String,
        default: Boolean
    ): Await<AddAddressBean> {
        // Every address field, including id and the default flag, is sent in each request.
        return RxHttp.postJson("shop/api/v2/address")
            .add("id", id)
            .add("province", province)
            .add("city", city)
            .add("local", local)
            .add("street", street)
            .add("post_code", postCode)
            .add("name", name)
            .add("mobile", mobile)
            .add("default", default)
            .buildEncrypt()
            .toAwait<AddAddressBean>()
    }

    fun getCourseDownloadVideo(courseId: String): Await<GetCourseDownloadVideoData> {
        // The course id forms part of the path, so it must not contain "/" or other URL-reserved
        // characters.
        return RxHttp.get("https://apj-course.exampleapp.example/course/${courseId}/videoDownload.json")
            .buildEncrypt()
            .toAwaitResponse<GetCourseDownloadVideoData>()
    }

    fun searchHot(strUrl: String): Await<SearchHotBean> {
        return RxHttp.postJson("index/")
            .add("query", strUrl)
            .buildEncrypt()
            .toAwaitResponse<SearchHotBean>()
    }

    fun getNowIpLocation(): Await<NowIpLocationBean> {
        // This is the only request in this object sent without any encrypt wrapper.
        return RxHttp.get("https://api.exampleapp.example/geo-tool-pub/loc")
            .toAwait<NowIpLocationBean>()
    }

    fun pushMistakeTestLog(questionId: String): Await<StrengthenExerciseLogIdBean> {
        // questionId is placed in the query string unencoded.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v1/push/mistake/test/log?question_id=${questionId}")
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<StrengthenExerciseLogIdBean>()
    }

    // A non-zero num sets the item count, otherwise the change type is sent.
    fun updateCart(id: String, num: Int, type: Int): Await<ResultStringBean> {
        // A call sends either num or type, never both. So num 0 cannot be used to set the count to
        // zero; it switches to the type form.
        return if (num != 0)  RxHttp.postJson("shop/api/v2/cart")
                .add("id", id)
                .add("num", num)
                .buildEncrypt()
                .toAwait<ResultStringBean>()
        else RxHttp.postJson("shop/api/v2/cart")
            .add("id", id)
            .add("type", type)
            .buildEncrypt()
            .toAwait<ResultStringBean>()
    }

    fun uploadAvatar(uri: Uri): Await<UploadAvaterBean> {
        // The Uri is rebuilt from its string form and read through the app context as the
        // multipart part named "file".
        return RxHttp.postForm("upload/avatar")
            .addPart(
                getAppContext(),
                "file",
                Uri.parse(uri.toString())
            )
            .buildEncrypt()
            .toAwait<UploadAvaterBean>()
    }

    fun recognizeHandwriting(imagePath: String): Await<ExamImgOcrResultBean> {
        return RxHttp.postJson("https://api.exampleapp.example/question-bank/app/u/v1/ai-ocr/handwriting")
            .add("img_url", imagePath)
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<ExamImgOcrResultBean>()
    }

    fun getWriteQuestionAnalysis(
        questionId: String,
        isNewQk: Boolean,
        sign: String,
        timestamp: Long
    ): Await<WriteQuestionAnalysisBean> {
        // The four values go into the query string without URL encoding, so sign and questionId
        // must already be URL-safe. This is the only call that adds buildEncryptExamBody as a
        // third wrapper after the other two.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v2/question/info?question_id=${questionId}&is_new_qk=${isNewQk}&timestamp=$timestamp&sign=$sign")
            .buildEncryptForExam()
            .buildEncrypt()
            .buildEncryptExamBody()
            .toAwait<WriteQuestionAnalysisBean>()
    }

    fun getJiFenDetail(page: Int): Await<JiFenBean> {
        // Only "in" detail entries are requested, 10 per page.
        return RxHttp.get("points/api/v1/detail")
            .add("detail", "in")
            .add("page", page)
            .add("page_size", 10)
            .buildEncrypt()
            .toAwait<JiFenBean>()
    }

    fun getOldPhoneUnbindSmsCode(phoneNum: String): Await<ReceiveOldPhoneSmsResultBean> {
        return RxHttp.postJson("xtjUser/account/myUnbindSmsCode")
            .add("phoneNum", phoneNum)
            .buildEncrypt()
            .toAwait<ReceiveOldPhoneSmsResultBean>()
    }

    fun getSignInTask(id: String): Await<SignInTaskBean> {
        return RxHttp.get("points/api/v1/tasks")
            .add("id", id)
            .buildEncrypt()
            .toAwait<SignInTaskBean>()
    }

    fun getMyCourseCategoryList(): Await<MyCourseCategoryListBean> {
        // courseCategoryId is always sent, but as an empty string.
        return RxHttp.get("/customer/api/user/course/category/ids")
            .add("courseCategoryId", "")
            .buildEncrypt()
            .toAwaitResponse<MyCourseCategoryListBean>()
    }

    fun makeQuickExerciseLog(paramBean: UploadDataFindNumQuestionParamBean): Await<UploadMultipilerCharacteristicQuestionResultBean> {
        // The whole bean is serialized to JSON and merged into the body, so its field names become
        // the request keys.
        return RxHttp.postJson("https://api.exampleapp.example/question-bank/app/u/v2/quick_exercise/log/make")
            .addAll(paramBean.toJsonStr())
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<UploadMultipilerCharacteristicQuestionResultBean>()
    }

    fun uploadQuestionFile(file: Uri): Await<ExamUploadImgResultBean> {
        // Here buildEncrypt runs before buildEncryptForExamN. The question-bank calls that use
        // buildEncryptForExam apply it first instead.
        return RxHttp.postForm("/question-bank/app/n/v1/upload/file")
            .addPart(
                getAppContext(),
                "file",
                Uri.parse(file.toString())
            )
            .buildEncrypt()
            .buildEncryptForExamN()
            .toAwait<ExamUploadImgResultBean>()
    }

    fun getExamActivityList(examCategory: String, examChildCategory: String, province: String): Await<ExamWriteBannerBean> {
        // Only the first page of up to 20 activities is fetched. The three category values go into
        // the query unencoded.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/n/v1/activity/list?page=1&page_size=20&exam_category=$examCategory&exam_child_category=$examChildCategory&province=${province}")
            .buildEncryptForExam()
            .buildEncrypt()
            .toAwait<ExamWriteBannerBean>()
    }

    fun getInfoAreas(): Await<InfoAreaBean> {
        return RxHttp.postJson("https://api.exampleapp.example/examhub/n/notice/areas")
            .buildEncrypt()
            .toAwait<InfoAreaBean>()
    }

    fun cancelOrder(order_id: String): Await<ResultStringBean> {
        return RxHttp.get("shop/api/v2/order/cancel")
            .add("order_id", order_id)
            .buildEncrypt()
            .toAwait<ResultStringBean>()
    }
}
