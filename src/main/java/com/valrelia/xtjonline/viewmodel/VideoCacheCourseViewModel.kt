/*
 * Loads the locally cached lessons of one category from the app's lesson DAO and publishes the
 * list through a LiveData that views observe.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.App

class VideoCacheCourseViewModel : BaseViewModel() {

    /**
     * The DAO is fetched from App.instance once, when the view model is built, so the application
     * must be initialized first.
     */
    private val chapterLessonBeanDao = App.instance.chapterLessonDao()

    var chapterLessonBeanList: MutableLiveData<kotlin.collections.List<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>> =
        MutableLiveData()
    /**
     * 从数据库获取被缓存到数据本地的视频课程内容
     */
    fun getCacheLessonDataFromDatabase(categoryId: String){
        // toInt() throws NumberFormatException for a non-numeric id, and setting value must happen
        // on the main thread.
        chapterLessonBeanList.value = chapterLessonBeanDao.getLessonsByCategory(categoryId.toInt())
    }



}
