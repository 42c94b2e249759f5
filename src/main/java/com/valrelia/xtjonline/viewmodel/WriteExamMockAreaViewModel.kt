/*
 * Loads mock area data for four selection strings and publishes it in
 * writeExamMockAreaBeanLiveData. Set examCategory, examChildCategory, subjectCategory and province
 * before calling getWriteExamMockArea.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.MockReviewAreaBean
import com.library.common.ext.rxHttpRequest

import network.ApiService

class WriteExamMockAreaViewModel : BaseActivityViewModel() {

    var examCategory: String = ""

    var examChildCategory: String = ""

    var subjectCategory: String = ""

    var province: String = ""


    val writeExamMockAreaBeanLiveData = MutableLiveData<MockReviewAreaBean>()

    fun getWriteExamMockArea() {
        rxHttpRequest {
            // The fields are read here, when the block runs, and the LiveData is set only after
            // await returns.
            onRequest = {
                writeExamMockAreaBeanLiveData.value = ApiService.getWriteExamMockArea(
                    examCategory,
                    examChildCategory,
                    subjectCategory,
                    province
                ).await()
            }
            // A failure leaves the LiveData as it was.
            onError = {
            }
        }
    }

}
