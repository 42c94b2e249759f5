/*
 * Immutable data holder grouping GuoKaoCountDownTimerBeanDataDataX entries, data packs, two
 * integer index lists, and exam time, intro and title text.
 */
package com.valrelia.xtjonline.data.model.bean

data class GuoKaoCountDownTimerBeanData(
    val data: List<GuoKaoCountDownTimerBeanDataDataX>,
    val data_pack: List<DataPack>,
    val exam_time: String,
    val intro: String,
    val course_index: List<Int>,
    val data_pack_index: List<Int>,
    val title: String
)
