@file:OptIn(ExperimentalStdlibApi::class)

package com.valrelia.xtjonline.repository

import android.net.Uri
import com.library.common.base.appContext
import com.library.common.base.bean.ExamWritAreaBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.InfoAreaExamBean
import com.library.common.base.bean.InfoCollectionCategoryBean
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportParamBean
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportResultBean
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.AddCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiPrepareQuestionBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAvailableCountBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsSubmitResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsUploadBean
import com.valrelia.xtjonline.data.model.bean.InfoCalenderFilterBean
import com.valrelia.xtjonline.data.model.bean.MyCourseListBean
import com.valrelia.xtjonline.data.model.bean.MyCourseUnlockInfo
import com.valrelia.xtjonline.data.model.bean.MyHideCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.MyHideCourseListBean
import com.valrelia.xtjonline.data.model.bean.OrderDetailsBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.TeacherAverageScoreFreeBean
import com.valrelia.xtjonline.data.model.bean.TeacherCommentLabelBean
import com.valrelia.xtjonline.data.model.bean.TeacherCourseListBean
import com.valrelia.xtjonline.data.model.bean.TeacherDetails
import com.valrelia.xtjonline.data.model.bean.UploadExamWriteQuestionGoodBadResultBean
import com.valrelia.xtjonline.data.model.bean.UploadImgResultBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import coroutines.Awaitable
import http.Requests
import http.toAwait
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.configureForm
import network.configureGet
import network.configureJson
import network.configureQuestionBankGet
import network.configureQuestionBankJson
import okhttp3.ResponseBody
import parse.TypeParsers
import rxhttp.wrapResponseParser

/**
 * Every call only builds a request and returns its Awaitable. The result type goes in as
 * typeOf<T>().javaType, so generic results such as List<AddressBean> keep their element type.
 * Reading javaType needs the file-wide opt-in to ExperimentalStdlibApi.
 */
object DataRepository{
    fun getTaskShare(task_name:String):Awaitable<TaskShareBean>{
        val await = Requests.get("points/api/v1/task_share").add("task_name",task_name)
            .configureGet()
            .toAwait(TypeParsers.wrap<TaskShareBean>(typeOf<TaskShareBean>().javaType))
        return await
    }
    fun getMyCategoryCourseList(courseCategoryId:String,cursorPrev:Int):Awaitable<MyCourseListBean>{
        val await = Requests.get("/customer/api/user/course/list").add("courseCategoryId",courseCategoryId).add("cursorPrev",cursorPrev)
            .configureGet()
            .toAwait(wrapResponseParser<MyCourseListBean>(typeOf<MyCourseListBean>().javaType))
        return await
    }
    fun updateMyCourseCategory(categoryIds:ArrayList<String>):Awaitable<AddCourseCategoryBean>{
        // The ids go as one comma-joined string. For example, ["3", "7"] becomes "3,7", and an
        // empty list sends an empty string.
        val await = Requests.postJson("/customer/api/user/category/add").add("courseCategoryId",categoryIds.joinToString(separator = ","))
            .configureJson()
            .toAwait(wrapResponseParser<AddCourseCategoryBean>(typeOf<AddCourseCategoryBean>().javaType))
        return await
    }
    fun submitFastPracticePolitics(examWriteFastPracticePoliticsBean:ExamWriteFastPracticePoliticsUploadBean):Awaitable<ExamWriteFastPracticePoliticsSubmitResultBean>{
        // This endpoint is the same one used by uploadRememberInputQuestionReport, with a
        // different body and result type. The bean is serialized to JSON and its fields are added
        // to the request body through addAll.
        val await = Requests.postJson("https://api.exam-service.example/question-bank/app/u/v1/quick_exercise/report")
            .addAll(examWriteFastPracticePoliticsBean.toJsonStr())
            .configureQuestionBankJson()
            .configureJson()
            .toAwait(TypeParsers.wrap<ExamWriteFastPracticePoliticsSubmitResultBean>(typeOf<ExamWriteFastPracticePoliticsSubmitResultBean>().javaType))
        return await
    }
    fun getAiPrepareQuestions(questionId:String):Awaitable<ExamWriteAiPrepareQuestionBean>{
        val await = Requests.get("https://api.exam-service.example/question-bank/app/u/v1/analysis_ai/prepare_questions?question_id=${questionId}")
            .configureQuestionBankGet()
            .configureGet()
            .toAwait(TypeParsers.wrap<ExamWriteAiPrepareQuestionBean>(typeOf<ExamWriteAiPrepareQuestionBean>().javaType))
        return await
    }
    fun noticeStatistics():Awaitable<InfoAreaExamBean>{
        // This POST sends no body fields.
        val await = Requests.postJson("https://api.exam-service.example/examhub/n/notice/statistics").configureJson().toAwait(TypeParsers.wrap<InfoAreaExamBean>(typeOf<InfoAreaExamBean>().javaType))
        return await
    }
    fun updateOrderAddress(order_id:String,address_id:Int):Awaitable<ResultStringBean>{
        // address_id is sent as a number, and order_id as a string.
        val await = Requests.postJson("shop/api/v2/order/address").add("order_id",order_id).add("address_id",address_id)
            .configureJson()
            .toAwait(TypeParsers.wrap<ResultStringBean>(typeOf<ResultStringBean>().javaType))
        return await
    }
    fun getTeacherAverageScore(teacherId:String):Awaitable<TeacherAverageScoreFreeBean>{
        val await = Requests.get("/xtj_teacher/api/teacher/score/average").add("tId",teacherId)
            .configureGet()
            .toAwait(TypeParsers.wrap<TeacherAverageScoreFreeBean>(typeOf<TeacherAverageScoreFreeBean>().javaType))
        return await
    }
    fun getCourseUnlockInfo(courseIds:ArrayList<String>):Awaitable<MyCourseUnlockInfo>{
        // The ids are joined the same way as in updateMyCourseCategory. For example, ["12", "15"]
        // becomes ids=12,15.
        val await = Requests.get("/customer/api/user/course/unlock/info").add("ids",courseIds.joinToString(separator = ","))
            .configureGet()
            .toAwait(wrapResponseParser<MyCourseUnlockInfo>(typeOf<MyCourseUnlockInfo>().javaType))
        return await
    }
    fun goodBadComment(jsonString:String):Awaitable<UploadExamWriteQuestionGoodBadResultBean>{
        // jsonString is added to the body as given, so the caller supplies the whole JSON object.
        val await = Requests.postJson("https://api.exam-service.example/question-bank/app/u/v1/analysis/comment")
            .addAll(jsonString)
            .configureQuestionBankJson()
            .configureJson()
            .toAwait(TypeParsers.wrap<UploadExamWriteQuestionGoodBadResultBean>(typeOf<UploadExamWriteQuestionGoodBadResultBean>().javaType))
        return await
    }
    fun getAddressList():Awaitable<List<AddressBean>>{
        val await = Requests.get("third_part/map/city_list")
            .configureGet()
            .toAwait(wrapResponseParser<List<AddressBean>>(typeOf<List<AddressBean>>().javaType))
        return await
    }
    fun getAiQuestionAvailableCount():Awaitable<ExamWriteAiQuestionAvailableCountBean>{
        val await = Requests.get("https://api.exam-service.example/question-bank/app/u/v1/analysis_ai/can_use_count")
            .configureQuestionBankGet()
            .configureGet()
            .toAwait(TypeParsers.wrap<ExamWriteAiQuestionAvailableCountBean>(typeOf<ExamWriteAiQuestionAvailableCountBean>().javaType))
        return await
    }
    fun getInfoCombinationFilter():Awaitable<InfoCalenderFilterBean>{
        // This POST sends no body fields, the same as noticeStatistics and getTypeList.
        val await = Requests.postJson("https://api.exam-service.example/examhub/pub/exam/calendar/filter/package").configureJson().toAwait(TypeParsers.wrap<InfoCalenderFilterBean>(typeOf<InfoCalenderFilterBean>().javaType))
        return await
    }
    fun deleteConfirm(order_id:String):Awaitable<ResultStringBean>{
        // The order id is part of the URL query, so this DELETE sends no body fields.
        val await = Requests.deleteJson("shop/api/v2/order?order_id=${order_id}").configureJson().toAwait(TypeParsers.wrap<ResultStringBean>(typeOf<ResultStringBean>().javaType))
        return await
    }
    fun getTeacherCommentLabel(strUrl:String):Awaitable<TeacherCommentLabelBean>{
        // The body carries an operationName plus a query. Here strUrl is sent unchanged as that
        // query text. getTeacherCourseList uses the same shape.
        val await = Requests.postJson("index/")
            .add("operationName","TeacherCommentLabel")
            .add("query",strUrl)
            .configureJson()
            .toAwait(wrapResponseParser<TeacherCommentLabelBean>(typeOf<TeacherCommentLabelBean>().javaType))
        return await
    }
    fun getMyHideCourseCategoryIds():Awaitable<MyHideCourseCategoryListBean>{
        val await = Requests.get("/customer/api/user/course/hide/category/ids")
            .configureGet()
            .toAwait(wrapResponseParser<MyHideCourseCategoryListBean>(typeOf<MyHideCourseCategoryListBean>().javaType))
        return await
    }
    fun uploadRememberInputQuestionReport(paramBean:UploadFastExerciseRememberInputQuestionReportParamBean):Awaitable<UploadFastExerciseRememberInputQuestionReportResultBean>{
        val await = Requests.postJson("https://api.exam-service.example/question-bank/app/u/v1/quick_exercise/report")
            .addAll(paramBean.toJsonStr())
            .configureQuestionBankJson()
            .configureJson()
            .toAwait(TypeParsers.wrap<UploadFastExerciseRememberInputQuestionReportResultBean>(typeOf<UploadFastExerciseRememberInputQuestionReportResultBean>().javaType))
        return await
    }
    fun getCourseBuyInfo(courseId:String):Awaitable<UserCourseBuyLog>{
        val await = Requests.get("/customer/api/user/course/buy/log").add("courseId",courseId)
            .configureGet()
            .toAwait(wrapResponseParser<UserCourseBuyLog>(typeOf<UserCourseBuyLog>().javaType))
        return await
    }
    fun getExamWriteAreas(parentTypeName:String,childTypeName:String):Awaitable<ExamWritAreaBean>{
        // Both category names go straight into the query string. This call applies none of the
        // configure steps the other calls use.
        val await = Requests.get("https://api.exam-service.example/question-bank/app/n/v1/areas?exam_category=${parentTypeName}&exam_child_category=${childTypeName}")
            .toAwait(TypeParsers.wrap<ExamWritAreaBean>(typeOf<ExamWritAreaBean>().javaType))
        return await
    }
    /**
     * The body is parsed as a plain ResponseBody, not a bean, so the caller gets the streamed
     * reply unread. notice_id is sent as a number, and the other fields as strings.
     */
    fun chatCompletionsStream(chatId:String,message:String,provinceName:String,cityName:String,noticeId:Int):Awaitable<ResponseBody>{
        val await = Requests.postJson("https://api.exam-service.example/examhub/pri/chat/completions/stream")
            .add("chat_id",chatId)
            .add("message",message)
            .add("province_name",provinceName)
            .add("city_name",cityName)
            .add("notice_id",noticeId)
            .configureJson()
            .toAwait(TypeParsers.wrap<ResponseBody>(typeOf<ResponseBody>().javaType))
        return await
    }
    fun getOrderDetails(order_id:String):Awaitable<OrderDetailsBean>{
        val await = Requests.get("shop/api/v2/order/${order_id}")
            .configureGet()
            .toAwait(TypeParsers.wrap<OrderDetailsBean>(typeOf<OrderDetailsBean>().javaType))
        return await
    }
    fun getTeacherCourseList(strUrl:String):Awaitable<TeacherCourseListBean>{
        val await = Requests.postJson("index/")
            .add("operationName","TeacherCourseList")
            .add("query",strUrl)
            .configureJson()
            .toAwait(wrapResponseParser<TeacherCourseListBean>(typeOf<TeacherCourseListBean>().javaType))
        return await
    }
    fun getMyHideCourseList(courseCategoryId:String,cursorPrev:String):Awaitable<MyHideCourseListBean>{
        val await = Requests.get("/customer/api/user/course/hide/list")
            .add("courseCategoryId",courseCategoryId)
            .add("cursorPrev",cursorPrev)
            .add("size","10")
            .configureGet()
            .toAwait(wrapResponseParser<MyHideCourseListBean>(typeOf<MyHideCourseListBean>().javaType))
        return await
    }
    fun uploadFeedbackFile(file:Uri,guid:String,fileName:String):Awaitable<UploadImgResultBean>{
        val await = Requests.postForm("/feedback/u/upload")
            .addPart(appContext,"file",Uri.parse(file.toString()))
            .add("guid",guid)
            .add("filename",fileName)
            .configureForm()
            .toAwait(TypeParsers.wrap<UploadImgResultBean>(typeOf<UploadImgResultBean>().javaType))
        return await
    }
    fun getMyOrderList(page:Int,state:String):Awaitable<ShoppingMyOrderBean>{
        // The state filter is only sent when one is given
        val await = if (state.isEmpty()){
            // The page size is fixed at 10, and only page moves.
            Requests.get("shop/api/v2/order").add("page",page).add("page_size",10)
                .configureGet()
                .toAwait(TypeParsers.wrap<ShoppingMyOrderBean>(typeOf<ShoppingMyOrderBean>().javaType))
        }else{
            Requests.get("shop/api/v2/order").add("page",page).add("page_size",10).add("state",state)
                .configureGet()
                .toAwait(TypeParsers.wrap<ShoppingMyOrderBean>(typeOf<ShoppingMyOrderBean>().javaType))
        }
        return await
    }
    fun paperDownloadTask(needMore:Int,pagerIds:String):Awaitable<GetExamWriteCollectQuestionDownloadTaskId>{
        val await = Requests.get("https://api.exam-service.example/question-bank/app/u/v1/collect/download/paper")
            .add("download_data_type",1)
            .add("need_more",needMore)
            .add("paper_ids",pagerIds)
            .configureQuestionBankGet()
            .configureGet()
            .toAwait(TypeParsers.wrap<GetExamWriteCollectQuestionDownloadTaskId>(typeOf<GetExamWriteCollectQuestionDownloadTaskId>().javaType))
        return await
    }
    fun getTypeList():Awaitable<InfoCollectionCategoryBean>{
        val await = Requests.postJson("https://api.exam-service.example/examhub/pub/album/type-list").configureJson().toAwait(TypeParsers.wrap<InfoCollectionCategoryBean>(typeOf<InfoCollectionCategoryBean>().javaType))
        return await
    }
    fun payCallback(state:String,order_id:String):Awaitable<ResultStringBean>{
        // The payment platform is fixed in the query string, and req_from is always "APP". Only
        // state and order_id vary per call.
        val await = Requests.postJson("shop/api/v2/order/pay/callback?pay_platform=wechat")
            .add("state",state)
            .add("req_from","APP")
            .add("order_id",order_id)
            .configureJson()
            .toAwait(TypeParsers.wrap<ResultStringBean>(typeOf<ResultStringBean>().javaType))
        return await
    }
    fun getTeacherInfo(teacherId:String):Awaitable<TeacherDetails>{
        val await = Requests.get("/xtj_teacher/api/teacher/info").add("id",teacherId)
            .configureGet()
            .toAwait(wrapResponseParser<TeacherDetails>(typeOf<TeacherDetails>().javaType))
        return await
    }
}
