/*
 * Holds search data, a dataPresent flag, an errors list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadSearchBean(
    val `data`: UploadSearchDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
