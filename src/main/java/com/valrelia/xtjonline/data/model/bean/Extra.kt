/*
 * Holds an express delivery code and the name of its company, both as strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class Extra(
    val expressCode: String,
    val expressCompany: String
)
