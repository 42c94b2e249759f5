/*
 * Top-level area entry holding its cities; as a plain class it compares by identity, not contents.
 */
package com.valrelia.xtjonline.data.model.bean

import com.contrarywind.interfaces.IPickerViewData

class InfoAreaData(
    var citys: ArrayList<InfoAreaCity>,
    var name: String
) : IPickerViewData {
    /**
     * The picker uses this name as the option's label.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
