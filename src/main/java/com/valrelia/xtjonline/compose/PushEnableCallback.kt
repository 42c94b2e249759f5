/*
 * Umeng push setting callback for turning push on: on success it stores push as enabled and
 * toasts; on failure it only toasts, leaving the stored flag unchanged.
 */
package com.valrelia.xtjonline.compose

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.savePushEnabled
import com.umeng.message.api.UPushSettingCallback

class PushEnableCallback : UPushSettingCallback {
    override fun onSuccess() {
        savePushEnabled(true)
        ToastUtils.showShort("推送开启成功")
    }

    override fun onFailure(errCode: String, errDesc: String) {
        ToastUtils.showShort("推送开启失败")
    }

}
