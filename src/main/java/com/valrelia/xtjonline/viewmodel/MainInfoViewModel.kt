/*
 * Holds the selected province, city name, exam types and search keys as mutable fields, with no
 * logic of its own.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.base.BaseViewModel

class MainInfoViewModel: BaseViewModel() {
    var mSelectProvince:String = ""
    var mCityName:String = ""
    var examTypes:ArrayList<String> = ArrayList()
    var searchKeys:String = ""
}
