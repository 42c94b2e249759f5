/*
 * Response carrying a category-list payload, a flag saying whether data is present, and untyped
 * error and extension fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseCategoryListBean(val data:WatchCourseCategoryListDataX,val dataPresent:Boolean,val errors:List<Any>,val extensions:Any)
