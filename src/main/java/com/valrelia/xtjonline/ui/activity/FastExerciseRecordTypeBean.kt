/*
 * Immutable value pairing a display name with two module type integers.
 */
package com.valrelia.xtjonline.ui.activity

data class FastExerciseRecordTypeBean(val name: String, val moduleTYpe: Int, val secondModuleType: Int )
