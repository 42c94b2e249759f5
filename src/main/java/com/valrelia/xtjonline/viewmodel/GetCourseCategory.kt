/*
 * Fetches course categories and stores only the category list.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.Cate
import api.ApiService

suspend fun MainVmShareViewModel.getCourseCategory() {
    courseCategoryResult.value = ApiService.getCourseCategory().await().data.courseCategory.cateList.let {
        // A value that is not a MutableList, including null, is stored as null.
        if (it is MutableList<Cate>) {
            it
        } else {
            null
        }
    }

}
