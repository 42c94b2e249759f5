package com.valrelia.xtjonline.data.model.bean

import com.library.common.core.bean.CourseDataBean

/**
 * @Package:        com.valrelia.xtjonline.data.model.bean
 * @ClassName:      ChapterListCached
 */
data class ChapterListCached(
    val chapter: List<CourseDataBean.DataBean.ChapterListBean.ChapterBean>
)
