package com.valrelia.xtjonline.data.model.bean

/**
 * The property shares its type's capitalised name, CourseRedeem, so references use that exact
 * spelling.
 */
data class CourseConversionBeanDataX(
    val CourseRedeem: CourseRedeem
)
