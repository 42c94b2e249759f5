/*
 * ViewModel for a written-answer exam screen. It keeps screen state shared by the pages: the
 * paper's questions, cached materials, selected indices, the current logId and reviewId, and
 * one-off UI events. Each network method wraps a single ApiService call in rxHttpRequest, awaits
 * it, and stores the result in its own LiveData. Failures either show a toast or raise a flag. For
 * a download, the task id from makeQuestionDownloadTaskId is what makeQuestionDownloadUrl takes as
 * its argument.
 */
package com.valrelia.xtjonline.viewmodel

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.bean.ExamImgOcrResultBean
import com.library.common.base.bean.ExamUploadImgResultBean
import com.library.common.base.bean.QuestionShortIdBean
import com.library.common.base.bean.ShenLunExamBean
import com.library.common.base.bean.ShenLunPaperQuestion
import com.library.common.base.bean.WritExamQuestionDownloadTaskIdBean
import com.library.common.base.bean.WritExamQuestionDownloadUrlBean
import com.library.common.base.bean.WriteExamSubmitAnswerResultBean
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.Md5Utils
import network.ApiService
import java.util.Date

/**
 * Fields typed UnPeekLiveData carry one-off events such as loading done or font change, while
 * MutableLiveData fields hold results that stay readable after delivery.
 */
class ShenLunExamActivityViewModel : BaseActivityViewModel() {

    //记录当前正在考试的套题信息
    val writeExamingBeanLiveData = MutableLiveData<ShenLunExamBean>()

    //资料是否加载态
    val loadingEvent = UnPeekLiveData<Boolean>()

    //记录当前是否可以左右滑动
    val isUserInputEnabledLiveData = UnPeekLiveData<Boolean>()

    //标记是否查看解析状态
    var isReportAnalysis = false

    //照片识别ocr
    var imgOcrResultLiveData = MutableLiveData<ExamImgOcrResultBean>()

    //批注：试题选择器选中页面
    var questionSelectIndexLiveData = MutableLiveData<Int>()

    //批注：资料选择器选中页面
    var materialSelectIndexLiveData = MutableLiveData<Int>()

    //照片上传结果
    var examUploadImgResultBeanLiveData = MutableLiveData<ExamUploadImgResultBean>()

    //此套题所有试题
    var paperQuestionBeans = ArrayList<ShenLunPaperQuestion>()

    //此套题的所有资料（缓存数据，不请求）
    val allQuestionMaterials = ArrayList<String>()

    //点击了字体设置
    val changeQuestionFontOrBgEvent = UnPeekLiveData<Boolean>()

    //记录用户已保存答案
    val updateSaveAnswerEvent = UnPeekLiveData<Boolean>()

    //写试考试交卷相关
    val writeExamSubmitAnswerResultBeanLiveData =
        MutableLiveData<WriteExamSubmitAnswerResultBean>()

    //生成下载文件taskid
    val questionDownloadTaskIdBeanLiveData =
        MutableLiveData<WritExamQuestionDownloadTaskIdBean>()

    //通过下载文件taskid获取下载文件链接
    val questionDownloadUrlBeanLiveData =
        MutableLiveData<WritExamQuestionDownloadUrlBean>()

    //生成下载文件链接出错
    val makeQuestionDownloadUrlErrorLiveData =
        MutableLiveData<Boolean>()

    //获取短logId结果
    val questionShortIdBeanLiveData = MutableLiveData<QuestionShortIdBean>()

    var screenWidth = 0

    //当前选中的试题
    var selectQuestionBean: ShenLunPaperQuestion? = null

    //正使用的logId
    var logId = ""

    //点评id
    var reviewId = ""

    /**
     * 上传照片
     */
    fun examUploadImg(file: Uri) {
        // The LiveData is assigned only after await returns, so a failed upload leaves the
        // previous result in place.
        rxHttpRequest {
            onRequest = {
                examUploadImgResultBeanLiveData.value = ApiService.uploadExamImg(file = file).await()
            }
            onError = {
                ToastUtils.showShort("图片上传失败")
            }
        }
    }

    /**
     * 获取当前正考试套卷信息
     */
    fun getExamingWriteContent() {
        //当前时间（秒）
        val minIntValue = Date().time / 1000
        //签名：时间戳 + 接口路径 + appId，Base64 编码后再计算摘要
        val signSource =
            Base64.encodeToString(
                "${minIntValue}/question-bank/app/u/v1/review/infoYOUR_WECHAT_APP_ID".toByteArray(),
                Base64.NO_WRAP
            )
        // The signature is built once, so the seconds value that was signed is the same one sent
        // as a parameter; for example, a clock reading of 1234567 ms gives 1234.
        val apiSign = Md5Utils.md5(signSource)
        rxHttpRequest {
            // logId and reviewId are read from the fields when the request runs, so they must be
            // set first; both default to empty strings.
            onRequest = {
                writeExamingBeanLiveData.value =
                    ApiService.fetchExamingWrite(
                        logId,
                        reviewId,
                        true,
                        apiSign,
                        minIntValue
                    ).await()
                loadingEvent.value = true
            }
            // loadingEvent is set to true on failure as well, so it signals that loading ended,
            // not that it succeeded.
            onError = {
                loadingEvent.value = true
            }
        }
    }

    /**
     * 获取短logId
     */
    fun getShortLogId(logId: String) {
        rxHttpRequest {
            // The parameter shadows the logId field, so the argument is sent and the field is left
            // unchanged.
            onRequest = {
                questionShortIdBeanLiveData.value = ApiService.fetchShortLogId(logId).await()
            }
            onError = {
                ToastUtils.showShort("请检查您的网络后重试~")
            }
        }
    }

    /**
     * 照片识别
     */
    fun imgOcr(imageUrl: String) {
        rxHttpRequest {
            // The recognition result replaces the previous value only on success.
            onRequest = {
                imgOcrResultLiveData.value = ApiService.recognizeImg(
                    imageUrl = imageUrl
                ).await()
            }
            onError = {
                ToastUtils.showShort("识别失败")
            }
        }
    }

    /**
     * 生成文件下载taskid
     */
    fun makeQuestionDownloadTaskId(logId: String) {
        rxHttpRequest {
            // As in getShortLogId, the logId argument shadows the field of the same name.
            onRequest = {
                questionDownloadTaskIdBeanLiveData.value =
                    ApiService.fetchDownloadTaskId(
                        logId = logId
                    ).await()
            }
            onError = {
                ToastUtils.showShort("请检查您的网络后重试~")
            }
        }
    }

    /**
     * 生成文件下载URL
     */
    fun makeQuestionDownloadUrl(taskId: String) {
        rxHttpRequest {
            onRequest = {
                questionDownloadUrlBeanLiveData.value =
                    ApiService.fetchDownloadUrl(taskId = taskId).await()
            }
            // Unlike the other calls, a failure here sets a flag instead of showing a toast, so
            // the screen decides how to report a failed link.
            onError = {
                makeQuestionDownloadUrlErrorLiveData.value = true
            }
        }
    }

    /**
     * 写试交卷
     */
    fun submitWriteExamAnswer(uploadParamsBean: WriteExamUploadParamsBean) {
        rxHttpRequest {
            // The submit result is published only when the server call completes, so observers see
            // no value for a failed submission.
            onRequest = {
                writeExamSubmitAnswerResultBeanLiveData.value =
                    ApiService.submitWriteExamAnswer(
                        uploadParamsBean = uploadParamsBean
                    ).await()
            }
            onError = {
                ToastUtils.showShort("交卷失败，请检查您的网络后重试~")
            }
        }
    }
}
