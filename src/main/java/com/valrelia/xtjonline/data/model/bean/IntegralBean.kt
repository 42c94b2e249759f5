/*
 * Mutable holder pairing an Int type with numStr; both can be reassigned.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralBean(var type:Int,var numStr:String)
