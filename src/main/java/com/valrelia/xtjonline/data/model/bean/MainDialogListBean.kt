/*
 * Response pairing an integer code with a list of dialog entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class MainDialogListBean(
    val code: Int,
    val data: List<MainDialogListBeanData>
)
