/*
 * Holds a reply made of an integer code, string data and message.
 */
package com.valrelia.xtjonline.data.model.bean

data class StrengthenExerciseLogIdBean(
    val code: Int,
    val data: String,
    val message: String
)
