/*
 * Backs a written-exam screen by holding mode flags, two question lists, one-shot UI events and
 * one LiveData per server result. Every request method takes the same path: onRequest awaits an
 * ApiService call inside rxHttpRequest and writes the result into its LiveData for the screen to
 * observe. onError then shows a toast, sets an error flag, or does nothing. The paper and report
 * loaders number every question across all sections before publishing. isReportAnalysis makes both
 * submit methods return before any request, and the per-question timer adds time to entries of
 * writeExamingBeanPaperQuestions.
 */
package com.valrelia.xtjonline.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.bean.AnswerStruct
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.ExamWriteQuestionBadReasonBean
import com.library.common.base.bean.PaperQuestion
import com.library.common.base.bean.QuestionShortIdBean
import com.library.common.base.bean.WritExamQuestionDownloadTaskIdBean
import com.library.common.base.bean.WritExamQuestionDownloadUrlBean
import com.library.common.base.bean.WriteExamQuestionStarResultBean
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.base.bean.WriteExamReportBean
import com.library.common.base.bean.WriteExamSubmitAnswerResultBean
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.base.bean.WriteExamingBean
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.UploadExamWriteQuestionGoodBadResultBean
import com.valrelia.xtjonline.utils.Md5Utils
import network.ApiService
import java.util.Date

class ExamingWriteViewModel : BaseActivityViewModel() {
    /**
     * 是否报告刷题模式，主要用于不提交答案
     */
    var isReportAnalysis = false
    var screenWidth = 0
    var examWriteQuestionBadReasons = arrayListOf<String>()

    var isOnlyAnalysisWrongQuestion = false
    /**
     * Starts at -1, before the screen has set any position.
     */
    var currentQuestionPosition = -1 //当前的题目位置
    var reviewId = ""

    //清空当前作答
    val clearAnswerEvent = UnPeekLiveData<Boolean>()

    //切换背题or做题模式事件
    val changeExamModeEvent = UnPeekLiveData<Int>()

    //修改题目字体大小或者切换背景色
    val changeQuestionFontOrBgEvent = UnPeekLiveData<Boolean>()

    //跳转到下一题
    val jumpToNextQuestionEvent = UnPeekLiveData<Boolean>()

    //是否可以滑动切换题目
    val isUserInputEnabledLiveData = UnPeekLiveData<Boolean>()

    //试卷加载结束（成功或失败）
    val loadingEvent = UnPeekLiveData<Boolean>()

    //试卷内容
    val writeExamingBeanLiveData = MutableLiveData<WriteExamingBean>()

    //所有试题列表
    val writeExamingBeanPaperQuestions = arrayListOf<WriteExamingBeanPaperQuestion>()
    val allWriteExamingBeanPaperQuestions = arrayListOf<WriteExamingBeanPaperQuestion>()

    //交卷结果
    val writeExamSubmitAnswerResultBeanLiveData = MutableLiveData<WriteExamSubmitAnswerResultBean>()
    //预交卷结果
    val preWriteExamSubmitAnswerResultBeanLiveData = MutableLiveData<WriteExamSubmitAnswerResultBean>()
    //生成下载id
    val questionDownloadTaskIdBeanLiveData = MutableLiveData<WritExamQuestionDownloadTaskIdBean>()
    //生成下载地址
    val questionDownloadUrlBeanLiveData = MutableLiveData<WritExamQuestionDownloadUrlBean>()
    //生成下载地址失败
    val makeQuestionDownloadUrlErrorLiveData = MutableLiveData<Boolean>()
    //收藏和取消收藏
    val writeExamQuestionStarResultBeanLiveData = MutableLiveData<WriteExamQuestionStarResultBean>()
    //获取短id
    val questionShortIdBeanLiveData = MutableLiveData<QuestionShortIdBean>()
    //获取报告数据
    var writeExamReportBeanLiveData = MutableLiveData<WriteExamReportBean>()

    //获取纠错原因列表
    val examWriteQuestionBadReasonLiveData =
        MutableLiveData<ExamWriteQuestionBadReasonBean>()

    //是否正在识别
    var isRecognizingLiveData = UnPeekLiveData<Boolean>()

    //语音输入结果
    var recognizeResultLiveData = UnPeekLiveData<String>()

    //点击语音按钮
    var clickIvVoiceEvent = UnPeekLiveData<Boolean>()

    //点赞或者点踩上传
    var uploadExamQuestionGoodBadResultLiveData =
        MutableLiveData<UploadExamWriteQuestionGoodBadResultBean>()

    //这个是每周测试 的数据返回
    val examWriteNewsWeekTestLogBeanLiveData =
        MutableLiveData<ExamWriteNewsWeekTestLogBean>()

    /**
     * 是否从强化训练过来
     */
    var isFromStrengthTraining = false

    var isExamRoomMode = false

    /**
     * 获取题目纠错原因列表
     */
    fun getExamWriteQuestionBadReason() {
        rxHttpRequest {
            onRequest {
                examWriteQuestionBadReasonLiveData.value =
                    ApiService.getExamWriteQuestionBadReason().await()
            }
            // An empty handler means a failed call posts nothing, so the reason list simply never
            // arrives.
            onError {

            }
        }
    }

    /**
     * Loads the paper for logId and reviewId with a signed request, numbers its questions, then
     * signals that loading has ended.
     */
    fun getExamingWriteContent(
        logId: String,
        reviewId: String,
        isNewQk: Boolean,
    ) {
        // Whole seconds since the epoch, e.g. 5500 ms becomes 5. The same value goes into the
        // signed text and into the request.
        val ts = Date().time / 1000
        // The signed text is the seconds value, then the request path, then a fixed suffix, with
        // no separators.
        val lg =
            "${ts}/question-bank/app/u/v1/review/infoYOUR_WECHAT_APP_ID"
        // NO_WRAP keeps the Base64 output free of line breaks, so the text handed to Md5Utils.md5
        // holds only the encoded characters.
        val sign = Base64.encodeToString(lg.toByteArray(), Base64.NO_WRAP)
        // md5Sign and ts are sent together, so the request carries the exact second that was
        // signed.
        val md5Sign = Md5Utils.md5(sign)
        rxHttpRequest {
            onRequest {
                val writeExamingBean =
                    ApiService.getExamingWriteContent(logId, reviewId, isNewQk, md5Sign, ts)
                        .await()
                // index runs across all sections, not per section. With sections of 3 and 2
                // questions, global_index becomes 0,1,2 and then 3,4.
                var index=0
                writeExamingBean.data.paper_structs.forEachIndexed {
                     outIndex, paperStruct ->
                    paperStruct.paper_questions.forEachIndexed { inIndex, paperQuestion ->
                        paperQuestion.global_index=index
                        index++
                    }
                }
                // The bean is published before loadingEvent, so an observer reacting to the end of
                // loading can already read the content.
                writeExamingBeanLiveData.value = writeExamingBean
                loadingEvent.value = true
            }
            onError {
                // loadingEvent is true on failure as well, so it marks the end of loading, not
                // success.
                loadingEvent.value = true
            }
        }
    }

    /**
     * 生成下载id
     */
    fun makeQuestionDownloadTaskId(
        logId: String,
    ) {
        rxHttpRequest {
            onRequest {
                questionDownloadTaskIdBeanLiveData.value =
                    ApiService.makeQuestionDownloadTaskId(logId).await()
            }
            // A failure only toasts, and questionDownloadTaskIdBeanLiveData keeps its previous
            // value.
            onError {
                ToastUtils.showShort("请检查您的网络后重试~")
            }
        }
    }

    /**
     * 生成下载地址
     */
    fun makeQuestionDownloadUrl(
        taskId: String,
    ) {
        rxHttpRequest {
            onRequest {
                questionDownloadUrlBeanLiveData.value =
                    ApiService.makeQuestionDownloadUrl(taskId).await()
            }
            onError {
                // The error is reported through a flag rather than a toast, so the screen decides
                // how to react.
                makeQuestionDownloadUrlErrorLiveData.value = true
            }
        }
    }

    /**
     * 预交卷
     */
    fun preSubmitWriteExamAnswer(uploadParamsBean: WriteExamUploadParamsBean) {
        // In report-analysis mode nothing is pre-submitted, and
        // preWriteExamSubmitAnswerResultBeanLiveData is not updated.
        if (isReportAnalysis) return
        rxHttpRequest {
            onRequest {
                preWriteExamSubmitAnswerResultBeanLiveData.value =
                    ApiService.preSubmitWriteExamAnswer(uploadParamsBean).await()
            }
            onError {

            }
        }
    }

    /**
     * 交卷
     */
    fun submitWriteExamAnswer(uploadParamsBean: WriteExamUploadParamsBean) {
        // Same guard as the pre-submit, so no final submission is sent and no toast appears while
        // isReportAnalysis is set.
        if (isReportAnalysis) return
        rxHttpRequest {
            onRequest {
                writeExamSubmitAnswerResultBeanLiveData.value =
                    ApiService.submitWriteExamAnswer(uploadParamsBean).await()
            }
            onError {
                ToastUtils.showShort("交卷失败，请检查您的网络后重试~")
            }
        }
    }


    /**
     * Loads the report for logId, numbers its questions and, when isOnlyWrong is set, keeps only
     * questions not marked correct.
     */
    fun getWriteExamReport(logId: String, isNewQk: Boolean, isOnlyWrong: Boolean) {
        rxHttpRequest {
            onRequest {
                val writeExamReportBean = ApiService.getWriteExamReport(logId, isNewQk).await()
                var index=0
                // Numbering happens before filtering, so kept questions retain their full-report
                // positions. In sections [3 questions, 2 questions], a wrong second question keeps
                // global_index 1.
                writeExamReportBean.data.answer_struct.forEachIndexed { outIndex, it ->
                    it.paper_questions.forEachIndexed { inIndex, paperQuestion ->
                        paperQuestion.global_index=index
                        index++
                    }

                }
                // Any user_answer_status other than 1 counts as kept. Statuses [1,0,2] keep the 0
                // and the 2.
                if (isOnlyWrong) {
                    val newAnswerStructs = arrayListOf<AnswerStruct>()
                    writeExamReportBean.data.answer_struct.forEach {
                        val questions = arrayListOf<PaperQuestion>()
                        it.paper_questions.forEach { paperQuestion ->
                            if (paperQuestion.user_answer_status != 1) {
                                //不是正确的 即 答错和没答 的
                                questions.add(paperQuestion)
                            }
                        }
                        // A section with no kept questions yields null and is left out. Statuses
                        // [1,1] drop that section entirely. copy keeps the section's other fields
                        // and swaps only its question list.
                        val newAnswerStruct = if (questions.isNotEmpty()) {
                            it.copy(paper_questions = questions)
                        } else {
                            null
                        }
                        newAnswerStruct?.let {
                            newAnswerStructs.add(it)
                        }
                    }
                    // Replaces the report's sections in place before publishing, so observers see
                    // only the filtered structure.
                    writeExamReportBean.data.answer_struct = newAnswerStructs
                }
                // Published after numbering and filtering, so observers receive the finished data.
                writeExamReportBeanLiveData.value = writeExamReportBean
            }
            onError {

            }
        }
    }

    /**
     * 收藏 和 取消收藏
     */
    fun changeWriteExamQuestionStarStatus(
        writeExamQuestionStartUploadParamsBean: WriteExamQuestionStarUploadParams,
    ) {
        rxHttpRequest {
            onRequest {
                // The params object is passed straight to uploadQuestionStar, and the server's
                // result is stored for the screen.
                writeExamQuestionStarResultBeanLiveData.value =
                    ApiService.uploadQuestionStar(writeExamQuestionStartUploadParamsBean)
                        .await()
            }
            onError {
                ToastUtils.showShort("请检查您的网络后重试~")
            }
        }
    }

    /**
     * 获取短id
     */
    fun getShortLogId(logId: String) {
        rxHttpRequest {
            onRequest {
                // Only a successful call updates questionShortIdBeanLiveData. A failure toasts
                // instead.
                questionShortIdBeanLiveData.value = ApiService.getQuestionShortId(logId).await()
            }
            onError {
                ToastUtils.showShort("请检查您的网络后重试~")
            }
        }
    }

    /**
     * 点赞或者点踩
     */
    fun uploadExamQuestionGoodBad(
        jsonString: String,
    ) {
        rxHttpRequest {
            onRequest {
                // jsonString is sent unchanged, so the caller must build the full request body.
                uploadExamQuestionGoodBadResultLiveData.value =
                    ApiService.uploadExamQuestionGoodBad(jsonString).await()
            }
            onError {
            }
        }
    }

    /**
     * 作答时间更新
     */
    fun updateSingleQuestionDuringSeconds(
        position: Int,
        during:Int,
    ) {
        // The call is skipped when position is at or past the list end, e.g. position 5 with 5
        // entries.
        if (writeExamingBeanPaperQuestions.size > position) {
            val currentWriteExamingBeanPaperQuestion =
                   writeExamingBeanPaperQuestions[position]
            // Time adds up across visits: timed 30 plus during 12 gives 42. The list holds the
            // same objects, so the change is visible to every holder of that question.
            currentWriteExamingBeanPaperQuestion.timed=currentWriteExamingBeanPaperQuestion.timed+during
        }
    }

    /**
     * Loads the weekly test log for reviewId. A failure posts nothing, so observers get no update.
     */
    fun getExamWriteNewsWeekTestLog(
        reviewId: String
    ) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekTestLogBeanLiveData.value =
                    ApiService.getExamWriteNewsWeekTestLog(reviewId).await()
            }
            onError {
            }
        }
    }
}
