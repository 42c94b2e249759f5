/*
 * Receives WeChat SDK callbacks by handing its launching intent to the shared
 * BaseApplication.wxApi, which calls onReq or onResp on this activity. A share response sets a
 * flag on the event view model, and a mini program launch response posts its error code to the app
 * view model. Both of these responses, and every request, then close the activity.
 */
package com.valrelia.xtjonline.ui.activity.wxapi

import android.app.Activity
import android.os.Bundle
import com.library.common.base.BaseApplication
import com.library.common.base.getAppViewModel
import com.library.common.base.getEventViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private var preCode: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //防止闪退
        if (BaseApplication.wxApi == null) {
            finish()
        } else {
            BaseApplication.wxApi?.handleIntent(intent, this)
        }
    }

    override fun onReq(baseReq: BaseReq) {
        finish()
    }

    override fun onResp(baseReq: BaseResp) {
        when (baseReq.type) {
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {//分享
                getEventViewModel().shareResult = true
                finish()
            }

            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                // The error code is posted as its decimal text, so 0 becomes "0".
                getAppViewModel().getMiniProgramResult().value = baseReq.errCode.toString()
                finish()
            }
            else -> {
                //其他不关心的事件，让用户自行处理
            }
        }
    }
}
