/*
 * One city's name with its exam counts for today and for seven days.
 */
package com.library.common.base.bean

data class InfoAreaExamCityData(
	val name: String,
	val seven_day_count: Int,
	val today_count: Int
)
