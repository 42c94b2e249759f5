/*
 * Groups new courses with similar courses, both flat and as nested lists.
 */
package com.library.common.core.bean

data class CourseHasNewVersionBeanData(
    val new_course: List<NewCourse>,
    val similar_course: List<SimilarCourse>,
    val similar_courses: List<List<SimilarCourse>>
)
