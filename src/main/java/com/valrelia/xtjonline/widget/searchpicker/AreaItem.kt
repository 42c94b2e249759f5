/*
 * Three-level area tree and the picker's result; the tree types are Serializable so a list of them
 * can travel in the picker's arguments Bundle.
 */
package com.valrelia.xtjonline.widget.searchpicker

import java.io.Serializable

/**
 * 地区选择的一级（省）、二级（市）、三级（区县），value 为提交用的编码
 */
data class AreaItem(
    val name: String,
    val value: String,
    val children: List<AreaLevel2> = emptyList()
) : Serializable

data class AreaLevel2(
    val name: String,
    val value: String,
    val children: List<AreaLevel3> = emptyList()
) : Serializable

data class AreaLevel3(
    val name: String,
    val value: String
) : Serializable

/**
 * 选择结果：选到哪一级，更深的级别为 null；selectedValue 为最深一级的编码
 */
data class AreaResult(
    val province: AreaItem,
    val city: AreaLevel2?,
    val county: AreaLevel3?
) {
    /**
     * Code of the deepest chosen level: a city set with county null gives the city's value.
     */
    val selectedValue: String
        get() = county?.value ?: city?.value ?: province.value
}
