/*
 * Loads exam-subject lists from bundled JSON assets into LiveData and sends the user's chosen
 * subject ids to the server. Each loader reads one asset, parses it with
 * JsonFormat.parseExamTypes, and sets its own LiveData directly. Because of that, each loader must
 * be called on the main thread. Callers fill selectedIdList first, then call uploadExamTypeId,
 * which sends the list's current contents and publishes the reply.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.AppGlobals
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AddCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean
import com.valrelia.xtjonline.data.model.bean.SelectedCourseCategoryBean
import com.valrelia.xtjonline.utils.JsonFormat
import org.json.JSONException

class ExamTypeNewViewModel : BaseActivityViewModel() {

    var uploadExamTypeResult = MutableLiveData<AddCourseCategoryBean>()

    /**
     * The reply is assigned only after await returns. Errors go to the empty onError block.
     */
    fun uploadExamTypeId() {
        rxHttpRequest {
            onRequest {
                uploadExamTypeResult.value =
                    ApiService.uploadExamTypeIds(
                        selectedIdList
                    ).await()
            }
            onError {}
        }
    }

    /**
     * Ids gather here until uploaded. The request reads the list when it runs, so fill it first.
     * Duplicates are kept.
     */
    val selectedIdList = ArrayList<Int>()

    // 热门科目
    var examTypeHotData = MutableLiveData<List<ExamTypeBean>>()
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

    // 所有类型科目
    var examTypeAllData = MutableLiveData<List<ExamTypeBean>>()
    /**
     * Follows the same asset-to-LiveData path for the full list, but declares no JSONException.
     */
    fun getAllTypeOtherData() {
        val examTypeJson =
            JsonFormat.readAssetFile(
                "all_exam_type.json",
                AppGlobals.application
            )
        val examTypeData = JsonFormat.parseExamTypes(examTypeJson)
        examTypeAllData.value = examTypeData
    }

    // 已经选择科目 typeId
    var selectedCourseCategoryResult = MutableLiveData<SelectedCourseCategoryBean>()
}
