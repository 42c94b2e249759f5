/*
 * Holds the state for the written-exam screen. Each public method makes one ApiService call inside
 * rxHttpRequest, awaits it, and stores the response bean in its own LiveData field for the UI to
 * observe. The fetches (question count and year, user type and area, child types, banners) and the
 * updates (question settings, type and area) are independent, so no call order is enforced. An
 * update does not refresh the matching fetched field. Every onError block is empty, so nothing
 * here reacts to a failed request.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ExamWriteBannerBean
import com.library.common.base.bean.ExamWriteBannerBeanDataItem
import com.library.common.base.bean.ExamWriteQuestionNumBean
import com.library.common.base.bean.ExamWriteQuestionNumsAndYearsBean
import com.library.common.base.bean.ExamWriteTypeChildBean
import com.library.common.base.bean.ExamWriteUpdateQuestionNumResultBean
import com.library.common.base.bean.UpdateWriteExamTypeAreaResultBean
import com.library.common.base.bean.WriteExamUserTypeAreaBean
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import network.ApiService

class MainExamWritViewModel : BaseViewModel() {

    /**
     * UnPeekLiveData, unlike the other fields, is meant not to replay its last value to newly
     * attached observers, so a banner click reaches them as a one-off event; nothing in this class
     * sets it.
     */
    val clickBannerEventLiveData = UnPeekLiveData<ExamWriteBannerBeanDataItem>()
    val writeExamUserTypeAreaBean = MutableLiveData<WriteExamUserTypeAreaBean>()
    val updateExamTypeAreaResultLiveData = MutableLiveData<UpdateWriteExamTypeAreaResultBean>()
    val examWriteTypeChildBeanLiveData = MutableLiveData<ExamWriteTypeChildBean>()
    val examWriteBannerBeanLiveData = MutableLiveData<ExamWriteBannerBean>()
    val examWriteUpdateQuestionNumResultBeanLiveData =
        MutableLiveData<ExamWriteUpdateQuestionNumResultBean>()
    val examWriteQuestionNumBeanLiveData = MutableLiveData<ExamWriteQuestionNumBean>()
    val examWriteQuestionNumAndYearLiveData =
        MutableLiveData<ExamWriteQuestionNumsAndYearsBean>()


    fun getExamWriteQuestionNumAndYear() {
        // Only this fetch checks login first; a logged-out user triggers no request and the
        // LiveData keeps its previous value.
        if (!isLogin()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                examWriteQuestionNumAndYearLiveData.value =
                    ApiService.getExamWriteQuestionNumAndYear().await()
            }
            onError = {}
        }
    }

    /**
     * The result goes to its own LiveData, so callers wanting fresh values must call
     * getExamWriteQuestionNumAndYear again.
     */
    fun updateExamWriteQuestionNumAndYear(questionNum: Int, limitYear: Int) {
        rxHttpRequest {
            onRequest = {
                examWriteUpdateQuestionNumResultBeanLiveData.value =
                    ApiService.updateExamWriteQuestionNumAndYear(
                        questionNum,
                        limitYear
                    )
                        .await()
            }
            onError = {}
        }
    }

    fun getUserWriteExamUserTypeAreaBeanData() {
        rxHttpRequest {
            onRequest = {
                writeExamUserTypeAreaBean.value = ApiService.getWriteExamUserTypeArea().await()
            }
            onError = {}
        }
    }


    fun getExamWriteTypeChild(examCategory: String, examChildCategory: String, area: String) {
        rxHttpRequest {
            onRequest = {
                examWriteTypeChildBeanLiveData.value =
                    ApiService.getExamWriteTypeChild(examCategory, examChildCategory, area).await()
            }
            onError = {

            }
        }
    }


    // 更新位置
    fun updateWriteExamTypeArea(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        province: String
    ) {
        rxHttpRequest {
            onRequest = {
                updateExamTypeAreaResultLiveData.value =
                    ApiService.updateWriteExamTypeArea(
                        examCategory,
                        examChildCategory,
                        subjectCategory,
                        province
                    )
                        .await()
            }
            onError = {

            }
        }
    }


    /**
     * Publishes the banner response only after filtering its list, so observers never see the raw
     * list when a filtered one exists.
     */
    fun getExamWritBanner(examCategory: String, examChildCategory: String, province: String) {
        rxHttpRequest {
            onRequest = {
                val api =
                    ApiService.getExamWriteBanner(examCategory, examChildCategory, province)
                        .await()
                val data: List<ExamWriteBannerBeanDataItem> = api.data.list

                // keep only items that have a banner image
                val dataNew: MutableList<ExamWriteBannerBeanDataItem> = mutableListOf()
                data.forEach {
                    if (!it.banner_img.isNullOrEmpty()) {
                        dataNew.add(it)
                    }
                }
                if (dataNew.isNotEmpty()) {
                    // The list is replaced only when at least one item has an image: of three
                    // items with one empty banner_img, two remain; if all three lack images, the
                    // original three are kept.
                    api.data.list = dataNew

                }
                examWriteBannerBeanLiveData.value = api
            }
            onError = {

            }
        }

    }


}
