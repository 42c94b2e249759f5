/*
 * Backs a profile-editing screen. It uploads an avatar image, submits a new avatar string or
 * nickname, reads the phone number from the locally stored user and loads user info. Each network
 * call runs inside rxHttpRequest and writes its result into a MutableLiveData that the screen
 * observes. Most failures appear as short toasts. uploadAvaterResult is shared state that the
 * avatar update resets to null whether it succeeds or fails.
 */
package com.valrelia.xtjonline.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getUser
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.GetUserInfoBeanNewData
import com.valrelia.xtjonline.data.model.bean.UpdateUserInfoResultBeanData
import com.valrelia.xtjonline.data.model.bean.UploadAvaterBean
import com.valrelia.xtjonline.utils.ChineseTextExtractor

import network.ApiService

class ChangeInformationViewModel : BaseActivityViewModel() {
    var uploadAvaterResult = MutableLiveData<UploadAvaterBean?>()
    var updateUserNickNameOrAvatarResult = MutableLiveData<UpdateUserInfoResultBeanData>()
    var phoneNumberResult = MutableLiveData<String>()
    var getUserInfoResult = MutableLiveData<GetUserInfoBeanNewData>()

    fun uploadAvater(uri: Uri) {
        rxHttpRequest {
            onRequest {
                uploadAvaterResult.value = ApiService.uploadAvatar(uri).await()
            }
            // Upload failures show no toast, and uploadAvaterResult keeps its previous value.
            onError {
            }
        }
    }

    //更新用户头像
    fun updateUserAvatar(avatar: String) {
        rxHttpRequest {
            onRequest {
                updateUserNickNameOrAvatarResult.value = ApiService.updateUserAvatar(avatar).await()
                // Resets the upload result once the avatar is saved; its type is nullable so this
                // reset, also done on failure, can be posted.
                uploadAvaterResult.value = null
            }
            onError {
                uploadAvaterResult.value = null
                //提取异常信息中的汉字
                val extractedChineseText =
                    ChineseTextExtractor.extractCjkText(it.message.orEmpty())

                // When extraction yields null or empty text, for example from a message with no
                // Chinese characters, the fixed fallback message is shown instead.
                if (extractedChineseText.isNullOrEmpty())
                    ToastUtils.showShort("修改头像失败，请重试")
                else
                    ToastUtils.showShort(extractedChineseText)
            }
        }
    }

    //更新用户昵称
    fun updateUserNickName(nickName: String) {
        rxHttpRequest {
            onRequest {
                updateUserNickNameOrAvatarResult.value =
                    ApiService.updateUserNickName(nickName).await()
            }
            onError {
                //提取异常信息中的汉字
                val extractedChineseText =
                    ChineseTextExtractor.extractCjkText(it.message.orEmpty())

                if (extractedChineseText.isNullOrEmpty())
                    ToastUtils.showShort("修改昵称失败，请重试")
                else
                    ToastUtils.showShort(extractedChineseText)
            }
        }
    }

    fun updateUserMobile() {
        // Reads the stored login user with no network call; a null anywhere in the chain gives an
        // empty string, so observers never receive null.
        val mobile = getUser()?.data?.loginByAccount?.mobile ?: ""
        phoneNumberResult.value = mobile
    }


    fun getUserInfo() {
        rxHttpRequest {
            onRequest {
                getUserInfoResult.value = ApiService.getUserInfo().await()
            }
            onError {
                // Unlike the update calls, this shows the raw exception message without filtering.
                ToastUtils.showShort(it.message)
            }
        }
    }

}
