/*
 * Extension functions overwrite an existing page item or dot in place and return that same object,
 * so instances can be reused and calls chained.
 */
package com.valrelia.starway.bean

import com.valrelia.starway.util.CommonUtils.roundToTwoDecimals

fun PageNewDotDataBeanItem.reset(page_id: Long, version: Long,handwritingData: MutableList<HandwritingNewDotData>): PageNewDotDataBeanItem {
    this.page_id = page_id
    this.version = version
    // Clearing first means the list ends up holding only the new entries, not old ones plus new.
    this.handwriting_data.clear()
    this.handwriting_data.addAll(handwritingData)
    return this
}

fun HandwritingNewDotData.reset(t:Int,x:Float,y:Float): HandwritingNewDotData {
    this.t = t
    this.x = x.roundToTwoDecimals()
    this.y = y.roundToTwoDecimals()
    return this
}
