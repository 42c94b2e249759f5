/*
 * Umeng push setting callback for turning push off: on success it stores push as disabled and
 * toasts; on failure it only toasts, leaving the stored flag unchanged.
 */
package com.valrelia.xtjonline.compose

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.savePushEnabled
import com.umeng.message.api.UPushSettingCallback

class PushDisableCallback : UPushSettingCallback {
    override fun onSuccess() {
        savePushEnabled(false)
        ToastUtils.showShort("推送已关闭")
    }

    override fun onFailure(errCode: String, errDesc: String) {
        ToastUtils.showShort("推送关闭失败")
    }
}
