/*
 * Wraps a list of Data items under a single read-only data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseFilterAddressBean(
    val data : List<Data>
)
