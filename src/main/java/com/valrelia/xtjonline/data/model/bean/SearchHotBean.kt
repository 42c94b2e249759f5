/*
 * Wraps the hot search reply in the same four-field envelope as SearchDataBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchHotBean(
    val `data`: SearchHotBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
