/*
 * Click listener for second-level download rows; it ignores every click.
 */
package com.valrelia.xtjonline.ui.activity

import app.course.provider.CacheCourseDownloadSecondProvider
import com.chad.library.adapter.base.entity.node.BaseNode

class DataSelectListener:CacheCourseDownloadSecondProvider.ItemClickListener {
    override fun onItemClick(data: BaseNode, position: Int) {
        // 点击时无需处理
    }

}
