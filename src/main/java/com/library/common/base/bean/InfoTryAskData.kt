/*
 * Holds a single immutable string field, try_ask_me, as a data class.
 */
package com.library.common.base.bean

data class InfoTryAskData(   //试问我是否可使用
    val try_ask_me: String
)
