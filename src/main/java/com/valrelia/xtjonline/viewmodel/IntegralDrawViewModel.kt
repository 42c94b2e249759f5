/*
 * Backs the points prize-draw screen, exposing each server reply as LiveData, with a chain of
 * requests that fills in the course prizes. getPrizeType loads the prize list, then starts one
 * purchase-log request per type 2 item. When every such item is marked as checked, it starts one
 * course-info request per item. When every item also has a price, the list is published to
 * priczeTypeResult. All the steps change the same item objects held in netPriceTypeResult, so
 * getPrizeType must run first.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.isLogin
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawDanmuBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeItemBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawResultBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class IntegralDrawViewModel : BaseActivityViewModel() {

    var signInJiFenResult = MutableLiveData<SignInBean>()
    var integralDrawResult = MutableLiveData<IntegralDrawResultBean>()
    /**
     * Gets the same object as netPriceTypeResult, but only after every type 2 item has its price
     * set, so observers see the list fully filled in.
     */
    var priczeTypeResult = MutableLiveData<IntegralDrawPrizeTypeBean>()
    /**
     * Holds the prize list as the server returned it; later requests set isBuy, courseId,
     * needPrice and flags on its items in place, and the other steps read it rather than their own
     * copies.
     */
    var netPriceTypeResult = MutableLiveData<IntegralDrawPrizeTypeBean>()
    var danmuBeanResult = MutableLiveData<IntegralDrawDanmuBean>()
    var allBuyLogResult = MutableLiveData<UserCourseBuyLog>()
    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()

    /**
     * 培养辅导系类型的接口
     */
    fun courseInfoSearch(courseId: String, hasSetIsBuyResultPrizeTypeBeansSize:Int) {
        rxHttpRequest {
            onRequest {
                val courseInfoResult = ApiService.courseInfoSearch(courseId).await()
                // If course info for this id is found through ByAreaCourseUtil, its name and cover
                // image replace the ones from the server before the result is posted.
                val findCourseInfo = ByAreaCourseUtil.findCourseInfo(courseInfoResult.data.courseInfoSearch.id.toString())
                if (findCourseInfo != null) {
                    courseInfoResult.data.courseInfoSearch?.courseName = findCourseInfo.courseName
                    courseInfoResult.data.courseInfoSearch?.coverImg = findCourseInfo.coverImg
                }
                courseInfoSearchResult.value = courseInfoResult
                val netPriceTypeResult = netPriceTypeResult.value
                val result = netPriceTypeResult?.result
                var netTypeItem: IntegralDrawPrizeTypeItemBean? = null
                if (netPriceTypeResult != null && result != null) {
                    // Takes the only item whose id_or_value matches courseId; if a second item
                    // matches, the choice is cleared and the loop stops, so a repeated id updates
                    // no item.
                    var hasFound = false
                    for (item in result) {
                        // courseId is a String here, so the id is compared as text.
                        if (item.id_or_value.toString() == courseId) {
                            if (!hasFound) {
                                hasFound = true
                                netTypeItem = item
                            } else {
                                hasFound = false
                                netTypeItem = null
                                break
                            }
                        }
                    }
                }
                netTypeItem?.run {
                    // A missing price is stored as 0.
                    needPrice = courseInfoSearchResult.value?.data?.courseInfoSearch?.price?:0
                    isSetPrice = true
                    val checkList = this@IntegralDrawViewModel.netPriceTypeResult.value?.result?.filter { it.isSetPrice && it.type == 2 }
                    // With three type 2 items, the course-info reply that sets the third
                    // isSetPrice flag finds a list of size 3, matching the passed size, and
                    // publishes the list.
                    if (checkList?.size == hasSetIsBuyResultPrizeTypeBeansSize) {
                        //所有课程的价格都已设置后派发结果
                        priczeTypeResult.value = this@IntegralDrawViewModel.netPriceTypeResult.value
                    }
                }
            }
            onError {

            }
        }
    }

    /**
     * allBuyLogResult viewModel 我的课程购买接口
     */
    fun getAllCourseBuyLog(
        courseId: Int = 0,
        courseName: String,
        courseTypeItemSize: Int
    ) {
        // When the user is not logged in, no request is made and no item is flagged, so the
        // course-info step and priczeTypeResult are reached only for logged-in users.
        if (!isLogin()) return
        rxHttpRequest {
            onRequest {
                allBuyLogResult.value = ApiService.userCourseBuyLog(courseId.toString()).await()
                val netPriceTypeResult = netPriceTypeResult.value
                val result = netPriceTypeResult?.result
                var netTypeItem: IntegralDrawPrizeTypeItemBean? = null
                if (netPriceTypeResult != null && result != null) {
                    var hasFound = false
                    for (item in result) {
                        // Here courseId is an Int, so it is compared directly with id_or_value,
                        // using the same unique-match rule as in courseInfoSearch.
                        if (item.id_or_value == courseId) {
                            if (!hasFound) {
                                hasFound = true
                                netTypeItem = item
                            } else {
                                hasFound = false
                                netTypeItem = null
                                break
                            }
                        }
                    }
                }
                netTypeItem?.run {
                    // 是否购买了这个课程
                    isBuy = allBuyLogResult?.value?.data?.userCourseBuyLog?.buyInfo?.isBuy?:false
                    hasDetectIsBuy = true
                    // Stores the id as a String, which courseInfoSearch later receives as its
                    // courseId.
                    this.courseId = courseId.toString()
                    val checkList = this@IntegralDrawViewModel.netPriceTypeResult.value?.result?.filter { it.hasDetectIsBuy && it.type == 2 }
                    // With three type 2 items, the purchase-log reply that flags the third item
                    // starts courseInfoSearch for all three, passing 3 to each as the target
                    // count.
                    if (checkList?.size == courseTypeItemSize) {
                        checkList.forEach {
                            //调用培养辅导系接口
                            courseInfoSearch(it.courseId, checkList.size)
                        }
                    }
                }
            }
            onError {

            }
        }
    }

    fun getDanmu() {
        rxHttpRequest {
            onRequest {
                danmuBeanResult.value = ApiService.integralDrawDanmu().await()
            }
            onError {

            }

        }
    }

    fun getPrizeType() {
        rxHttpRequest {
            onRequest {
                netPriceTypeResult.value = ApiService.integralDrawPrizeType().await()
                val netPriceTypeResult = this@IntegralDrawViewModel.netPriceTypeResult.value
                val result = netPriceTypeResult?.result
                val filterTypeList = if (netPriceTypeResult == null || result == null) null else {
                    // Only type 2 items take part in the purchase and price chain; other prize
                    // types are left as they are.
                    result.filter { it.type == 2 }
                }
                filterTypeList?.forEachIndexed { _, item ->
                    //调用我购买过的课程接口
                    getAllCourseBuyLog(item.id_or_value, item.name, filterTypeList.size)
                }

            }
            onError {
                // Only this request shows an error toast; the other requests leave their LiveData
                // unchanged when they fail.
                ErrorToastHelper.showError(it)
            }

        }
    }

    /**
     * 签到记分接口
     */
    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest {
                signInJiFenResult.value = ApiService.signInJiFen().await()
            }
            onError {

            }

        }
    }

    /**
     * 抽奖接口
     */
    fun startIntegralDraw() {
        rxHttpRequest {
            onRequest {
                // Each call starts a new draw request and posts its result to integralDrawResult.
                integralDrawResult.value = ApiService.integralDraw().await()
            }
            onError {

            }
        }
    }

}
