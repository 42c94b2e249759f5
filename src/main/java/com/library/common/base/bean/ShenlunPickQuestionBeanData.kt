/*
 * Page of picked questions, where total_count is stored apart from list and nothing here keeps it
 * equal to list.size.
 */
package com.library.common.base.bean

data class ShenlunPickQuestionBeanData(
    val list: List<ShenlunPickQuestionBeanItem>,
    val total_count: Int
)
