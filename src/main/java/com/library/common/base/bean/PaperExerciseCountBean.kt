/*
 * Response wrapper whose payload is a single Int, alongside a status code and message.
 */
package com.library.common.base.bean

data class PaperExerciseCountBean(
    val code: Int,
    val data: Int,
    val message: String
)
