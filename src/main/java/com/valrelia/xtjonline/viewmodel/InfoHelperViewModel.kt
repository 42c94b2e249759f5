/*
 * Backs an info-helper screen with three separate fetches, each storing one response in its own
 * LiveData. The detail data and the try-ask data are both requested by noticeId, so that id must
 * be set before either call. The region list needs no input. The calls share no other state and
 * may run in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.library.common.base.bean.InfoHelperOpenBean
import com.library.common.base.bean.InfoLocBean
import com.library.common.base.bean.InfoTryAskBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

@StabilityInferred(parameters = 0)
class InfoHelperViewModel : BaseActivityViewModel() {


    /**
     * 信息工具id
     */
    var noticeId = 0

    /**
     *  一级地区
     */
    var provinceName = ""

    /**
     * 二级地区
     */
    var cityName = ""


    /**
     * 是否保存聊天历史记录
     */
    var isSaveChatHistory = false

    /**
     * 聊天id
     */
    var chatId: String = ""


    /**
     * 信息详情
     */
    val infoHelperOpenLiveData = MutableLiveData<InfoHelperOpenBean>()

    /**
     * Reads noticeId at request time and overwrites infoHelperOpenLiveData with the response.
     */
    fun getInfoHelperOpen() {
        rxHttpRequest {
            onRequest = {
                infoHelperOpenLiveData.value =
                    ApiService.getInfoHelperOpen(noticeId).await()
            }
            onError = {
            }
        }
    }

    /**
     * 地区选择信息
     */
    var infoLocInfoLiveData = MutableLiveData<InfoLocBean>()

    /**
     * Sends no parameters, so the returned region data does not depend on provinceName, cityName
     * or noticeId.
     */
    fun getInfoLoc() {
        rxHttpRequest {
            onRequest = {
                infoLocInfoLiveData.value =
                    ApiService.getInfoLoc().await()
            }
            onError = {

            }
        }
    }

    /**
     * 问答结果
     */
    val answerLiveData = MutableLiveData<String>()
    val answerErrorLiveData = MutableLiveData<String>()

    /**
     * 试一试界面
     */
    val infoTryAskBeanLiveData = MutableLiveData<InfoTryAskBean>()
    /**
     * Uses the same noticeId as getInfoHelperOpen, so both results refer to the same notice.
     */
    fun getInfoTryAskBean() {
        rxHttpRequest {
            onRequest = {
                infoTryAskBeanLiveData.value =
                    ApiService.getInfoTryAsk(noticeId).await()
            }
            onError = {

            }
        }
    }
}
