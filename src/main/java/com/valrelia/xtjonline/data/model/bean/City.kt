/*
 * Holds one city, with property names spelled as their keys, so no SerializedName is needed.
 */
package com.valrelia.xtjonline.data.model.bean

data class City(
    val CityInitial: String,
    val Code: Int,
    val Initials: String,
    val Name: String
)
