/*
 * Loads a course's category and tracks which handouts are selected on a live lesson screen. The
 * three selection methods all edit one private list, tempList, along with a running byte total and
 * a selected count. Each method then pushes the list and the total into LiveData for observers.
 * The counts follow the calls that are made and are never recounted from the list.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean
import api.ApiService

class LiveLessonInformationViewModel : BaseActivityViewModel() {
    /**
     * Receives tempList itself rather than a copy, so observers hold the same list object that
     * later calls keep editing.
     */
    var selectedHandoutsSecondNodeList = MutableLiveData<List<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>>()
    private val tempList = mutableListOf<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>()
    var handoutDataBeanResult = MutableLiveData<DataHandoutBean?>()
    /**
     * Changed by increments and decrements in the selection methods, not taken from tempList.size.
     */
    var handoutsSelectedTotalNum : Int = 0
    var handoutsTotalNum : Int = 0
    var cacheTotalSize = MutableLiveData<Long>()
    /**
     * Running sum of sizeByte over the selection. For example, selecting items of 300 and 200
     * bytes gives 500, and deselecting the 300-byte item leaves 200.
     */
    private var tempCacheTotalSize = 0L
    var courseCategoryIdResult = MutableLiveData<CourseFenLei>()

    fun getCourseFenLeiData(
        course_id: String
    ) {
        rxHttpRequest {
            onRequest {
                courseCategoryIdResult.value = ApiService.getCourseFenLei(course_id).await()
            }
            // Errors are ignored, so courseCategoryIdResult keeps its previous value.
            onError {

            }
        }
    }


    fun getSelectedInformationSecondNode(
        handoutBean: DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean,
        checked: Boolean
    ) {
        if (checked) {
            tempList.add(handoutBean)
            handoutsSelectedTotalNum++
            selectedHandoutsSecondNodeList.value = tempList

            tempCacheTotalSize += handoutBean.sizeByte.toLong()
            cacheTotalSize.value = tempCacheTotalSize
        } else {
            // remove drops only the first equal entry, while the count and byte total are reduced
            // whether or not it was found.
            tempList.remove(handoutBean)
            handoutsSelectedTotalNum--
            selectedHandoutsSecondNodeList.value = tempList

            tempCacheTotalSize -= handoutBean.sizeByte.toLong()
            cacheTotalSize.value = tempCacheTotalSize
        }
    }

    /**
     * 一级标题子节点列表发生了变化---全选或者取消全选
     */
    fun getSelectedInformationSecondNodeAll(
        nodeList: List<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>,
        isHasChecked: Boolean
    ) {
        if (isHasChecked) {
            tempList.addAll(nodeList) //添加的时候要注意判断是否重复
            handoutsSelectedTotalNum += nodeList.size
            selectedHandoutsSecondNodeList.value = tempList

            for (item in nodeList) {
                tempCacheTotalSize += item.sizeByte.toLong()
            }
            cacheTotalSize.value = tempCacheTotalSize
        }else {
            // Clearing resets the whole selection, not only nodeList, so choices made in other
            // groups are dropped too.
            tempList.clear()
            handoutsSelectedTotalNum = 0
            tempCacheTotalSize = 0L
            selectedHandoutsSecondNodeList.value = tempList
            cacheTotalSize.value = tempCacheTotalSize
        }
    }

    fun getSelectedInformationSecondNodeList(nodeList: List<DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean>, checked: Boolean) {
        if (checked) {
            tempList.addAll(nodeList) //添加的时候要注意判断是否重复
            handoutsSelectedTotalNum += nodeList.size
            selectedHandoutsSecondNodeList.value = tempList
            for (item in nodeList) {
                tempCacheTotalSize +=item.sizeByte.toLong()
            }
            cacheTotalSize.value = tempCacheTotalSize
        }else{
            // removeAll drops every entry equal to any item in nodeList, while sizes are
            // subtracted once per item passed in.
            for (item in nodeList) {
                tempCacheTotalSize -=item.sizeByte.toLong()
            }
            tempList.removeAll(nodeList)
            handoutsSelectedTotalNum -= nodeList.size
            selectedHandoutsSecondNodeList.value = tempList
            cacheTotalSize.value = tempCacheTotalSize
        }
    }
}
