/*
 * Holds only a list of integer course category ids.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseCategoryList(val courseCategoryId:List<Int>)
