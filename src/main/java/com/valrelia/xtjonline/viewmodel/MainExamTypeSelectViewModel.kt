/*
 * Fetches written-exam types from ApiService, trims the response to a fixed set of titles, and
 * publishes the trimmed bean through examTypeBeanLiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamTypeBeanData
import com.library.common.base.bean.WritExamTypeBean
import com.library.common.ext.rxHttpRequest

import network.ApiService

class MainExamTypeSelectViewModel : BaseViewModel() {

    var examTypeBeanLiveData = MutableLiveData<WritExamTypeBean>()

    /**
     * Matching is exact string equality, so a title with extra spaces or different wording is
     * dropped.
     */
    val filterExamTypeNames = arrayListOf(
        "公务员", "事业单位", "教师招聘", "教师资格证",
        "专升本", "军队文职", "公安联考", "医疗招聘", "三支一扶", "选调生"
    )

    fun getExamTypeBean() {
        rxHttpRequest {
            onRequest = {
                // Keep only the exam types whose title is in filterExamTypeNames
                ApiService.getWritExamType().await().apply {
                    val newList = arrayListOf<ExamTypeBeanData>()
                    // filter keeps the server's order, not this list's order, and an empty
                    // response yields an empty list.
                    newList.addAll(data.filter {
                        filterExamTypeNames.contains(it.title)
                    })
                    data = newList
                }.let {
                    examTypeBeanLiveData.value = it
                }
            }
            onError = {

            }
        }
    }

}
