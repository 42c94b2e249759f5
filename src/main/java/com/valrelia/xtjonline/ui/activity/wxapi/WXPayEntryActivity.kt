/*
 * Starts WeChat Pay orders and relays their results. sendPayRequest stores the purchase kind in
 * pay_type, builds a PayReq from four strings and sends it through BaseApplication.wxApi. WeChat
 * then launches this activity, and onCreate hands the intent back to the SDK so that onResp runs.
 * onResp sends the pay error code to the course or order result event that pay_type selects, and
 * the activity finishes after every response or request.
 */
package com.valrelia.xtjonline.ui.activity.wxapi

import android.app.Activity
import android.os.Bundle
import com.library.common.base.BaseApplication
import com.library.common.base.AppGlobals
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.util.ArrayList

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {


    companion object {
        /**
         * Lives only in memory. It is set before the request and read when the response arrives,
         * so it has to match the purchase that is in progress.
         */
        private var pay_type: Int = 0
        const val COURSE_PAY = 100
        const val SHOPPINGG_PAY = 101

        /**
         * params needs at least four entries in this order: prepay id, nonce, timestamp, sign.
         * With fewer entries, an IndexOutOfBoundsException is thrown.
         */
        fun sendPayRequest(params: ArrayList<String>, type: Int) {
            setPayType(type)
            val req = PayReq()
            req.appId = "YOUR_WECHAT_APP_ID"
            req.partnerId = "YOUR_WECHAT_PARTNER_ID"
            req.prepayId = params[0]
            req.packageValue = "Sign=WXPay"
            req.nonceStr = params[1]
            req.timeStamp = params[2]
            req.sign = params[3]
            val api = BaseApplication.wxApi
            // If wxApi is null, nothing is sent, but pay_type has already been changed.
            api?.sendReq(req)
        }

        fun setPayType(type: Int) {
            pay_type = type
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        if (baseReq.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (baseReq.errCode) {
                0 -> {//支付成功
                    // A pay_type other than the two constants, such as the initial 0, posts no
                    // event.
                    when (pay_type) {
                        COURSE_PAY -> AppGlobals.eventViewModel.coursePayResultEvent.value = (0)
                        SHOPPINGG_PAY -> AppGlobals.eventViewModel.orderPayResultEvent.value = (0)
                    }
                }
                -1 -> {//支付返回错误，或者无支付能力
                    when (pay_type) {
                        COURSE_PAY -> AppGlobals.eventViewModel.coursePayResultEvent.value = (-1)
                        SHOPPINGG_PAY -> AppGlobals.eventViewModel.orderPayResultEvent.value = (-1)
                    }
                }
                -2 -> {//用户取消
                    when (pay_type) {
                        COURSE_PAY -> AppGlobals.eventViewModel.coursePayResultEvent.value = (-2)
                        SHOPPINGG_PAY -> AppGlobals.eventViewModel.orderPayResultEvent.value = (-2)
                    }
                }
            }
        }
        finish()
    }
}
