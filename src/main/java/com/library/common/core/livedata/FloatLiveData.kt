package com.library.common.core.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Float 类型 LiveData数据监听
 */
class FloatLiveData(value: Float = 0.0f): MutableLiveData<Float>(value) {

    /**
     * 获取值
     */
    override fun getValue(): Float = super.getValue()!!
}
