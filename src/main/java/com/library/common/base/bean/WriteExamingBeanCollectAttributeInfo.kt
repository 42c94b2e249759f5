/*
 * Holds template id and name, a user id, and collect_info typed Any, so any shape.
 */
package com.library.common.base.bean

data class WriteExamingBeanCollectAttributeInfo(
    val collect_info: Any,
    val collect_template_id: Int,
    val collect_template_name: String,
    val user_id: String
)
