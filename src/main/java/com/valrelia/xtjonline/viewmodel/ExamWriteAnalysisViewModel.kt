/*
 * Holds the state of an essay question analysis screen and sends its server requests. Each request
 * method runs one ApiService call inside rxHttpRequest, awaits it and stores the result in its own
 * LiveData for the screen to observe. Answers re-done from the wrong-question book are collected
 * in wrongQuestionRestartDoUploadParams by addWrongQuestionRestartDoUploadParamBean and then sent
 * as one batch by reDoWrongQuestionUploadResult. wrongQuestionBeans must be filled before answers
 * are added. The filter fields examCategory, examChildCategory, subjectCategory, keyPoints and
 * questionCount feed the wrong-question list request.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.bean.ExamWriteQuestionBadReasonBean
import com.library.common.base.bean.ExamWriteQuestionFromPagerBean
import com.library.common.base.bean.ExamWriteWrongQuestionListBean
import com.library.common.base.bean.ExamWriteWrongQuestionListBeanItem
import com.library.common.base.bean.WriteExamQuestionStarResultBean
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.base.bean.WriteQuestionAnalysisBeanData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ReDoWrongQuestionUploadResultBean
import com.valrelia.xtjonline.data.model.bean.UploadExamWriteQuestionGoodBadResultBean
import com.valrelia.xtjonline.data.model.bean.WrongQuestionRestartDoUploadParam

import network.ApiService

class ExamWriteAnalysisViewModel : BaseActivityViewModel() {
    var isCanDo: Boolean = false

    var questionCount: Int = 0

    var screenWidth: Int = 0

    var userAnswers: ArrayList<String?> = ArrayList()

    var isShowPaperFromInAnalysis: Boolean = true

    var currentQuestionPosition: Int = -1

    /**
     * Batch sent by reDoWrongQuestionUploadResult. addWrongQuestionRestartDoUploadParamBean keeps
     * it to one entry per question_id.
     */
    var wrongQuestionRestartDoUploadParams: ArrayList<WrongQuestionRestartDoUploadParam?> = ArrayList()

    /**
     * Lookup source for mistakes_log_id. A question id that is missing here, or appears more than
     * once, gets no upload entry.
     */
    var wrongQuestionBeans: ArrayList<ExamWriteWrongQuestionListBeanItem> = ArrayList()

    var isRecognizingLiveData: UnPeekLiveData<Boolean?> = UnPeekLiveData<Boolean?>()

    var recognizeResultLiveData: UnPeekLiveData<String?> = UnPeekLiveData<String?>()

    var clickIvVoiceEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData<Boolean?>()

    var keyPoints: ArrayList<String?> = ArrayList()

    var examCategory: String = ""

    var examChildCategory: String = ""

    var subjectCategory: String = ""

    val writeExamQuestionStarResultBeanLiveData: MutableLiveData<WriteExamQuestionStarResultBean?> =
        MutableLiveData<WriteExamQuestionStarResultBean?>()

    var updateQuestionAnalysis: MutableLiveData<WriteQuestionAnalysisBeanData?> =
        MutableLiveData<WriteQuestionAnalysisBeanData?>()

    val changeQuestionFontOrBgEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData<Boolean?>()

    val isUserInputEnabledLiveData: UnPeekLiveData<Boolean?> = UnPeekLiveData<Boolean?>()

    var isLoadingWrongQuestionList: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    var examWriteWrongQuestionListBeanLiveData: MutableLiveData<ExamWriteWrongQuestionListBean?> =
        MutableLiveData<ExamWriteWrongQuestionListBean?>()

    val reDoWrongQuestionUploadResultBeanLiveData: MutableLiveData<ReDoWrongQuestionUploadResultBean?> =
        MutableLiveData<ReDoWrongQuestionUploadResultBean?>()

    val examWriteQuestionFromPagerBeanLiveData: MutableLiveData<ExamWriteQuestionFromPagerBean?> =
        MutableLiveData<ExamWriteQuestionFromPagerBean?>()

    var examWriteQuestionBadReasons: ArrayList<String?> = ArrayList()

    val examWriteQuestionBadReasonLiveData: MutableLiveData<ExamWriteQuestionBadReasonBean?> =
        MutableLiveData<ExamWriteQuestionBadReasonBean?>()

    var uploadExamQuestionGoodBadResultLiveData: MutableLiveData<UploadExamWriteQuestionGoodBadResultBean?> =
        MutableLiveData<UploadExamWriteQuestionGoodBadResultBean?>()

    /**
     * Appends a param only when the id is new and one bean matches it. Example: the params already
     * hold id "a", so a second call for "a" changes nothing and the first answer and star stay. A
     * call for "b" with one bean "b" appends ("b", answer, star, that bean's mistakes_log_id).
     */
    fun addWrongQuestionRestartDoUploadParamBean(questionId: String, userAnswer: String, star: Int) {
        // only a single matching entry counts as already present
        val existParam = wrongQuestionRestartDoUploadParams.singleOrNull { wrongQuestionRestartDoUpload ->
            wrongQuestionRestartDoUpload?.question_id == questionId
        }
        if (existParam == null) {
            // singleOrNull also yields null when several beans share the id, so duplicates in the
            // list add nothing.
            val wrongQuestionBean = wrongQuestionBeans.singleOrNull { wrongQuestionRestartDoUpload ->
                wrongQuestionRestartDoUpload.question_id == questionId
            }
            if (wrongQuestionBean != null) {
                val wrongQuestionRestartDoUploadParam =
                    WrongQuestionRestartDoUploadParam(questionId, userAnswer, star, wrongQuestionBean.mistakes_log_id)
                this.wrongQuestionRestartDoUploadParams.add(wrongQuestionRestartDoUploadParam)
            }
        }

    }

    /**
     * 改变作文题的收藏状态
     */
    fun changeWriteExamQuestionStarStatus(writeExamQuestionStartUploadParamsBean: WriteExamQuestionStarUploadParams) {
        rxHttpRequest {
            onRequest {
                // Observers get the server's reply to the new star status; the params are passed
                // through unchanged.
                writeExamQuestionStarResultBeanLiveData.value =
                    ApiService.changeWriteExamQuestionStarStatus(writeExamQuestionStartUploadParamsBean).await()
            }

            onError {
            }
        }
    }

    /**
     * 获取作文题评论不满意的理由
     */
    fun getExamWriteQuestionBadReason() {
        rxHttpRequest {
            onRequest {
                // The reasons arrive as a bean; examWriteQuestionBadReasons is not filled here.
                examWriteQuestionBadReasonLiveData.value = ApiService.getExamWriteQuestionBadReason().await()
            }
            onError {
            }
        }
    }

    /**
     * 获取作文来源bean
     */
    fun getExamWriteQuestionFromPager(pagerId: String) {
        rxHttpRequest {
            onRequest {
                // pagerId goes to the API as given and is not checked here.
                examWriteQuestionFromPagerBeanLiveData.value = ApiService.getExamWriteQuestionFromPager(pagerId).await()
            }
            onError {

            }
        }
    }

    /**
     * 错题本内获取作文列表
     */
    fun getExamWriteWrongQuestionListBean(pageSize: Int, pageNum: Int) {
        // A call made while a page is still loading returns at once, so page requests never
        // overlap. The flag is cleared only after the awaited result is stored, or in onError.
        if (this.isLoadingWrongQuestionList.value == true) {
            return
        }
        isLoadingWrongQuestionList.value = true
        rxHttpRequest {
            onRequest {
                // The method takes pageSize before pageNum, but the API call gets pageNum before
                // pageSize.
                examWriteWrongQuestionListBeanLiveData.value = ApiService.getExamWriteWrongQuestionList(
                    examCategory, examChildCategory,
                    subjectCategory, keyPoints, questionCount, pageNum, pageSize
                ).await()
                // Cleared after the list is stored, so the list's observers see the new page
                // before loading reads false.
                isLoadingWrongQuestionList.value = false
            }
            onError {
                // Without this reset, one failed request would block every later call through the
                // guard above.
                isLoadingWrongQuestionList.value = false
            }
        }
    }

    /**
     * 上传错题重做结果
     */
    fun reDoWrongQuestionUploadResult() {
        rxHttpRequest {
            onRequest {
                // Sends the whole collected list. The list is not cleared here, so calling again
                // resends the same entries.
                reDoWrongQuestionUploadResultBeanLiveData.value =
                    ApiService.reDoWrongQuestionUploadResult(wrongQuestionRestartDoUploadParams).await()
            }
            onError {
            }
        }
    }

    /**
     * 发布用户对作文批改好坏的评论
     */
    fun uploadExamQuestionGoodBad(jsonString: String) {
        rxHttpRequest {
            onRequest {
                // The JSON body is passed to the API exactly as the caller built it.
                uploadExamQuestionGoodBadResultLiveData.value = ApiService.uploadExamQuestionGoodBad(jsonString).await()
            }
            onError {
            }
        }
    }
}
