/*
 * Fetches sign-in data and publishes each response to its own LiveData for observers. Every public
 * method starts an rxHttpRequest whose onRequest awaits one ApiService call and assigns the
 * result. Each onError is empty, so a failed call leaves the matching LiveData unchanged and emits
 * nothing. getSignInTask also rewrites each task's index from its id and sorts by it before
 * publishing. The three record methods share one endpoint but write to separate LiveData, so
 * this-month, last-month and other queries can be observed independently.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.QianDaoBean
import com.valrelia.xtjonline.data.model.bean.SignDateBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import network.ApiService

class SignInViewModel : BaseActivityViewModel() {

    //sign
    var signInTaskResult: MutableLiveData<SignInTaskBean> = MutableLiveData()
    var signInJiFenResult: MutableLiveData<SignInBean> = MutableLiveData()
    var qianDaoResult: MutableLiveData<QianDaoBean> = MutableLiveData()

    var signInJiLuResult: MutableLiveData<SignDateBean> = MutableLiveData()
    var signInJiLuThisResult: MutableLiveData<SignDateBean> = MutableLiveData()
    var signInJiLuLastMonthResult: MutableLiveData<SignDateBean> = MutableLiveData()


    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest = {
                signInJiFenResult.value = ApiService.getSignInJiFen().await()
            }
            onError = {
            }

        }
    }

    fun getSignInTask() {
        rxHttpRequest {
            onRequest = {
                val bean= ApiService.getSignInTask().await()
                // map each task id to its display position
                bean.result.forEach {
                    // Ids map to positions 6→0, 5→1, 1→2, 3→3 and 4→4; any other id keeps whatever
                    // index it arrived with, so it sorts by that value.
                    when(it.id) {
                        5 -> it.index = 1
                        1 -> it.index = 2
                        3 -> it.index = 3
                        4 -> it.index = 4
                        6 -> it.index = 0
                    }
                }
                if (bean.result.size>1){
                    // Sorts the list in place ascending by index; for example, ids [1,6,5] become
                    // [6,5,1].
                    bean.result.sortWith(SignInTaskIndexComparator())
                }
                signInTaskResult.value = bean
            }
            onError = {
            }
        }
    }

    fun signIn() {
        rxHttpRequest {
            onRequest = {
                qianDaoResult.value = ApiService.signIn().await()

            }
            onError = {
            }
        }
    }

    /**
     * ym is passed unchanged to signInJiLu, so the caller chooses its format.
     */
    fun signInJiLu(ym:String) {
        rxHttpRequest {
            onRequest = {
               signInJiLuResult.value = ApiService.signInJiLu(ym).await()
            }
            onError = {
            }

        }
    }

    fun signInJiLuThisMonth(ym:String) {
        rxHttpRequest {
            onRequest = {
                signInJiLuThisResult.value = ApiService.signInJiLu(ym).await()
            }
            onError = {
            }

        }
    }

    fun signInJiLuLastMonth(ym:String) {
        rxHttpRequest {
            onRequest = {
                signInJiLuLastMonthResult.value = ApiService.signInJiLu(ym).await()
            }
            onError = {
            }

        }
    }

}
