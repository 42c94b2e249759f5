/*
 * Top-level mobile update result: the data payload plus presence flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateMobileBean(
    val `data`: UpdateMobileDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
