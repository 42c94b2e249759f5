/*
 * Holds three category strings, each empty until a caller sets it.
 */
package com.valrelia.xtjonline.viewmodel

class WriteExamFastPracticeViewModel : BaseActivityViewModel() {

    var examCategory: String = ""

    var examChildCategory: String = ""

    var subjectCategory: String = ""


}
