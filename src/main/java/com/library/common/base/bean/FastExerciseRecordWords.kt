/*
 * Holds one word entry that a fast-exercise record carries, with its answer, explanations,
 * confusion examples, timestamps and a list of option strings.
 */
package com.library.common.base.bean

data class FastExerciseRecordWords (
    val analyse: String,
    val answer: String,
    val confusion_example: String,  //词语
    val confusion_explain: String,  //解释 拼音
    val created_time: String,
    val example: String,
    val explain: String,
    val id: String,
    val options: List<String>,
    val title: String,
   val updated_time: String
)
