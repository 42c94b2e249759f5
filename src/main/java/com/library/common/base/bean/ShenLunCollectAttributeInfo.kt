/*
 * Immutable record pairing an untyped collect_info value with template id, name and user_id.
 */
package com.library.common.base.bean

data class ShenLunCollectAttributeInfo(
    val collect_info: Any,
    val collect_template_id: Int,
    val collect_template_name: String,
    val user_id: String
)
