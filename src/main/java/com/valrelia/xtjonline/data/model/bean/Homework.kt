/*
 * Pairs an integer key with a string value; both are read-only.
 */
package com.valrelia.xtjonline.data.model.bean

data class Homework (
    val key:Int,
    val value:String
)
