/*
 * Searches questions by image using the exam type, child type and subject held in this view model,
 * and publishes the first result page to examWriteSearchImageQuestionResultLiveData for observers.
 * Set the three selection fields before calling the search.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteSearchQuestionResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteSearchImgQuestionResultViewModel : BaseActivityViewModel() {

    var examWriteSearchImageQuestionResultLiveData = MutableLiveData<ExamWriteSearchQuestionResultBean>()

    //监狱警察	政法干警
    var selectParentExamType = ""

    //	公安
    var selectChildExamType = ""

    //	刑法
    var selectSubjectCategory = ""

    fun getExamWriteSearchImageQuestionResult(imageUrl: String) {
        rxHttpRequest {
            onRequest {
                // The request always asks for page 1 with 50 items. A parent type of "全部分类" is
                // sent as an empty string, and any other value is passed through unchanged,
                // including the initial empty one.
                examWriteSearchImageQuestionResultLiveData.value = ApiService.searchQuestionByImage(
                    1,
                    50,
                    if (selectParentExamType == "全部分类") {
                        ""
                    } else {
                        selectParentExamType
                    },
                    selectChildExamType,
                    imageUrl,
                    selectSubjectCategory
                ).await()
            }
            onError {

            }
        }
    }
}
