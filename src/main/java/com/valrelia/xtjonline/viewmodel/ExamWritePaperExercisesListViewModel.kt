/*
 * Fetches one page of written-exam paper exercises filtered by the three category fields. On a
 * successful response it drops papers whose is_show is false. It then publishes the response and a
 * loading-hide flag, which is also raised on error.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.WriteExamPaperExercisesBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class ExamWritePaperExercisesListViewModel : BaseActivityViewModel() {

    //一级
    var examCategory = ""
    //二级
    var examChildCategory = ""
    //三级
    var subjectCategory = ""


    val writeExamPaperExercisesBeanLiveData = MutableLiveData<WriteExamPaperExercisesBean>()

    var loadingHideEvent = MutableLiveData<Boolean>()

    fun getWriteExamPaperExercisesBean(pageIndex: Int,pageSize: Int){

        rxHttpRequest {

            onRequest {
                // The three category fields are read at request time, so set them before calling;
                // each starts as an empty string.
                val response = ApiService.getWriteExamPaperExercisesList(pageIndex, pageSize, examCategory,
                    examChildCategory, subjectCategory).await()

                //只保留需要显示的试卷
                if (response.code == 0){

                    val data = response.data
                    val list = data.list
                    val listTemp = list.filter { it.is_show }
                    // Rewrites the response's own list in place: 5 papers with 2 shown leave 2,
                    // and none shown leave it empty.
                    list.apply {
                        clear()
                        if (listTemp.isNotEmpty()){
                            addAll(listTemp)
                        }

                    }

                }

                // Published even when code is non-zero, with the list left unfiltered.
                writeExamPaperExercisesBeanLiveData.value =  response
                loadingHideEvent.value = true
            }

            onError { loadingHideEvent.value = true }

        }

    }



}
