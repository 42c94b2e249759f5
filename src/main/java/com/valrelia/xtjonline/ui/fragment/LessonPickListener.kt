/*
 * Handles a lesson picked in the live note dialog by posting it to the app-wide event view model's
 * switch-lesson event and then closing the fragment's lesson dialog, which is skipped when null.
 */
package com.valrelia.xtjonline.ui.fragment

import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.ui.dialog.LivingNoteDialog

class LessonPickListener(private val fragment: LiveLessonInteractFragment) :
    LivingNoteDialog.LessonSelectListener {
    override fun onLessonSelected(bean: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean) {
        AppGlobals.getEventViewModel().switchChapterLessonBeanDataEvent.value = bean
        fragment.liveLessonDialog?.dismiss()
    }
}
