/*
 * Fetches the data for an essay-exam preparation screen from ApiService. Each public method starts
 * one rxHttpRequest whose onRequest block awaits a call and writes the result into a matching
 * LiveData that the screen observes. The fields examCategory, examChildCategory, subjectCategory
 * and selectArea are shared state: several methods read them instead of taking them as parameters,
 * so the caller must set them before those requests. Some requests also send a hide-loading flag
 * from both onRequest and onError, while others leave onError empty so the old LiveData value
 * stays. The review-count and paper-count requests run only when isLogin() is true.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamModeTimesBean
import com.library.common.base.bean.ExamWriteKeyPointBean
import com.library.common.base.bean.ExamWriteNewsWeekBean
import com.library.common.base.bean.ExamWriteReviewCountBean
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.PaperExerciseCountBean
import com.library.common.base.bean.ShenlunPickQuestionBean
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ExamWriteRoomModeKeyPointUploadBean
import api.ApiService
import java.util.ArrayList

/**
 * 申论备考 子fragment
 */
class MainExamWritChildViewModel : BaseViewModel() {


    //申论备考 考试章节
    val examWriteKeyPointBeanLiveData = MutableLiveData<ExamWriteKeyPointBean>()

    //申论备考 获取日志id
    val getWriteExamLogIdLiveData = MutableLiveData<GetWriteExamLogId>()

    // 是否隐藏加载进度
    val hideProgressLiveData = MutableLiveData<Boolean>()

    //申论 审阅
    val reviewCountBeanLiveData = MutableLiveData<ExamWriteReviewCountBean>()
    //申论选题
    val shenlunPickQuestionLiveData = MutableLiveData<ShenlunPickQuestionBean>()

    //申论选题 日志id
    val shenLunPickQuestionWriteExamLogIdLiveData = MutableLiveData<GetWriteExamLogId>()
    /**
     * Set to true by getShenlunPickQuestion in both onRequest and onError, so the pick-question
     * loading indicator gets a hide signal on either path.
     */
    val hideProgressLoadPickQuestionEvent = UnPeekLiveData<Boolean>()

    //考试模式次数
    var examModeTimesBeanLiveData = MutableLiveData<ExamModeTimesBean>()

    //试卷练习数量
    var paperExerciseCountBeanLiveData = MutableLiveData<PaperExerciseCountBean>()

    //考试分类
    var examCategory = ""
    //次级考试分类
    var examChildCategory = ""
    //科目分类
    var subjectCategory = ""
    //地区
    var selectArea = ""

    /**
     * The onError block is empty, so on failure examModeTimesBeanLiveData keeps its previous value
     * and observers get no update.
     */
    fun getExamModeTimes() {
        rxHttpRequest {
            onRequest {
                examModeTimesBeanLiveData.value = ApiService.getExamModeTimes().await()
            }
            onError {
            }
        }
    }

    //申论备考 周新闻
    val examWriteNewsWeekBeanLiveData = MutableLiveData<ExamWriteNewsWeekBean>()

    //申论备考 隐藏加载动画
    var loadingHideEvent = MutableLiveData<Boolean>()

   /**
     * 申论备考 周新闻
     */
    fun getExamWriteNewsWeek(pageIndex: Int, pageSize: Int) {
        // Only the paging values come from the arguments. Category, sub-category, area and subject
        // are read from the view model fields, and the remaining filter arguments are fixed.
        rxHttpRequest {
            onRequest {
                examWriteNewsWeekBeanLiveData.value = ApiService.getExamWriteNewsWeek(
                    pageIndex,
                    pageSize,
                    examCategory,
                    examChildCategory,
                    -1,
                    -1,
                    "",
                    selectArea,
                    subjectCategory, arrayListOf(),

                ).await()
                // Set after the news value, so observers see the data before the hide signal. The
                // two room-mode requests also set loadingHideEvent, so one observer cannot tell
                // which request finished.
                loadingHideEvent.value = true
            }

            onError {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * The parameters shadow the fields of the same name, so only selectArea comes from view model
     * state, and only on the logged-in branch. The logged-out call sends no area at all.
     */
    fun getExamWritePoint(
        examCategory: String, examChildCategory: String, subjectCategory: String
    ) {
        rxHttpRequest {
            onRequest {
                if (!isLogin())
                    examWriteKeyPointBeanLiveData.value = ApiService.getExamWriteKeyPointUnLogin(
                        examCategory, examChildCategory, subjectCategory
                    ).await()
                else
                    examWriteKeyPointBeanLiveData.value =
                        ApiService.getExamWriteKeyPoint(examCategory, examChildCategory, subjectCategory, selectArea).await()
            }
            onError {

            }
        }
    }

    fun getExamWriteReviewCount(
        reviewType: Int,
        province: String,
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String

    ) {
        // When not logged in, it returns before any request, so reviewCountBeanLiveData stays
        // unchanged and no signal is sent.
        if (!isLogin())
            return
        rxHttpRequest {
            onRequest {
                // 联考不按地区查询
                var area = province
                // For example, a province of 联考 contains the character, so area becomes "". Any
                // other province string is passed through unchanged.
                if (province.contains("联"))
                    area = ""

                reviewCountBeanLiveData.value = ApiService.getExamWriteReviewCount(
                    reviewType,
                    area,
                    examCategory,
                    examChildCategory,
                    subjectCategory
                )
                    .await()
            }
            onError {

            }
        }
    }

    fun getPaperExerciseCount(
        examCategory: String, examChildCategory: String, subjectCategory: String
    ) {
        // Uses the same login gate as the review count: nothing is requested or posted for a
        // logged-out user.
        if (!isLogin())
            return
        rxHttpRequest {
            onRequest {
                paperExerciseCountBeanLiveData.value = ApiService.getPaperExerciseCount(
                    examCategory, examChildCategory, subjectCategory
                ).await()
            }
            onError {

            }
        }
    }

    fun getShenlunPickQuestion(category: String) {
        rxHttpRequest {
            onRequest {
                shenlunPickQuestionLiveData.value = ApiService.getShenlunPickQuestion(
                    category
                ).await()

                hideProgressLoadPickQuestionEvent.value = true
            }
            onError {
                hideProgressLoadPickQuestionEvent.value = true
            }
        }
    }

    /**
     * The result goes into its own LiveData, separate from getWriteExamLogIdLiveData, so the
     * pick-question flow and the custom-chapter flow never overwrite each other's log id.
     */
    fun getShenlunPickQuestionLogId(category: String, questionId: String) {
        rxHttpRequest {
            onRequest {
                shenLunPickQuestionWriteExamLogIdLiveData.value =
                    ApiService.getShenlunPickQuestionLogId(category, questionId).await()
            }
            onError {
            }
        }
    }

    /**
     * 申论出题模式自定义章节出题时请求出题日志id
     */


    fun getWriteExamLogId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        questionKeyPoints: ArrayList<String>
    ) {
        rxHttpRequest {
            onRequest {
                // The true argument is fixed and selectArea comes from the field.
                // hideProgressLiveData is set after the log id in onRequest and set again in
                // onError.
                getWriteExamLogIdLiveData.value = ApiService.getWriteExamLogId(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    questionKeyPoints,
                    true, selectArea
                )
                    .await()
                hideProgressLiveData.value = true
            }

            onError {
                hideProgressLiveData.value = true
            }
        }

    }

    /**
     * 申论房间模式作答题目时请求出题日志id
     */

    val getWriteExamRoomModeLogIdLiveData = MutableLiveData<GetWriteExamLogId>()

    fun getWriteExamRoomModeQuantaoLogId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        reviewId: String
    ) {
        rxHttpRequest {
            onRequest {
                // Writes to the same getWriteExamRoomModeLogIdLiveData as the custom-chapter
                // room-mode request below, so whichever of the two completes last decides the
                // value observers see.
                getWriteExamRoomModeLogIdLiveData.value = ApiService.getWriteExamRoomModeQuantaoLogId(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    reviewId, selectArea
                )
                    .await()
                loadingHideEvent.value = true
            }

            onError {
                loadingHideEvent.value = true
            }
        }
    }

    /**
     * 申论房间模式 专项/全套按自定义章节请求出题日志id
     */
    fun getWriteExamRoomModeZhuanXiangQuanTaoLogIdNew(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        uploadKeyPointList: ArrayList<ExamWriteRoomModeKeyPointUploadBean>,
        testExamType: Int,
        exercisesTime: Int
    ) {
        rxHttpRequest {
            onRequest {
                // Sends the uploaded key point list together with the test type, the exercise time
                // and the field selectArea. The result replaces whatever the reviewId-based
                // room-mode request stored.
                getWriteExamRoomModeLogIdLiveData.value = ApiService.getWriteExamRoomModeZhuanXiangQuanTaoLogIdNew(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    uploadKeyPointList,
                    testExamType,
                    exercisesTime,
                    selectArea
                )
                    .await()
                loadingHideEvent.value = true


            }

            onError {
                loadingHideEvent.value = true
            }
        }
    }
}
