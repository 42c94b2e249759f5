/*
 * Shows the sticky chapter select container only in edit mode, then rebinds all rows so they
 * follow the new state.
 */
package com.valrelia.xtjonline.ui.activity

import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityCourseCacheDownloadBinding

fun CourseCacheDownloadActivity.updateEditStatusViews() {
    if (mViewModel.currentEditState) {
        subBinding.layoutStickyChapterSelectedIvContainer.setVisible()
    } else {
        subBinding.layoutStickyChapterSelectedIvContainer.setGone()
    }
    adapter.notifyDataSetChanged()
}
