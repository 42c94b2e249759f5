/*
 * Pairs a letter with its city entries; the list defaults to a new empty ArrayList.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class InfoAreaExamDataCollection(
    val datas: ArrayList<InfoAreaExamCityData> = arrayListOf(),
    val letter: String
)
