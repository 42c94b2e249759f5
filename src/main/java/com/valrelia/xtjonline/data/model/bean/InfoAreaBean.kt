/*
 * Holds an integer code, a message and a mutable java.util.ArrayList of InfoAreaData.
 */
package com.valrelia.xtjonline.data.model.bean

import java.util.ArrayList

data class InfoAreaBean(
    val code: Int,
    val data: ArrayList<InfoAreaData>,
    val msg: String
)
