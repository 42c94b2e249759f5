/*
 * A single search hint entry that holds only its title_name text.
 */
package com.library.common.base.bean

data class SearchDataHintBeanData(
    val title_name: String
)
