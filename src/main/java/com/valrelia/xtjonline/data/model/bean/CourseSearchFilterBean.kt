package com.valrelia.xtjonline.data.model.bean

/**
 * Same envelope shape as SearchHotBean, but data carries the course search filters.
 */
data class CourseSearchFilterBean(
    val `data`: CourseSearchFilterData,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)

data class CourseSearchFilterData(
    val courseSearchFilter: CourseSearchFilter
)

data class CourseSearchFilter(
    val searchFilter: List<SearchFilter>
)
