/*
 * Holds the state behind an info detail screen and loads its data from ApiService. Each request
 * runs inside rxHttpRequest and hands its result to a MutableLiveData that the screen observes.
 * The detail response arrives encrypted, so it is decrypted with CipherUtils and parsed with Gson
 * before it is wrapped into an InfoDetailBean. The job list request reads the mutable fields
 * infoId, pageSize, orderType, selectCid, filterCode, keyWords and selectMajorId when it is
 * called, so these must be set first. The filter request adds local entries to the server's filter
 * groups that reflect the current major selection.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.google.gson.Gson
import com.library.common.base.bean.CollectJobResultBean
import com.library.common.base.bean.InfoCollectChangeResultBean
import com.library.common.base.bean.InfoDetailAreaBean
import com.library.common.base.bean.InfoDetailBean
import com.library.common.base.bean.InfoDetailData
import com.library.common.base.bean.InfoDetailJobListBean
import com.library.common.base.bean.IsInfoDetailCollectBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersBean
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersChild
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersData
import com.valrelia.xtjonline.utils.CipherUtils

class InfoDetailViewModel : BaseActivityViewModel() {

    var orderType: Int = 0

    var selectCid = 0

    var selectMajorId = 0

    /**
     * Starts at -1 until it is assigned; getInfoDetailJobList and changeInfoDetailCollectStatus
     * read this field instead of taking an id argument.
     */
    var infoId: Int = -1

    val infoDetailBeanLiveData = MutableLiveData<InfoDetailBean>()

    /**
     * 获取当前是否收藏
     */
    val getInfoDetailIsCollectLiveData = MutableLiveData<IsInfoDetailCollectBean>()

    /**
     * 收藏或者取消收藏
     */
    val changeInfoDetailIsCollectLiveData = MutableLiveData<InfoCollectChangeResultBean>()

    /* 省份 */
    var selectProvinceName: String = ""
    /* 市 */
    var selectCityName: String = ""
    /* 区 */
    var selectCountyName: String = ""
    /* 所选地区id */
    var selectAreaCidStr: String = ""
    /** 选择的专业名称 */
    var selectMajorName = ""

    /**
     * 更新专业选择的事件
     */
    var updateSelectMajorEvent = MutableLiveData<Boolean>()

    /**
     * 缓存的筛选条件
     */
    val cachedFilterData = MutableLiveData<List<InfoDetailJobFiltersData>>()

    /**
     * Number of jobs requested per page by getInfoDetailJobList.
     */
    var pageSize = 10

    /* 筛选项集合 */
    var filterCode = ArrayList<Int>()

    /* 搜索内容 */
    var keyWords = ""

    val infoDetailJobListBeanLiveData = MutableLiveData<InfoDetailJobListBean>()

    val getInfoDetailAreaLiveData = MutableLiveData<InfoDetailAreaBean>()

    val infoDetailJobFiltersBeanLiveData = MutableLiveData<InfoDetailJobFiltersBean>()

    /**
     * 需要单独收集的筛选项名称：“三不限、专科、本科、专业有要求”
     */
    val infoJobsFiltersNameArray = arrayListOf("三不限", "专科", "本科", "专业有要求")

    /**
     * Filled by getInfoDetailJobFiltersBean with the filter children whose name appears in
     * infoJobsFiltersNameArray; entries are appended and the list is not replaced.
     */
    val infoJobsFiltersNameBeans =
        arrayListOf<InfoDetailJobFiltersChild>()

    fun getInfoDetailBean(infoId: Int) {
        rxHttpRequest {
            onRequest = {
                val infoDetailBean = ApiService.getInfoDetailEncrypt(infoId).await()
                if (infoDetailBean.code == 0 && !infoDetailBean.data.isNullOrEmpty()) {
                    // If decryption or parsing throws, the exception is caught here and
                    // infoDetailBeanLiveData gets no new value.
                    try {
                        val data = CipherUtils.decrypt(infoDetailBean.data, "YOUR_AES_KEY")
                        val infoDetailData = Gson().fromJson<InfoDetailData>(data, InfoDetailData::class.java)
                        // Only the data field is swapped for the parsed object; code and msg are
                        // copied from the encrypted response.
                        infoDetailBeanLiveData.value =
                            InfoDetailBean(
                                code = infoDetailBean.code,
                                data = infoDetailData!!,
                                msg = infoDetailBean.msg
                            )
                    } catch (e: Exception) {
                    }
                }
            }
            onError = { }
        }
    }

    /**
     * 清空已选专业并通知更新
     */
    fun unSelectMajor() {
        // Both name and id are reset, because the major filter label needs both to be set and its
        // selected flag depends on the id alone.
        selectMajorName = ""
        selectMajorId = 0
        // The value false tells observers of updateSelectMajorEvent that the selection was
        // cleared.
        updateSelectMajorEvent.value = false
    }

    /**
     * 获取筛选的“专业”名称（最后一个“-”之后的部分）
     */
    fun getLastMajorPart(): String {
        // For example, "A-B-C" gives "C", and a name without any "-" is returned whole.
        return selectMajorName.substringAfterLast("-")
    }

    fun getInfoDetailJobFiltersBean() {
        rxHttpRequest {
            onRequest = {
                val resultBean = ApiService.getInfoDetailJobFilters().await()
                resultBean.data.forEach {
                    // Groups are matched by their display text, not by an id.
                    if (it.condition_type_show == "专业") {
                        // A leading entry with code -23 is inserted. Its label is the last part of
                        // the selected major, or "选择专业" when no major is set, and it is marked
                        // selected whenever selectMajorId is non-zero.
                        it.child.add(
                            0,
                            InfoDetailJobFiltersChild(
                                code = -23,
                                name = if (selectMajorId != 0 && selectMajorName.isNotEmpty()) getLastMajorPart() else "选择专业",
                                isSelectedLocal = selectMajorId != 0
                            )
                        )
                    } else if (it.condition_type_show == "热门筛选") {
                        // An entry with code -24 is appended to the end of this group, always
                        // unselected.
                        it.child.add(
                            InfoDetailJobFiltersChild(
                                code = -24,
                                name = "专业、户籍、应届、均无要求",
                                isSelectedLocal = false
                            )
                        )
                    }
                }

                resultBean.data.forEach {
                    // This runs after the injection, so injected entries are scanned too. Their
                    // fixed labels are not among the four names, so an injected entry matches only
                    // when the selected major's last part equals one of them.
                    it.child.forEach { childBeans ->
                        if (infoJobsFiltersNameArray.contains(childBeans.name)) {
                            infoJobsFiltersNameBeans.add(childBeans)
                        }
                    }
                }
                infoDetailJobFiltersBeanLiveData.value = resultBean
            }
            onError = { }
        }
    }

    /**
     * filterCode is copied into a new list, so the request receives the codes as they are at call
     * time.
     */
    fun getInfoDetailJobList(pageIndex: Int) {
        rxHttpRequest {
            onRequest = {
                infoDetailJobListBeanLiveData.value = ApiService.getInfoDetailJobList(
                    infoId,
                    pageIndex,
                    pageSize,
                    orderType,
                    selectCid,
                    ArrayList<Any>(filterCode),
                    keyWords,
                    selectMajorId
                ).await()
            }
            onError = { }
        }
    }

    /**
     * 是否收藏
     * 通过infoId
     */
    fun getInfoDetailIsCollect(infoId: Int) {
        rxHttpRequest {
            onRequest = {
                getInfoDetailIsCollectLiveData.value = ApiService.isInfoDetailCollect(infoId).await()
            }
            onError = { }
        }
    }

    /**
     * 收藏或者取消收藏
     * 通过infoId
     */
    fun changeInfoDetailCollectStatus(collectStatus: Int) {
        rxHttpRequest {
            // Acts on the infoId field, so that field must already hold the shown info's id.
            onRequest = {
                changeInfoDetailIsCollectLiveData.value = ApiService.changeInfoCollectStatus(infoId, collectStatus = collectStatus).await()
            }
            onError = { }
        }
    }

    fun getInfoDetailAreaBean(infoId: Int) {
        rxHttpRequest {
            onRequest = {
                getInfoDetailAreaLiveData.value = ApiService.getInfoDetailArea(infoId).await()
            }
            onError = { }
        }
    }

    val collectJobResultLiveData = MutableLiveData<CollectJobResultBean>()

    fun startChangeJobCollectStatus(jobId: Int, state: Int) {
        rxHttpRequest {
            onRequest = {
                val result = ApiService.changeJobCollectStatus(jobId, state).await()
                //  补全信息
                result.apply {
                    // The request's jobId and state are written onto the response, so observers of
                    // collectJobResultLiveData can tell which job and which state the result
                    // belongs to.
                    this.jobId = jobId
                    this.state = state
                }
                collectJobResultLiveData.value = result
            }
            onError = { }
        }
    }

}
