/*
 * Loads the hot and other exam-subject lists from bundled JSON assets into LiveData. Each loader
 * reads one asset, parses it, and sets the value synchronously, so it must be called on the main
 * thread. Nothing in this class fills selectedIdList or sets uploadExamTypeResult.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.AppGlobals
import com.library.common.base.BaseViewModel
import com.valrelia.xtjonline.data.model.bean.AddCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean
import com.valrelia.xtjonline.utils.JsonFormat
import org.json.JSONException

class ExamTypeViewModel : BaseViewModel() {

    var uploadExamTypeResult = MutableLiveData<AddCourseCategoryBean>()

    val selectedIdList = ArrayList<Int>()

    // 热门科目
    var examTypeHotData = MutableLiveData<List<ExamTypeBean>>()
    /**
     * If parseExamTypes throws the declared JSONException, the assignment is skipped and
     * examTypeHotData keeps its previous value.
     */
    @Throws(JSONException::class)
    fun loadExamTypeHotData() {
        val examTypeJson =
            JsonFormat.readAssetFile(
                "hot_exam_type.json",
                AppGlobals.application
            )
        val examTypeData = JsonFormat.parseExamTypes(examTypeJson)
        examTypeHotData.value = examTypeData
    }

    // 其他科目
    var examTypeOtherData = MutableLiveData<List<ExamTypeBean>>()
    @Throws(JSONException::class)
    fun loadExamTypeOtherData() {
        val examTypeJson =
            JsonFormat.readAssetFile(
                "other_exam_type.json",
                AppGlobals.application
            )
        val examTypeData = JsonFormat.parseExamTypes(examTypeJson)
        examTypeOtherData.value = examTypeData
    }
}
