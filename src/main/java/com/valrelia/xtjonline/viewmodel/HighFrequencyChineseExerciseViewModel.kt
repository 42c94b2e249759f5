/*
 * Loads a high-frequency Chinese character exercise from ApiService and uploads answer results.
 * Each response goes out through its own MutableLiveData for observers. Both requests run inside
 * rxHttpRequest and set the LiveData value to the awaited response. The two event LiveData,
 * nowIndex and questionBeans are held here, but this class never changes them itself.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.HighFrequencyChineseExerciseBean
import com.library.common.base.bean.HighFrequencyChineseExerciseItem
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.ext.rxHttpRequest

import java.util.ArrayList

import network.ApiService

/**
 *高频汉字练习
 */
class HighFrequencyChineseExerciseViewModel : BaseActivityViewModel() {
    var exerciseType = 0
    var toRecordActivityEvent: MutableLiveData<Boolean> = MutableLiveData()
    var showNextQuestionEvent: MutableLiveData<Boolean> = MutableLiveData()
    var nowIndex = 5
    val questionBeans = ArrayList<HighFrequencyChineseExerciseItem>()
    var highFrequencyChineseExerciseBeanLiveData: MutableLiveData<HighFrequencyChineseExerciseBean> = MutableLiveData()

    /**
     * 获得高频汉字练习
     */
    fun getHighFrequencyChineseExercise(exerciseType: Int, exerciseIndex :Int) {
        rxHttpRequest {
            // The exerciseType parameter shadows the property of the same name, so this call
            // leaves the property unchanged. The LiveData value is set only after await returns.
            onRequest = { highFrequencyChineseExerciseBeanLiveData.value = ApiService.getHighFrequencyChineseExercise(exerciseType,exerciseIndex).await() }
            onError = { }
        }
    }

    /**
     * 上传答题结果
     */
    val uploadMultipilerCharacteristicQuestionResultLiveData = MutableLiveData<UploadMultipilerCharacteristicQuestionResultBean>()
    fun uploadMultiplierCharacteristicQuestionResult(paramBean: UploadMultipilerCharacteristicQuestionParamBean) {
        rxHttpRequest {
            // Observers receive a value only after the awaited upload response returns.
            onRequest = { uploadMultipilerCharacteristicQuestionResultLiveData.value = ApiService.uploadMultiplierCharacteristicQuestionResult(paramBean).await() }
            onError = { }
        }
    }

}
