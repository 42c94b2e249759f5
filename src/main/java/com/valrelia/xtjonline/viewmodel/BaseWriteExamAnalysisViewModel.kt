/*
 * Requests the analysis of one written exam question and publishes it to a LiveData, ignoring
 * errors. Before the request, it builds a signature. It joins the current time in seconds, a slash
 * and a fixed key string, Base64-encodes the result without line breaks, then MD5-hashes it with
 * Md5Utils.
 */
package com.valrelia.xtjonline.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.WriteQuestionAnalysisBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.Md5Utils
import java.util.Date

class BaseWriteExamAnalysisViewModel : BaseViewModel() {

    var questionAnalysisBeanLiveData: MutableLiveData<WriteQuestionAnalysisBean> = MutableLiveData()

    fun getExamAnalysis(questionId: String, isNewQk: Boolean) {
        // Date().time is in milliseconds, so dividing by 1000 gives whole seconds. This one value
        // is both signed and sent, so the two always match.
        val nowDateTime = Date().time / 1000
        val appKeyNew = "question-bank/app/u/v2/question/infoYOUR_APP_ID"
        // For example, a nowDateTime of 100 gives "100/" followed by appKeyNew.
        val nonceStrNew = nowDateTime.toString() + "/" + appKeyNew
        val base64Value =
            Base64.encodeToString(nonceStrNew.toByteArray(), Base64.NO_WRAP)
        val sign = Md5Utils.md5(base64Value)
        rxHttpRequest {
            onRequest {
                questionAnalysisBeanLiveData.value =
                    ApiService.getWriteQuestionAnalysis(
                        questionId, isNewQk, sign, nowDateTime
                    ).await()
            }
            onError {
            }
        }
    }

}
