/*
 * Immutable value object holding a single url string, compared by value.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoSharePostQrCodeData(val url: String)
