/*
 * Holds the filter state for an info-notice search and loads three kinds of server data (the area
 * tree, location info and paged search results) into LiveData for observers. Callers set the
 * filter fields before calling getInfoNoticeSearchList, which converts the "全部" selections into
 * empty values. getAreas adds "全部" entries so that every level of the area tree can be left
 * unfiltered. The onError handlers are empty, so a failed request posts nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.InfoLocBean
import com.library.common.base.bean.InfoNoticeSearchListUploadParam
import com.library.common.base.bean.InfoRecommendListBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.InfoAreaBean
import com.valrelia.xtjonline.data.model.bean.InfoAreaCity
import com.valrelia.xtjonline.data.model.bean.InfoAreaCounty
import com.valrelia.xtjonline.data.model.bean.InfoAreaData
import api.ApiService

class MainInfoNoticeViewModel : BaseViewModel() {

    var sortType: Int = 0

    var userProvince = "" // 省
    var userCity = ""     // 市
    var userDistinct = "" // 区

    var examTypes = arrayListOf<String>()
    var infoTypeName = ""
    var pageSize = 10

    var infoLocInfoLiveData: MutableLiveData<InfoLocBean?> = MutableLiveData()
    var infoAreaLiveData: MutableLiveData<InfoAreaBean?> = MutableLiveData()
    var searchInfoNoticeLiveData: MutableLiveData<InfoRecommendListBean?> = MutableLiveData()


    fun getAreas() {
        rxHttpRequest {
            onRequest = {
                val infoAreaBean = ApiService.getInfoAreas().await()

                if (infoAreaBean.code == 0) {
                    // 处理返回的数据，添加"全部"选项
                    if (!infoAreaBean.data.isNullOrEmpty()) {
                        // For each province, every city's county list gets "全部" at the front, and
                        // then a "全部" city holding only a "全部" county is put first. For example,
                        // [P{C{X}}] becomes [全部{全部{全部}}, P{全部{全部}, C{全部, X}}] once the
                        // province-level entry below is added.
                        infoAreaBean.data.forEach {
                            it.citys.forEach { city ->
                                city.countys.add(0, InfoAreaCounty("全部"))
                            }
                            it.citys.add(0, InfoAreaCity(arrayListOf(InfoAreaCounty("全部")), "全部"))
                        }
                        // This runs only when the data list is non-empty, so an empty list gets no
                        // "全部" province.
                        infoAreaBean.data.add(
                            0, InfoAreaData(
                                arrayListOf(
                                    InfoAreaCity(
                                        arrayListOf(
                                            InfoAreaCounty(
                                                "全部"
                                            )
                                        ), "全部"
                                    )
                                ), "全部"
                            )
                        )
                    }
                }
                infoAreaLiveData.value = infoAreaBean
            }

            onError = {

            }
        }
    }


    fun getInfoLoc() {
        rxHttpRequest {
            onRequest = {
                infoLocInfoLiveData.value = ApiService.getInfoLoc().await()
            }

            onError = {

            }
        }
    }


    fun getInfoNoticeSearchList(keyWord: String, page: Int) {
        // 如果"全部"被选中，就不提交
        val list: ArrayList<String> = arrayListOf()
        // The types are dropped only when "全部" is the sole entry. For example, ["全部"] sends [],
        // while ["全部","A"] sends both values.
        if (!(examTypes.size == 1 && examTypes.first() == "全部")) {
            list.addAll(examTypes)
        }

        // The filter fields are read here, before the request starts, and a "全部" area is sent as
        // an empty string.
        val uploadDto = InfoNoticeSearchListUploadParam(
            list,
            infoTypeName,
            keyWord,
            page,
            pageSize,
            if (userProvince == "全部") "" else userProvince,
            if (userCity == "全部") "" else userCity,
            if (userDistinct == "全部") "" else userDistinct,
            sortType
        )

        rxHttpRequest {
            onRequest = {
                searchInfoNoticeLiveData.value = ApiService.getInfoNoticeSearchList(uploadDto).await()
            }

            onError = {

            }
        }
    }

}
