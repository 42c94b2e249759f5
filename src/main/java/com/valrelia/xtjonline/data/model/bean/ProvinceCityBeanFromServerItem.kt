/*
 * Describes one province item from the server: its Cits list of City, code, names and initials.
 */
package com.valrelia.xtjonline.data.model.bean

data class ProvinceCityBeanFromServerItem(
    val Cits: List<City>,
    val Code: Int,
    val Initials: String,
    val Name: String,
    val ProvincialInitial: String,
    val ShortName: String
)
