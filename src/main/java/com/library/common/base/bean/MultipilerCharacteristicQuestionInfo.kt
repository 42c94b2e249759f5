/*
 * Carries one flag, is_learn_all, so equality compares only that flag.
 */
package com.library.common.base.bean

data class MultipilerCharacteristicQuestionInfo(
        val is_learn_all: Boolean
)
