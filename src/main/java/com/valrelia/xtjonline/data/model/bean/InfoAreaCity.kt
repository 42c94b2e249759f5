/*
 * Holds a city's name and its reassignable list of county entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoAreaCity(
    var countys: ArrayList<InfoAreaCounty>,
    val name: String
)
