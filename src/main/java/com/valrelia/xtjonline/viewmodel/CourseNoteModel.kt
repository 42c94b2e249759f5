/*
 * Loads a course's notes and deletes notes through ApiService. Each awaited response is published
 * into LiveData for observers to read. Only getCourseNote reports failures, through its own error
 * flag.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseNoteBean
import com.valrelia.xtjonline.data.model.bean.DeleteNoteResultBean
import network.ApiService
import java.net.UnknownHostException

class CourseNoteModel : BaseActivityViewModel() {
    /**
     * Holds the latest notes response from getCourseNote; each successful call replaces the
     * previous value.
     */
    var courseNoteBean = MutableLiveData<CourseNoteBean>()

    /**
     * 课件笔记加载失败
     */
    var loadCourseNoteError = UnPeekLiveData<Boolean>()

    /**
     * Set by deleteNote with the server's response for the note id it was given.
     */
    var deleteNoteResultBean = MutableLiveData<DeleteNoteResultBean>()

    /**
     * 删除笔记
     */
    fun deleteNote(noteId: Int) {
        rxHttpRequest {
            onRequest {
                deleteNoteResultBean.value = ApiService.deleteNote(noteId).await()
            }
            onError {

            }
        }
    }

    /**
     * 课件笔记
     */
    fun getCourseNote(courseId: String) {
        rxHttpRequest {
            onRequest {
                courseNoteBean.value = ApiService.getCourseNote(courseId).await()
            }
            onError {
                // The flag is set before the exception type is checked, so every load error
                // reports true. Only an UnknownHostException also shows a short toast.
                loadCourseNoteError.value = true
                if (it is UnknownHostException) {
                    ToastUtils.showShort("\u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e")
                }
            }
        }
    }
}
