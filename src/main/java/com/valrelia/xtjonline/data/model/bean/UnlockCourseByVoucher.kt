package com.valrelia.xtjonline.data.model.bean

/**
 * Answer of the UnlockCourseByVoucher mutation; the screens only react to its arrival.
 */
data class UnlockCourseByVoucher(
    val `data`: Any,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
