/*
 * Per-city counts, read from the JSON key CityData, plus today's and seven-day totals.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class InfoAreaExamData(
	@SerializedName("CityData") val cityData: List<InfoAreaExamCityData>,
	val seven_day_total_count: Int,
	val today_total_count: Int
)
