/*
 * Holds state for a data screen: each loader fetches through rxHttpRequest and publishes the
 * server result into a LiveData field, while plain fields keep the current category, collection
 * category and area choices. getDataBanner splits active banners into two display lists and, when
 * type-2 banners exist, chains a second request for them by id. The selection methods read
 * dataCategoryResult and dataCollectionTypeResultBean, so getDataCategory and
 * getDataCollectionCategory must have posted first; otherwise defaults are not filled and
 * initSelect methods return early. Update methods write the local selection fields before awaiting
 * the server.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.BannerDetailBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.DataBannerListBean
import com.library.common.base.bean.DataBannerListBeanData
import com.library.common.base.bean.DataCateResultBean
import com.library.common.base.bean.DataCateResultBeanData
import com.library.common.base.bean.DataCollectionTypeResultBean
import com.library.common.base.bean.DataCollectionTypeResultBeanData
import com.library.common.base.bean.DataFilterBannerListBean
import com.library.common.base.bean.DataGroupBean
import com.library.common.base.bean.DataUserSelectionBean
import com.library.common.base.bean.DataUserSelectionBeanData
import com.library.common.base.bean.UpdateDataCategoryResultBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.db.download.DataDownloadTask
import network.ApiService

class MainDataViewModel : BaseViewModel() {
    /**
     * 数据分类列表
     */
    var dataCategoryResult = MutableLiveData<DataCateResultBean>()
    /**
     * Collection category list; getUserDataSelection, getUnLoginUserDataSelection and
     * initSelectDataCollectionCategory use its first entry as the default.
     */
    var dataCollectionTypeResultBean = MutableLiveData<DataCollectionTypeResultBean>()
    //变更当前选择的分类
    var updateDataCateEvent = MutableLiveData<DataCateResultBeanData>()
    var updateDataCollectionCateEvent = MutableLiveData<DataCollectionTypeResultBeanData>()
    //进入集团
    var clickEnterGroupBean = MutableLiveData<DataGroupBean>()
    //点击banner
    var clickBannerBeanEvent = UnPeekLiveData<DataBannerListBeanData>()
    //show_type为1的banner
    var dataBannerShowResult = MutableLiveData<List<DataBannerListBeanData>>()
    //按banner id筛选的banner
    var filterBannerResult = MutableLiveData<DataFilterBannerListBean>()
    //show_type为2的banner
    var dataBannerCollectionShowResult = MutableLiveData<List<DataBannerListBeanData>>()
    //banner详情
    var bannerDetailBean = MutableLiveData<BannerDetailBean>()
    //更新用户已选择的分类
    var updateDataCategoryResultBean = MutableLiveData<UpdateDataCategoryResultBean>()
    /**
     * Receives the updateDataCategory result when isCollection is true; the non-collection result
     * goes to updateDataCategoryResultBean.
     */
    var updateDataCollectionCategoryResultBean = MutableLiveData<UpdateDataCategoryResultBean>()
    /**
     * Receives the updateDataProvinceNameAndCode result, which reuses the category update bean
     * type.
     */
    var updateDataProvinceNameAndCodeResult = MutableLiveData<UpdateDataCategoryResultBean>()

    //用户已选择信息
    var dataUserSelectionBean = MutableLiveData<DataUserSelectionBean>()

    var isFirstLoadCategory = true
    var isFirstLoadCollectionCategory = true

    /**
     * Stays -1 until updateDataCategory stores a non-collection parent id; nothing in this class
     * resets it.
     */
    var mainSelectCategoryId = -1
    var mainSelectCategoryName = ""
    /**
     * Stays -1 until updateDataCategory is called with isCollection true.
     */
    var mainSelectCollectionCategoryId = -1
    var mainSelectCollectionCategoryName = ""

    //当前所选地区的名称和行政区划编码,默认是全国
    val COUNTRY_AREA_NAME = "全国"
    val COUNTRY_AREA_CODE = 100000
    /**
     * In this class only updateDataProvinceNameAndCode changes the area name and code after these
     * defaults.
     */
    var mainAreaName = COUNTRY_AREA_NAME
    var mainAreaCode = COUNTRY_AREA_CODE
    //进入集团的图片
    var enterGroupImg = ""

    /**
     * 当前下载中的数据
     */
    var downloadingDatas = MutableLiveData<ArrayList<DataDownloadTask>>()


    /**
     * Only banners with status 1 are considered, and one banner can fall into several buckets: for
     * example status 1, type 2 and show_type 1 adds its extra_data to bannerIds and the banner
     * itself to datas.
     */
    fun getDataBanner() {
        rxHttpRequest {
            onRequest = {
                val body: DataBannerListBean = ApiService.getDataBanner().await()
                val datas = ArrayList<DataBannerListBeanData>()
                val bannerIds = ArrayList<String>()
                val datasCollection = ArrayList<DataBannerListBeanData>()
                body.data.forEach { dataBanner ->
                    if (dataBanner.status == 1) {
                        // Type-2 banners contribute extra_data as an id for the filtered banner
                        // request.
                        if (dataBanner.type == 2) {
                            bannerIds.add(dataBanner.extra_data)
                        }
                        // show_type 1 and 2 are separate checks, so a banner with any other
                        // show_type is shown in neither list.
                        if (dataBanner.show_type == 1) {
                            datas.add(dataBanner)
                        }
                        if (dataBanner.show_type == 2) {
                            datasCollection.add(dataBanner)
                        }
                    }
                }
                dataBannerShowResult.value = datas
                dataBannerCollectionShowResult.value = datasCollection
                if (bannerIds.isNotEmpty()) {
                    // Ids are joined with commas, so ["3", "7"] becomes "3,7". When no active
                    // type-2 banner exists, no request is made and filterBannerResult keeps its
                    // previous value.
                    getFilterDataBanners(bannerIds.joinToString(","))
                }
            }
            // Empty, so if await throws, neither banner list is posted and the filter request is
            // skipped.
            onError = {
            }
        }
    }

    /**
     * Loads one banner's detail by id into bannerDetailBean; a failed await leaves the previous
     * detail in place.
     */
    fun getBannerDetail(bannerId: String) {
        rxHttpRequest {
            onRequest = {
                bannerDetailBean.value = ApiService.getBannerDetail(bannerId).await()
            }
            onError = {
            }
        }
    }

    /**
     * Must complete before the selection methods can pick a default category.
     */
    fun getDataCategory() {
        rxHttpRequest {
            onRequest = {
                dataCategoryResult.value = ApiService.getDataCategory().await()
            }
            onError = {
            }
        }
    }

    /**
     * Must complete before the selection methods can pick a default collection category.
     */
    fun getDataCollectionCategory() {
        rxHttpRequest {
            onRequest = {
                dataCollectionTypeResultBean.value = ApiService.getDataCollectionCategory().await()
            }
            onError = {
            }
        }
    }

    /**
     * Posts to clickEnterGroupBean only; enterGroupImg is not assigned anywhere in this class.
     */
    fun getEnterGroupImg(categoryId: Int, areaCode: Int) {
        rxHttpRequest {
            onRequest = {
                clickEnterGroupBean.value = ApiService.getEnterGroupImg(categoryId, areaCode).await()
            }
            onError = {
            }
        }
    }

    /**
     * Called by getDataBanner with a comma-joined id string, and can also be called directly.
     */
    fun getFilterDataBanners(bannerIds: String) {
        rxHttpRequest {
            onRequest = {
                filterBannerResult.value = ApiService.getFilterDataBanners(bannerIds).await()
            }
            onError = {
            }
        }
    }

    /**
     * The server selection is modified in place before posting, so observers see the filled
     * defaults rather than the raw zeros.
     */
    fun getUserDataSelection() {
        rxHttpRequest {
            onRequest = {
                val dataUserSelection: DataUserSelectionBean =
                    ApiService.getUserDataSelection().await()
                val selectedData: DataUserSelectionBeanData = dataUserSelection.data
                if (dataCategoryResult.value?.data?.isNotEmpty() == true && selectedData.category_id == 0) {
                    // Falls back to the first category only when the server id is 0 and the list
                    // is loaded. A nonzero id is kept even if it is not in the list.
                    selectedData.category_id = dataCategoryResult.value!!.data.first().id
                    selectedData.category_name =
                        dataCategoryResult.value!!.data.first().categoryName
                }
                if (dataCollectionTypeResultBean.value?.data?.isNotEmpty() == true && selectedData.compilations_category_id == 0) {
                    // Same fallback for the collection category, with an independent condition, so
                    // one default can apply without the other.
                    selectedData.compilations_category_name =
                        dataCollectionTypeResultBean.value!!.data.first().categoryName
                    selectedData.compilations_category_id =
                        dataCollectionTypeResultBean.value!!.data.first().id
                }
                dataUserSelectionBean.value = dataUserSelection
            }
            onError = {
            }
        }
    }

    /**
     * Builds a selection locally with every id 0 and every string empty, then applies the same
     * first-entry defaults as getUserDataSelection. With both lists loaded, the result names their
     * first entries; with neither loaded, the ids stay 0.
     */
    fun getUnLoginUserDataSelection() {
        rxHttpRequest {
            onRequest = {
                //未登录时使用默认的用户选择信息
                val dataUserSelection = DataUserSelectionBean(
                    0,
                    DataUserSelectionBeanData(
                        0,
                        "",
                        "",
                        0,
                        "",
                        0,
                        "",
                        0,
                        "",
                        0,
                        "",
                        ""
                    ), "", "", ""
                )
                val selectedData: DataUserSelectionBeanData = dataUserSelection.data
                if (dataCategoryResult.value?.data?.isNotEmpty() == true && selectedData.category_id == 0) {
                    selectedData.category_id = dataCategoryResult.value!!.data.first().id
                    selectedData.category_name =
                        dataCategoryResult.value!!.data.first().categoryName
                }
                if (dataCollectionTypeResultBean.value?.data?.isNotEmpty() == true && selectedData.compilations_category_id == 0) {
                    selectedData.compilations_category_name =
                        dataCollectionTypeResultBean.value!!.data.first().categoryName
                    selectedData.compilations_category_id =
                        dataCollectionTypeResultBean.value!!.data.first().id
                }
                dataUserSelectionBean.value = dataUserSelection
            }
            onError = {
            }
        }
    }

    /**
     * Posts nothing if categories are not loaded. singleOrNull returns null both when no id
     * matches and when several match, and either case falls back to the first category.
     */
    fun initSelectDataCategory(categoryId: Int) {
        val categories = dataCategoryResult.value?.data ?: return
        val selectCategory = categories.singleOrNull {
            it.id == categoryId
        }
        if (selectCategory == null) {
            // If the category list is empty, firstOrNull is null and the method returns without
            // posting an event.
            updateDataCateEvent.value = dataCategoryResult.value?.data?.firstOrNull() ?: return
        } else {
            updateDataCateEvent.value = selectCategory
        }
    }

    /**
     * Applies the initSelectDataCategory rule to the collection categories and posts to
     * updateDataCollectionCateEvent.
     */
    fun initSelectDataCollectionCategory(categoryId: Int) {
        val categories = dataCollectionTypeResultBean.value?.data ?: return
        val selectCategory = categories.singleOrNull {
            it.id == categoryId
        }
        if (selectCategory == null) {
            updateDataCollectionCateEvent.value = dataCollectionTypeResultBean.value?.data?.firstOrNull() ?: return
        } else {
            updateDataCollectionCateEvent.value = selectCategory
        }
    }

    /**
     * isCollection selects which pair of main selection fields and which result LiveData are
     * written. Only the parent id and name are kept locally; all five values are sent to the
     * server.
     */
    fun updateDataCategory(
        isCollection: Boolean,
        parentCategoryName: String,
        parentCategoryId: Int,
        childCategoryName: String,
        childCategoryId: Int
    ) {
        rxHttpRequest {
            onRequest = {
                if (!isCollection) {
                    // Assigned before await, so the local choice changes even if the update
                    // request fails.
                    mainSelectCategoryId = parentCategoryId
                    mainSelectCategoryName = parentCategoryName
                    updateDataCategoryResultBean.value = ApiService.updateDataCategory(
                        isCollection,
                        parentCategoryName,
                        parentCategoryId,
                        childCategoryName,
                        childCategoryId
                    ).await()
                } else {
                    // Same early assignment for the collection side.
                    mainSelectCollectionCategoryId = parentCategoryId
                    mainSelectCollectionCategoryName = parentCategoryName
                    updateDataCollectionCategoryResultBean.value =
                        ApiService.updateDataCategory(
                            isCollection,
                            parentCategoryName,
                            parentCategoryId,
                            childCategoryName,
                            childCategoryId
                        ).await()
                }
            }
            onError = {
            }
        }
    }

    /**
     * mainAreaName and mainAreaCode change before the request, so a failed update still leaves the
     * new province selected locally.
     */
    fun updateDataProvinceNameAndCode(provinceName: String, provinceCode: Int) {
        rxHttpRequest {
            onRequest = {
                mainAreaName = provinceName
                mainAreaCode = provinceCode
                updateDataProvinceNameAndCodeResult.value =
                    ApiService.updateDataProvinceNameAndCode(provinceName, provinceCode).await()
            }
            onError = {
            }
        }
    }

    /**
     * Filled only by getCollectPackageList; a failed fetch leaves the previous list in place.
     */
    var collectPackageList = MutableLiveData<CollectPackageListBean>()
    fun getCollectPackageList() {
        rxHttpRequest {
            onRequest = {
                collectPackageList.value = ApiService.getCollectPackageList().await()
            }
            onError = {
            }
        }
    }
}
