/*
 * Holds the state of a product details screen. Each of the four request methods starts a call
 * through rxHttpRequest, waits for the ApiService result and stores it in its matching LiveData
 * for the screen to observe. lastClickPosition and buyType are plain state that the screen reads
 * and writes. Nothing in this class changes them.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean
import com.valrelia.xtjonline.data.model.bean.WeekPointExchangedResult
import network.ApiService

class ProductDetailsViewModel:BaseActivityViewModel() {

    /**商品详情*/
    var shoppingDetailsDataResult: MutableLiveData<ShoppingDetailsBean> = MutableLiveData()


    /**加入购物车*/
    var joinShoppingCartResult: MutableLiveData<JoinShoppingCartBean> = MutableLiveData()


    /**课程详情信息*/
    var courseInfoSearchResult: MutableLiveData<CourseInfoSearchBean> = MutableLiveData()

    var lastClickPosition = 0   //上一次点击的规格


    /**当前是购买或是积分兑换  101是购买课程，102是积分兑换*/
    var buyType = 101

    /**查询当前用户一周内是否兑换过商品 1更是   2否*/
    var weekPointExchangedResult = MutableLiveData<WeekPointExchangedResult>()


    fun getShoppingDetailsData(id:String) {
        rxHttpRequest {
            onRequest {
                // The result is assigned through value rather than postValue, so this block must
                // run on the main thread, as LiveData requires.
                shoppingDetailsDataResult.value = ApiService.getShoppingDetails(id).await()
            }
            onError {
            }
        }
    }


    /**
     * 加入购物车
     * @param goodsId 商品ID
     * @param skuId 规格ID
     * @param num 数量
     * type 0商城加入购物车 1商城立即购买 2 秒杀加入购物车   3 秒杀立即购买   4优惠券购买  5积分兑换（立即购买）
     */
    fun addShoppingCart(
        goodsId: Int,
        skuId: Int,
        num: Int,
        type: Int
    ) {

        rxHttpRequest {
            onRequest {
                // The type code picks the purchase flow. For example, 5 is a points exchange
                // bought at once. Each response replaces the previous cart result.
                joinShoppingCartResult.value = ApiService.joinShoppingCart(
                    goodsId,
                    skuId,
                    num,
                    type
                ).await()
            }
            onError {
            }
        }
    }


    /**
     * 课程详情信息 查询OBS
     * @param courseId 课程ID
     */
    fun courseInfoSearch(courseId: String) {
        rxHttpRequest {
            onRequest {
                // Each call overwrites the last result, so observers see only the most recently
                // requested course.
                courseInfoSearchResult.value = ApiService.courseInfoSearch(courseId).await()
            }
            onError {
            }
        }
    }
    /**
     * 查询当前用户一周内是否兑换过商品
     */
    fun hasPointExchangedThisWeek(id:String) {
        rxHttpRequest {
            onRequest {
                // Every call sends a new request, even for an id already asked about, and
                // observers get only the latest answer.
                weekPointExchangedResult.value = ApiService.weekPointExchanged(id).await()
            }
            onError {
            }
        }
    }

}
