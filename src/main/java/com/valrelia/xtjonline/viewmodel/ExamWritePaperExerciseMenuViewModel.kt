/*
 * Loads a written-exam paper's exercise menu and the log ID for starting exercises. Each method
 * awaits its ApiService call, publishes the result to its own LiveData, then sets loadingEvent to
 * true. A failed request also sets that flag.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ExamWritePaperExerciseStartDoGetLogIdBean
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuBean
import network.ApiService

class ExamWritePaperExerciseMenuViewModel : BaseActivityViewModel() {



    var writeExamPaperExercisesMenuBeanLiveData = MutableLiveData<WriteExamPaperExercisesMenuBean>()


    /**
     * Set to true on both success and failure, so it only means a request ended, not that data
     * arrived.
     */
    val loadingEvent =  UnPeekLiveData<Boolean>()


    var examWritePaperExerciseStartDoGetLogIdBeanLiveData = MutableLiveData<ExamWritePaperExerciseStartDoGetLogIdBean>()


    /**
     * 获取开始做题的日志ID
     */
    fun getExamWritePaperExerciseStartDoGetLogIdBean(handoutsId: String, catalogueId: String, downloadLogId: String){

        rxHttpRequest {
            onRequest{

                examWritePaperExerciseStartDoGetLogIdBeanLiveData.value  = ApiService.getExamWritePaperExerciseStartDoGetLogIdBean(handoutsId,
                    catalogueId, downloadLogId).await()
                // Reached only after the await returns and the log ID is assigned, so the flag
                // follows the published result.
                loadingEvent.value = true
            }

            onError { loadingEvent.value = true }
        }

    }

    /**
     * 获取笔试试卷练习目录
     */
    fun getWriteExamPaperExercisesMenu(downloadLogNumId: Int){

        rxHttpRequest {
            onRequest {

                writeExamPaperExercisesMenuBeanLiveData.value = ApiService.getWriteExamPaperExercisesMenu(downloadLogNumId).await()
                loadingEvent.value = true

            }

            // On failure the menu LiveData keeps its previous value, if any.
            onError { loadingEvent.value = true }
        }



    }
}
