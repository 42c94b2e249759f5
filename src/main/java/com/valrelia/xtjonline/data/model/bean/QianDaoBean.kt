/*
 * Holds a response code, msg and nested result, each nullable with a default.
 */
package com.valrelia.xtjonline.data.model.bean

data class QianDaoBean(val code: Int? = 0, val msg: String? = "", val result: QianDaoResultBean? = null)
