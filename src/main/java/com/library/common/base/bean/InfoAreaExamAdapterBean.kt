/*
 * One adapter row: a type, an optional title and optional city counts.
 */
package com.library.common.base.bean

data class InfoAreaExamAdapterBean(
    val type:Int,
    val title:String?,
    val data:InfoAreaExamCityData?
)
