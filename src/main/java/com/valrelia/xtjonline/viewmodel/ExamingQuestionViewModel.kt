/*
 * Holds the network state for the exam-question screen. Each public method starts one
 * rxHttpRequest that awaits an ApiService call and stores the result in its own MutableLiveData,
 * which the UI observes. getExamAnalysis is the main request: it also starts the AI
 * available-count and prepare-question requests, then signs the analysis request with a timestamp.
 * Failed uploads, OCR and note saving show a short toast. The other requests have empty onError
 * blocks, so their failures show nothing and leave the LiveData at its previous value.
 */
package com.valrelia.xtjonline.viewmodel

import android.net.Uri
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import api.ApiService

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamImgOcrResultBean
import com.library.common.base.bean.ExamUploadImgResultBean
import com.library.common.base.bean.ExamWriteDataInfoBean
import com.library.common.base.bean.WriteQuestionAnalysisBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiPrepareQuestionBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAvailableCountBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionUploadBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteSaveNoteResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteSaveNoteUploadBean
import com.valrelia.xtjonline.data.model.bean.StrengthenExerciseLogIdBean
import com.valrelia.xtjonline.utils.Md5Utils

import java.io.File
import java.util.Date

/**
 * The LiveData fields are declared var, so assigning a new MutableLiveData after the UI starts
 * observing would leave observers attached to the old instance; set .value instead of reassigning.
 */
class ExamingQuestionViewModel : BaseViewModel() {


    //上传试题到服务器
    var examUploadImgResultBeanLiveData = MutableLiveData<ExamUploadImgResultBean>()

    //图片识别内容
    var imgOcrResultLiveData = MutableLiveData<ExamImgOcrResultBean>()

    //试题解析数据
    var layoutAnalysisBeanLiveData = MutableLiveData<WriteQuestionAnalysisBean>()

    //写作资料信息
    var examWriteDataInfoBeanLiveData = MutableLiveData<ExamWriteDataInfoBean>()

    //预出题
    var aiPrepareQuestionBeanLiveData = MutableLiveData<ExamWriteAiPrepareQuestionBean>()
    //Ai 出题可用次数
    var aiQuestionAvailableCountLiveData = MutableLiveData<ExamWriteAiQuestionAvailableCountBean>()

    //出题结果
    var aiQuestionResultLiveData = MutableLiveData<ExamWriteAiQuestionResultBean>()

    //强化练习记录 id
    var strengthenExerciseLogIdBeanLiveData = MutableLiveData<StrengthenExerciseLogIdBean>()

    //保存笔记结果
    var saveNoteResultLiveData = MutableLiveData<ExamWriteSaveNoteResultBean>()
    //笔记图片上传结果
    var uploadNoteImageResultLiveData = MutableLiveData<ExamUploadImgResultBean>()
    //笔记音频上传结果
    var uploadNoteAudioResultLiveData = MutableLiveData<ExamUploadImgResultBean>()



    /**
     * 获取 Ai 出题 结果
     */
    fun askExamWriteAiQuestion(uploadImgResultBean: ExamWriteAiQuestionUploadBean) {
        rxHttpRequest {
            onRequest {
                // The whole upload bean is sent as is; the answer replaces
                // aiQuestionResultLiveData.value, so observers see only the latest result.
                aiQuestionResultLiveData.value = ApiService.askExamWriteAiQuestion(
                    uploadImgResultBean
                ).await()
            }
            onError {
            }
        }
    }
    /**
     * 上传图片到服务器
     */
    fun examUploadImg(file: Uri) {
        rxHttpRequest {
            onRequest {
                // Shares ApiService.uploadImage with uploadNoteImage but posts to a different
                // LiveData, so an exam-image upload and a note-image upload are kept apart.
                examUploadImgResultBeanLiveData.value = ApiService.uploadImage(
                    file
                ).await()
            }
            onError {
                ToastUtils.showShort("图片上传失败")
            }
        }
    }


    /**
     * 获取试题解析
     */
    fun getExamAnalysis(questionId: String, isNewQk: Boolean) {
        // An empty id returns before any request is made, including the count and prepare-question
        // requests below.
        if (questionId.isEmpty())
            return
        // These two requests start before the analysis request is built; each fills its own
        // LiveData, and nothing here orders their replies against the analysis reply.
        getExamWriteAiQuestionAvailableCount()
        getExamWriteAiPrepareQuestion(questionId)
        // Milliseconds are turned into whole seconds by integer division, for example 1,234,567 ms
        // becomes 1234.
        val ts = Date().time / 1000
        val path = "/question-bank/app/u/v2/question/info"
        // The signed path and key must match what the signature is checked against; changing
        // either without the other would break every signature.
        val key = "APP_KEY_PLACEHOLDER"
        // 签名：时间戳 + 路径 + key 经 Base64 编码后交给 Md5Utils 计算
        val s = "${ts}${path}${key}"
        // NO_WRAP keeps line breaks out of the Base64 text, so the MD5 input is exactly the
        // encoded string.
        val e = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
        val sign = Md5Utils.md5(e)
        rxHttpRequest {
            onRequest {
                // The same ts used to build sign is sent with it, so the signature and the
                // timestamp always match.
                layoutAnalysisBeanLiveData.value = ApiService.getExamAnalysis(
                    questionId,
                    isNewQk,
                    sign,
                    ts
                ).await()

            }
            onError {
            }
        }
    }


    /**
     * 预出题接口
     */
    fun getExamWriteAiPrepareQuestion(questionId: String) {
        rxHttpRequest {
            onRequest {
                // Started from getExamAnalysis with the same question id, but it can also be
                // called on its own.
                aiPrepareQuestionBeanLiveData.value = ApiService.getExamWriteAiPrepareQuestion(
                    questionId
                ).await()

            }
            onError {
            }
        }
    }


    /**
     * 获取解析时调用
     */
    fun getExamWriteAiQuestionAvailableCount() {
        rxHttpRequest {
            onRequest {
                // Takes no arguments; the count returned reflects only what the server reports at
                // call time.
                aiQuestionAvailableCountLiveData.value =
                    ApiService.getExamWriteAiQuestionAvailableCount().await()

            }
            onError {

            }
        }
    }

    /**
     * 获取写作资料信息
     */
    fun getExamWriteDataInfo(dataId: Int) {
        rxHttpRequest {
            onRequest {
                // dataId is passed through unchecked; unlike getExamAnalysis, no guard stops a
                // request.
                examWriteDataInfoBeanLiveData.value =
                    ApiService.getExamWriteDataInfo(dataId).await()

            }
            onError {
            }
        }
    }

    /**
     * 获取强化练习记录 id
     */
    fun getStrengthenExerciseLogId(questionId: String) {
        rxHttpRequest {
            onRequest {
                // Unlike getExamAnalysis, an empty questionId is not rejected here, so the request
                // is sent anyway.
                strengthenExerciseLogIdBeanLiveData.value =
                    ApiService.getStrengthenExerciseLogId(questionId).await()

            }
            onError {
            }
        }
    }

    /**
     * 图片识别
     */
    fun imgOcr(imageUrl: String) {
        rxHttpRequest {
            onRequest {
                // Takes a URL string rather than a Uri or File, so it works on an image that has
                // already been uploaded.
                imgOcrResultLiveData.value = ApiService.imgOcr(
                    imageUrl
                ).await()
            }
            onError {
                ToastUtils.showShort("识别失败")
            }
        }
    }

    /**
     * 保存笔记
     */

    fun saveExamWriteNote(uploadBean:ExamWriteSaveNoteUploadBean) {
        rxHttpRequest {
            onRequest {
                // The bean is sent unchanged; a failure shows a toast and leaves
                // saveNoteResultLiveData unchanged.
                saveNoteResultLiveData.value =
                    ApiService.saveExamWriteNote(uploadBean).await()
            }
            onError {
                ToastUtils.showShort("笔记保存失败")
            }
        }
    }

    /**
     * 上传笔记图片
     */

    fun uploadNoteImage(file: Uri) {
        rxHttpRequest {
            onRequest {
                // Same upload call as examUploadImg, with the same failure toast, but observers of
                // note images use this LiveData.
                uploadNoteImageResultLiveData.value = ApiService.uploadImage(
                    file
                ).await()
            }
            onError {
                ToastUtils.showShort("图片上传失败")
            }
        }
    }



    /**
     * 上传笔记音频
     */

    fun uploadNoteAudio(file: File) {
        rxHttpRequest {
            onRequest {
                // Audio is sent as a File, not a Uri, and its result uses the same bean type as
                // image uploads.
                uploadNoteAudioResultLiveData.value =
                    ApiService.uploadNoteAudio(
                        file
                    ).await()
            }
            onError {
                ToastUtils.showShort("音频上传失败")
            }
        }
    }
}
