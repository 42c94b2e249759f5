package com.valrelia.xtjonline.data.model.bean

import ah.d_2

/**
 * This is the top level of the area tree. Each entry owns its citys, and each city owns its
 * countys.
 */
class InfoAreaData(
    var citys: ArrayList<InfoAreaCity>,
    var name: String
) : d_2 {
    /**
     * Only name is returned as the picker text. The nested citys are not part of it.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
