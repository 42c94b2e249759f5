/*
 * Fetches the invite friends list and publishes the awaited reply to inviteFriendsListResult for
 * observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.InviteFriendsListBean
import network.ApiService

class InviteRecordViewModel : BaseViewModel() {
    var inviteFriendsListResult = MutableLiveData<InviteFriendsListBean>()

    fun getInviteFriendsList(){
        rxHttpRequest {
            onRequest {
                inviteFriendsListResult.value = ApiService.inviteFriendsList().await()
            }
            // On failure nothing is set, so inviteFriendsListResult keeps its previous value and
            // observers get no update.
            onError {
            }
        }
    }
}
