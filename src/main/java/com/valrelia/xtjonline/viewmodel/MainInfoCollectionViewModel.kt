/*
 * Loads the data for an info-collection screen: province names, the category list, location info
 * and paged search results. Each loader wraps an ApiService call in rxHttpRequest, awaits it, and
 * puts the result into LiveData or the provinces list. The search builds its request from the
 * filter fields (examTypes, userProvince, albumType, pageSize), so callers set them before calling
 * it.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.BaseViewModel
import com.library.common.base.bean.InfoCollectionBean
import com.library.common.base.bean.InfoCollectionCategoryBean
import com.library.common.base.bean.InfoCollectionListUploadParam
import com.library.common.base.bean.InfoLocBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

class MainInfoCollectionViewModel : BaseViewModel() {
    /**
     * 信息收集类别
     */
    val infoCollectionCategoryLiveData = MutableLiveData<InfoCollectionCategoryBean>()
    /**
     * 省市区信息
     */
    var infoLocInfoLiveData = MutableLiveData<InfoLocBean>()
    /**
     * 查询的类型
     */
    var examTypes = arrayListOf<String>()

    /**
     *  每页数量
     */
    var pageSize = 10

    /**
     * 省市
     */
    var provinces = arrayListOf<String>()

    /**
     * 用户的省
     */
    var userProvince = ""

    /**
     * 相册类型
     */
    var albumType = ""

    /**
     * Holds the latest page of search results, and each search call replaces the value.
     */
    val infoCollectionBeanLiveData = MutableLiveData<InfoCollectionBean>()


    /**
     * 获取省份
     */
    fun getAreas() {
        rxHttpRequest {
            onRequest = {
                ApiService.getInfoAreas().await().also {
                    var data = it.data
                    // Only a successful, non-empty reply adds names, with "全部" first as the "all"
                    // entry ahead of each area name.
                    if (it.code == 0 && data != null && data.isNotEmpty()) {
                        provinces.add("全部")
                        data.forEach {
                            provinces.add(it.name)
                        }
                    }
                }
            }
            onError = { }
        }
    }


    /**
     * 获取信息收集目录
     */
    fun getInfoCollectionCategory() {

        rxHttpRequest {
            onRequest = {

                infoCollectionCategoryLiveData.value = ApiService.getInfoCollectionCategory().await()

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


    /**
     * 信息采集 - 查询
     */
    fun getInfoCollectionSearchList(keyWord: String, page: Int) {

        val part = arrayListOf<String>()

        // If examTypes is exactly ["全部"], part stays empty and no type filter is sent. An empty
        // examTypes also leaves part empty. A list such as ["A","B"] is sent whole.
        if (examTypes.size != 1 || examTypes.first() != "全部") {
            part.addAll(examTypes)
        }

        // Choosing "全部" sends an empty area, so no province filter applies.
        val area = if (userProvince != "全部") userProvince else ""


        // The parameters are fixed here, so field changes after this call do not affect the
        // request already sent.
        val uploadParam = InfoCollectionListUploadParam(
            page,
            pageSize,
            keyWord,
            area,
            albumType,
            part,
        )

        rxHttpRequest {
            onRequest = {
                infoCollectionBeanLiveData.value = ApiService.getInfoCollectionList(uploadParam).await()
            }
            onError = {

            }
        }


    }


}
