/*
 * Holds the single url string reached through MiniProgramCodeBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class MiniProgramCodeBeanData(
    val url: String
)
