/*
 * Loads written-exam report data for a screen. Each public method starts an rxHttpRequest that
 * awaits one ApiService call and assigns the response to its own LiveData, which observers react
 * to. The three fetch methods are independent and can be called in any order. The report fetch
 * also numbers the questions before publishing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.WriteExamDaysBean
import com.library.common.base.bean.WriteExamReportBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

class WriteExamShenlunReportViewModel : BaseActivityViewModel() {

    var writeExamReportBeanLiveData = MutableLiveData<WriteExamReportBean>()

    val getWriteExamLogIdLiveData = MutableLiveData<GetWriteExamLogId>()

    val hideProgressLiveData = MutableLiveData<Boolean>()

    val writeExamDaysBeanLiveData = MutableLiveData<WriteExamDaysBean>()

    val examWriteNewsWeekTestLogBeanLiveData = MutableLiveData<ExamWriteNewsWeekTestLogBean>()



    fun getExamWriteNewsWeekTestLog(reviewId: String) {
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekTestLogBeanLiveData.value = ApiService.getExamWriteNewsWeekTestLog(reviewId).await()
            }
            onError {

            }
        }
    }

    fun getWriteExamDays() {
        rxHttpRequest {
            onRequest {
                writeExamDaysBeanLiveData.value = ApiService.getWriteExamDays().await()
            }
            onError {

            }
        }
    }


    /**
     * Fetches the report for logId, then gives each question a zero-based global_index that keeps
     * counting across sections. For example, sections with 3 and 2 questions get 0–2 and 3–4.
     */
    fun getWriteExamReport(logId: String, isNewQk: Boolean) {
        rxHttpRequest {
            onRequest {
                val writeExamReportBean = ApiService.getWriteExamReport(logId, isNewQk).await()
                // Number the questions consecutively across all answer sections
                var index = 0
                for (answer_struct in writeExamReportBean.data.answer_struct) {
                    for (paper_question in answer_struct.paper_questions) {
                        paper_question.global_index = index++
                    }
                }
                // Published only after numbering, so observers never receive questions without a
                // global_index.
                writeExamReportBeanLiveData.value = writeExamReportBean
            }
            onError {

            }

        }
    }
}
