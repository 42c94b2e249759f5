/*
 * Holds the exam calendar's filter choices (province, city, exam type, filter code, date) as plain
 * fields that the screen sets before calling the fetch methods. Each fetch runs an ApiService call
 * inside rxHttpRequest and posts the response to its own LiveData for observers. The "全部" (all)
 * choice means no filter, so the getters turn it into an empty string before it is sent. getAreas
 * pads the area tree with "全部" entries at every level so pickers can offer it.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.CalendarExamBean
import com.library.common.base.bean.InfoCalendarExamTypeBean
import com.library.common.base.bean.InfoLocBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CalendarInfoBean
import com.valrelia.xtjonline.data.model.bean.InfoAreaBean
import com.valrelia.xtjonline.data.model.bean.InfoAreaCity
import com.valrelia.xtjonline.data.model.bean.InfoAreaCounty
import com.valrelia.xtjonline.data.model.bean.InfoAreaData
import com.valrelia.xtjonline.data.model.bean.InfoCalenderFilterBean
import api.ApiService

/**
 * @desc [考试资讯--考试日历 viewModel]
 */
class InfoCalendarViewModel : BaseActivityViewModel() {


    // 用户当前选中的省份信息
    var userProvince: String = ""

    // 用户当前选中的城市
    var userCity: String = ""

    // 用户当前选中的考试种类
    var examTypeName: String = "全部"

    // 筛选类型
    var filterTypeCode: Int = -1
    /**
     * The default -1 is sent unchanged as the filter code by getCalendarExamBean and
     * getCalendarInfos.
     */
    var filterTypeName: String = ""

    // 考试资讯分页数据
    var pageSize: Int = 10


    // 当前选择日期 考试资讯纯日期
    var filterDate: String = ""

    //定位区域
    var infoLocInfoLiveData = MutableLiveData<InfoLocBean>()

    //全部区域数据
    var infoAreaLiveData = MutableLiveData<InfoAreaBean>()

    //考试种类
    var infoCalendarExamTypeLiveData = MutableLiveData<InfoCalendarExamTypeBean>()

    //考试种类
    var calendarInfoExamTypes: ArrayList<String> = arrayListOf()

    //考试资讯筛选实体类
    var infoCalendarFilterBeanLiveData = MutableLiveData<InfoCalenderFilterBean>()

    //考试日历 对应日期考试实体类
    var calendarExamBeanLiveData = MutableLiveData<CalendarExamBean>()

    //考试日历 对应日期考试资讯实体类
    var calendarInfoBeanLiveData = MutableLiveData<CalendarInfoBean>()

    /**
     * Set to true when getCalendarExamBean starts; the shown code sets it to false only in that
     * method's onError.
     */
    var loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 返回真正选择的城市 选择全部时不传
     */
    private fun getRealCity(): String {
        // Maps the "全部" choice to an empty string so no city filter is sent; any other name passes
        // through as is.
        return if (userCity == "全部") "" else userCity
    }

    /**
     * 返回真正选择的省份 选择全部时不传
     */
    private fun getRealProvince(): String {
        return if (userProvince == "全部") "" else userProvince
    }

    /**
     * 获取省市区
     */
    fun getAreas() {
        rxHttpRequest {
            onRequest = {
                val areas = ApiService.getInfoAreas().await()
                if (areas.code == 0) {
                    val areaBeans = areas.data
                    // Padding runs only when code is 0 and data is non-empty; otherwise the
                    // response is posted unchanged.
                    if (!areaBeans.isNullOrEmpty()) {
                        areaBeans.forEach {
                            it.citys.forEach {
                                // Counties get "全部" first, before the synthetic city is inserted,
                                // so that city does not receive a second "全部" county.
                                it.countys.add(0, InfoAreaCounty("全部"))
                            }
                            it.citys.add(0, InfoAreaCity(arrayListOf(InfoAreaCounty("全部")), "全部"))
                        }
                        // A top-level "全部" province wrapping one "全部" city and county goes to
                        // index 0, e.g. [全部, ProvinceA, ProvinceB].
                        areaBeans.add(0, InfoAreaData(arrayListOf(InfoAreaCity(arrayListOf(InfoAreaCounty("全部")), "全部")), "全部"))
                    }
                }
                infoAreaLiveData.value = areas
            }
            onError = {
            }
        }
    }

    /**
     * 考试日历 某月份对应的考试
     */
    fun getCalendarExamBean(year: Int, month: Int) {
        // Zero-pads the month: month 3 gives year + "-03", while month 12 gives year + "-12".
        val date = if (month < 10) {
            year.toString() + "-0" + month
        } else {
            year.toString() + "-" + month
        }
        loadingLiveData.value = true
        rxHttpRequest {
            // Filter fields are read when the request runs, so callers must set them before
            // calling.
            onRequest = {
                calendarExamBeanLiveData.value = ApiService.getCalendarExams(getUploadExamType(), getRealProvince(), getRealCity(), date, filterTypeCode).await()
            }
            onError = {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * 考试日历 某考试类型
     */
    fun getCalendarExamType() {
        rxHttpRequest {
            onRequest = {
                val value = ApiService.getInfoCalendarExamTypes().await()
                infoCalendarExamTypeLiveData.value = value
                infoCalendarExamTypeLiveData.value?.data?.run {
                    if (this.isNotEmpty()) {
                        // "全部" is prepended only when the server returns types; the list is
                        // appended to and never cleared, so each call adds entries.
                        calendarInfoExamTypes.add("全部")
                        calendarInfoExamTypes.addAll(this)
                    }
                }

            }
            onError = {
            }
        }
    }

    /**
     * 获取考试日历 选中日期的资讯分页数据
     */
    fun getCalendarInfos(pageIndex: Int) {
        rxHttpRequest {
            // Also sends pageSize (10 by default) and filterDate as currently set, with "全部"
            // selections mapped to empty strings.
            onRequest = {
                calendarInfoBeanLiveData.value = ApiService.getCalendarInfos(pageIndex = pageIndex, pageSize, getRealProvince(), getRealCity(), getUploadExamType(), filterTypeCode, filterDate).await()
            }
            onError = {
            }
        }
    }

    /**
     * 获取考试资讯筛选分类实体
     */
    fun getInfoCalendarFilterBean() {
        rxHttpRequest {
            // Posts the server's filter categories as returned, with no changes.
            onRequest = {
                infoCalendarFilterBeanLiveData.value = ApiService.getInfoCalendarFilter().await()
            }
            onError = {
            }
        }
    }

    /**
     * 定位区域信息
     */
    fun getInfoLoc() {
        rxHttpRequest {
            // Posts the located area as returned; errors are ignored.
            onRequest = {
                infoLocInfoLiveData.value = ApiService.getInfoLoc().await()
            }
            onError = {
            }
        }
    }


    /**
     * 上传的考试类型
     */
    fun getUploadExamType(): String = if (examTypeName == "全部") "" else examTypeName


}
