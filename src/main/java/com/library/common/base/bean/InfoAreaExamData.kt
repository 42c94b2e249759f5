package com.library.common.base.bean

/**
 * The two totals are stored values, not computed here from the CityData entries.
 */
data class InfoAreaExamData(
	val CityData: List<InfoAreaExamCityData>,
	val seven_day_total_count: Int,
	val today_total_count: Int
)
