/*
 * Wraps the my-course search reply; data holds SearchMyCourseDataX, same envelope as
 * SearchDataBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchMyCourseBean(
    val `data`: SearchMyCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
