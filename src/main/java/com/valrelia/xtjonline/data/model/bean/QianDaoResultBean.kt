/*
 * Holds two nullable integers, today and next, both defaulting to zero.
 */
package com.valrelia.xtjonline.data.model.bean

data class QianDaoResultBean(val today: Int? = 0, val next: Int? = 0)
