/*
 * Holds the chosen province, city, exam types and search keys, with no logic of its own.
 */
package com.valrelia.xtjonline.viewmodel

import java.util.ArrayList

class InfoAreaAndCollectionViewModel : BaseActivityViewModel(){

    var mSelectProvince = ""
    var mCityName = ""
    var examTypes = ArrayList<String>()
    var searchKeys = ""
}
