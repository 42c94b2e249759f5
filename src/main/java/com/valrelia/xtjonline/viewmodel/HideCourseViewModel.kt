package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel

class HideCourseViewModel : BaseViewModel() {
    /**
     * Both holders start with no value, so observers get nothing until one is posted.
     */
    private var hideCourseLiveData: MutableLiveData<Any?> = MutableLiveData()
    private var hideCourseStatusLiveData: MutableLiveData<Any?> = MutableLiveData()

}
