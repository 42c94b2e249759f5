/*
 * Runs a keyword question search, with page and size supplied by the caller and the exam filters
 * held here. The result goes to searchResultBeanLiveData, and a request failure is shown through
 * ErrorToastHelper.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteSearchQuestionResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class ExamWriteSearchQuestionViewModel : BaseActivityViewModel() {

    /**
     * selectParentExamType starts with this same value, so a new instance filters by it until
     * another type is chosen.
     */
    val defaultParentExamType = "公务员"

    //监狱警察	政法干警
    var selectParentExamType = "公务员"

    //	公安
    var selectChildExamType = ""

    //	刑法
    var selectSubjectCategory = ""

    val searchResultBeanLiveData = MutableLiveData<ExamWriteSearchQuestionResultBean>()

    fun startExamWriteQuestionSearch(page: Int, pageSize: Int, keyword: String) {
        rxHttpRequest {
            onRequest {
                // Each call replaces the LiveData value, so pages are not accumulated here. For
                // example, fetching page 2 overwrites page 1, and "全部分类" is sent as an empty
                // parent type.
                searchResultBeanLiveData.value = ApiService.searchQuestion(
                    page,
                    pageSize,
                    if (selectParentExamType == "全部分类") {
                        ""
                    } else {
                        selectParentExamType
                    },
                    selectChildExamType,
                    keyword,
                    selectSubjectCategory
                ).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

}
