/*
 * Bundles a countdown, exercise index, search details, a mutable info list, and a list field typed
 * as Any.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class FastExerciseRememberInputData(
    val countdown: Int,
    val data_search_info: FastExerciseRememberInputDataSearchInfo,
    val exercise_index: Int,
    val info: ArrayList<FastExerciseRememberInputInfo>,
    val list: Any
)
