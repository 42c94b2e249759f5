/*
 * Pairs an integer code with an UpdateUserInfoResultBeanData of non-null profile and place
 * strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateUserInfoResultBean(
    val code: Int,
    val data: UpdateUserInfoResultBeanData
)
