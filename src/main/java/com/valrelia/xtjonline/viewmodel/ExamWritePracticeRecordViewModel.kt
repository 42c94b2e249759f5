/*
 * Loads an exam-writing practice record's categories, its paged records and a weekly test log, and
 * publishes each response through its own LiveData for observers. The four filter strings are read
 * only when getExamWritePracticeRecordBeans runs, so callers must set them before each page
 * request. Only the category load reports completion through loadingHideEvent.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.ExamWritePracticeRecordBean
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBean
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBeanData
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWritePracticeRecordViewModel : BaseActivityViewModel() {

    var examWritePracticeRecordCategoryBeanLiveData = MutableLiveData<ExamWritePracticeRecordCategoryBean>()
    var examWritePracticeRecordBeanLiveData = MutableLiveData<ExamWritePracticeRecordBean>()

    var examCategory = ""//公务员类型

    var examChildCategory = ""//省份

    var subjectCategory = ""//申论练习记录下的科目

    var monthTime = ""//查看的月份

    /**
     * Set to true when the category request ends, on success or on error; no other method here
     * writes it.
     */
    var loadingHideEvent = MutableLiveData<Boolean>()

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

    fun getExamWritePracticeRecord() {
        rxHttpRequest {
            onRequest {
                val bean = ApiService.getExamWritePracticeRecordCategory().await()
                // Puts a "不限类型" entry with empty other fields at index 0, ahead of the server's
                // entries, so server entry n moves to position n+1.
                bean.data.add(
                    0, ExamWritePracticeRecordCategoryBeanData(
                        "不限类型", "", ""
                    )
                )
                examWritePracticeRecordCategoryBeanLiveData.value = bean
                loadingHideEvent.value = true
            }
            onError {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * Arguments go to the API as pageIndex then pageSize, the reverse of this method's own
     * parameter order.
     */
    fun getExamWritePracticeRecordBeans(pageSize: Int, pageIndex: Int) {
        rxHttpRequest {
            onRequest {
                examWritePracticeRecordBeanLiveData.value =
                    ApiService.getExamWritePracticeRecord(examCategory, examChildCategory, subjectCategory, monthTime, pageIndex, pageSize)
                        .await()
            }
            // Nothing is posted on failure, so observers keep the last page they received.
            onError {
            }
        }
    }

}
