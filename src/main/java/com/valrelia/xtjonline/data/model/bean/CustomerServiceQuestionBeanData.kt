/*
 * Holds one customer-service question and its answer, with ids, a creation time string and integer
 * resolved and unresolved fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class CustomerServiceQuestionBeanData(
    val answer: String,
    val created_at: String,
    val id: Int,
    val parent_id: Int,
    val question: String,
    val resolved: Int,
    val unresolved: Int,
    val at: Int
)
