/*
 * Loads exam report, test-log, practice and exam-id data through ApiService and publishes each
 * result to its own MutableLiveData for the screen to observe. Each public method starts one
 * rxHttpRequest: onRequest awaits the call and sets a LiveData, and onError handles a failure.
 * Several methods set hideProgressLiveData on both paths so a loading indicator closes either way.
 * The three category strings are shared state read only by getWriteExamEveryDayPracticeResult, so
 * they must be set before it is called.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.PaperQuestion
import com.library.common.base.bean.RestartExamLogIdBean
import com.library.common.base.bean.WriteExamCollectPageStatusBean
import com.library.common.base.bean.WriteExamDaysBean
import com.library.common.base.bean.WriteExamEveryDayPracticeResultBean
import com.library.common.base.bean.WriteExamReportBean
import com.library.common.ext.rxHttpRequest
import java.util.ArrayList
import kotlinx.coroutines.async

class WriteExamReportViewModel : BaseActivityViewModel() {

    /**
     * These start empty and serve as the query for the practice category lookup in
     * getWriteExamEveryDayPracticeResult.
     */
    var examCategory = ""
    var examChildCategory = ""
    var subjectCategory = ""

    var restartExamLogIdBeanLiveData = MutableLiveData<RestartExamLogIdBean>()
    var writeExamReportBeanLiveData = MutableLiveData<WriteExamReportBean>()
    val getWriteExamLogIdLiveData = MutableLiveData<GetWriteExamLogId>()
    /**
     * Only ever set to true in this class, on success and on failure, as a signal to dismiss
     * progress.
     */
    val hideProgressLiveData = MutableLiveData<Boolean>()
    val writeExamDaysBeanLiveData = MutableLiveData<WriteExamDaysBean>()
    val examWriteTestLogBeanLiveData = MutableLiveData<ExamWriteNewsWeekTestLogBean>()
    val restartTestLogBeanLiveData = MutableLiveData<ExamWriteNewsWeekTestLogBean>()
    var everyDayPracticeResultBeanLiveData = MutableLiveData<WriteExamEveryDayPracticeResultBean>()
    /**
     * Set when the category lookup returns a nonzero code or a null or empty list.
     */
    var taskLineEmptyLiveData = MutableLiveData<Boolean>()
    var collectPageStatus = MutableLiveData<WriteExamCollectPageStatusBean>()

    /**
     * 更改flag
     */
    fun changeWriteExamCollectPageStatus(reviewId: String, state: Int) {
        rxHttpRequest {
            onRequest {
                collectPageStatus.value =
                    ApiService.changeWriteExamCollectPageStatus(reviewId, state).await()
            }
            // An empty handler leaves collectPageStatus at its previous value and sends no
            // progress signal.
            onError {

            }
        }
    }

    /**
     * 获取test_log 新闻评论和公文批改
     */
    fun getExamWriteNewsWeekTestLog(reviewId: String) {
        rxHttpRequest {
            onRequest {
                examWriteTestLogBeanLiveData.value =
                    ApiService.getExamWriteNewsWeekTestLog(reviewId).await()
                // Set after the result is posted, so observers receive the data before progress is
                // hidden.
                hideProgressLiveData.value = true
            }
            onError {
                hideProgressLiveData.value = true
            }
        }

    }

    /**
     * 重新获取test_log
     */
    fun getRestartTestLog(reviewId: String) {
        rxHttpRequest {
            onRequest {
                // Same endpoint as getExamWriteNewsWeekTestLog, but posted to a separate LiveData
                // so observers can tell a reload from the first load.
                restartTestLogBeanLiveData.value =
                    ApiService.getExamWriteNewsWeekTestLog(reviewId).await()
                hideProgressLiveData.value = true
            }
            onError {
                hideProgressLiveData.value = true
            }
        }
    }

    /**
     * 根据考试id 重新做一套试卷
     */
    fun getRestartWriteExamLogId(oldLogId: String) {
        rxHttpRequest {
            onRequest {
                restartExamLogIdBeanLiveData.value = ApiService.getRestartExamLogId(oldLogId).await()
            }
            // A failure updates no LiveData and does not hide progress.
            onError {

            }
        }
    }


    /**
     * 获取申论天数
     */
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
     * 获取申论每日一练的成绩
     */
    fun getWriteExamEveryDayPracticeResult() {
        rxHttpRequest {
            onRequest {
                // The lookup is caught here, so a failure becomes null instead of reaching
                // onError. A null bean skips both branches below and only hides progress, as onError does.
                val categoryIdBean = async {
                    try {
                        ApiService.getEverydayPracticeCategory(
                            examCategory, examChildCategory, subjectCategory, 1, 5, 2
                        ).await()
                    } catch (e: Exception) {
                        null
                    }
                }.await()
                categoryIdBean?.let { bean ->
                    val list = bean.data.list
                    // Only the first entry's id is used; with three categories listed, only the
                    // first one's result is fetched.
                    if (bean.code == 0 && list != null && list.isNotEmpty()) {
                        // This second call sits outside the try above, so a failure here is not
                        // turned into null.
                        everyDayPracticeResultBeanLiveData.value =
                            ApiService.getWriteExamEveryDayPracticeResult(
                                list.first().id
                            ).await()
                    } else {
                        //当前申论暂无任务题型
                        hideProgressLiveData.value = true
                        // Neither branch here posts a practice result, only the two flags.
                        taskLineEmptyLiveData.value = true
                    }
                } ?: run { hideProgressLiveData.value = true }
            }
            onError {
                hideProgressLiveData.value = true
            }
        }
    }

    /**
     * 获取newLogId
     */
    fun getWriteExamLogId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        questionKeyPoints: ArrayList<String>
    ) {
        rxHttpRequest {
            onRequest {
                // These parameters shadow the fields of the same names, so the passed values are
                // used and the stored categories are ignored.
                getWriteExamLogIdLiveData.value = ApiService.getWriteExamLogId(
                    examCategory, examChildCategory,
                    subjectCategory, questionKeyPoints, true
                ).await()
                hideProgressLiveData.value = true
            }
            onError {
                hideProgressLiveData.value = true
            }
        }

    }

    /**
     * 根据考试id、isNewQk获取report
     */
    fun getWriteExamReport(logId: String, isNewQk: Boolean) {
        rxHttpRequest {
            onRequest {
                val writeExamReportBean = ApiService.getWriteExamReport(logId, isNewQk).await()
                // Numbering runs across all sections without resetting: sections holding 3 and 2
                // questions get indices 0, 1, 2 and then 3, 4.
                var question_order = 0
                for (b in writeExamReportBean.data.answer_struct) {
                    for (paper: PaperQuestion in b.paper_questions) {
                        paper.global_index = question_order++
                    }
                }
                // Posted only after every question is numbered, so observers never see a report
                // without global_index values.
                writeExamReportBeanLiveData.value = writeExamReportBean
            }
            // On failure the report LiveData keeps its old value and progress is not hidden.
            onError {

            }
        }
    }
}
