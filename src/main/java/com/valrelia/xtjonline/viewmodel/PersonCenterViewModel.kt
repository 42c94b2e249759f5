/*
 * Backs the person-center screen: each public method starts one rxHttpRequest, awaits a single
 * ApiService call inside onRequest and stores the response in the matching LiveData field for the
 * UI to observe. The calls share no state and can run in any order. Every onError block is empty,
 * so a failed request leaves its field unchanged and nothing is posted. The one exception,
 * getCollectPackageList, writes a plain Int instead of a LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.CourseCouponBean
import com.valrelia.xtjonline.data.model.bean.DistributorFlagBean
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.UnreadMsgBean
import com.valrelia.xtjonline.data.model.bean.UserVipInfoBean
import network.ApiService

/**
 * 个人中心
 */
class PersonCenterViewModel : BaseActivityViewModel() {
    var signInJiFenResult = MutableLiveData<SignInBean>()
    var courseCouponResult = MutableLiveData<CourseCouponBean>()
    var shoppingTrolleyDataResult = MutableLiveData<ShoppingTrolleyBean>()
    /**
     * Filled by getUnreadMsg; the field name and the method name do not match.
     */
    var unreadMsg2Result = MutableLiveData<UnreadMsgBean>()
    var distributorFlagResult = MutableLiveData<DistributorFlagBean>()
    var courseCategoryResult = MutableLiveData<List<Cate>>()
    var userVipInfoBeanResult = MutableLiveData<UserVipInfoBean>()
    /**
     * Stays -1 until getCollectPackageList finds its package; being a plain var, changing it
     * notifies no observer, so readers must check it after that request finishes.
     */
    var dataCollectPackageId: Int = -1

    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest = {

                signInJiFenResult.value = ApiService.getSignInJiFen().await()
            }

            // Empty handler: observers of signInJiFenResult simply get no new value when the
            // request fails.
            onError = {

            }
        }
    }

    /**
     * All three arguments go unchanged to ApiService.getCourseCoupon.
     */
    fun getCourseCoupon(platform: Int, state: Int, boo: Boolean) {
        rxHttpRequest {
            onRequest = {

                courseCouponResult.value = ApiService.getCourseCoupon(platform, state, boo).await()
            }

            onError = {

            }
        }
    }

    fun getShoppingTrolleyData() {
        rxHttpRequest {
            onRequest = {

                shoppingTrolleyDataResult.value = ApiService.getShoppingTrolleyData().await()
            }

            onError = {

            }
        }
    }

    fun getUnreadMsg() {
        rxHttpRequest {
            onRequest = {

                unreadMsg2Result.value = ApiService.getUnreadMsg().await()
            }

            onError = {

            }
        }
    }

    fun getDistributorFlag() {
        rxHttpRequest {
            onRequest = {

                distributorFlagResult.value = ApiService.getDistributorFlag().await()
            }

            onError = {

            }
        }
    }

    fun getCourseCategory() {
        rxHttpRequest {
            onRequest = {

                val tmp = ApiService.getCourseCategory().await()

                // only a mutable list is published, anything else becomes null
                courseCategoryResult.value = tmp.data.courseCategory.cateList as? MutableList<Cate>
            }

            onError = {

            }
        }
    }

    fun getUserVipInfo() {
        rxHttpRequest {
            onRequest = {
                userVipInfoBeanResult.value = ApiService.getUserVipInfo().await()
            }
            onError = {}
        }
    }

    fun getCollectPackageList() {
        rxHttpRequest {
            onRequest = {
                val collectPackageList = ApiService.getCollectPackageList().await().data
                val dataPackage = collectPackageList.singleOrNull { collectPackage ->
                    collectPackage.type_code == 1
                }
                if (dataPackage != null) {
                    dataCollectPackageId = dataPackage.id
                }
            }
            onError = {}
        }
    }

}
