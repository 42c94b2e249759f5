/*
 * One material entry, given as text plus an integer type code.
 */
package com.library.common.base.bean

data class DataFindNumQuestionMaterial(
        val question_material_text: String,
        val question_material_type: Int
)
