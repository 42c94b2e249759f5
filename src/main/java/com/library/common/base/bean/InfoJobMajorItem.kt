/*
 * Tree node for the wheel-view picker: child nests sub-items, level is mutable, and provideText
 * supplies major_name as the label.
 */
package com.library.common.base.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

class InfoJobMajorItem : TextProvider {

    var level: Int = 0

    val major_id: Int = 0

    val parent_id: Int = 0

    var child: ArrayList<InfoJobMajorItem> = arrayListOf<InfoJobMajorItem>()

    val major_name: String = ""

    override fun provideText(): String {
        return major_name
    }
}
