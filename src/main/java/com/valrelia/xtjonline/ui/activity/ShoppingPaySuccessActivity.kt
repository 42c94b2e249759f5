/*
 * Shows the payment result screen, and the pager_type extra decides what leaving does. With
 * CONFIRM_ORDER_PAGER, back just finishes, and the next action opens OrderDetailsActivity with the
 * stored order_id. With ORDER_DETAILS_PAGER, back and next both set refreshOrderDetailsEvent to
 * true before finishing, so the order details screen can reload. The home action opens
 * MainActivity whatever the type.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.library.common.base.AppGlobals
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.databinding.ActivityShoppingPaySuccessBinding
import com.valrelia.xtjonline.viewmodel.PersonCenterViewModel

class ShoppingPaySuccessActivity :
    BaseVmActivity<PersonCenterViewModel, ActivityShoppingPaySuccessBinding>() {

    // 支付结果界面类型
    private var pagerType: Int = CONFIRM_ORDER_PAGER
    // 订单号
    private var orderId:String = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoppingPaySuccessBinding {
        return ActivityShoppingPaySuccessBinding.inflate(inflater)
    }

    /**
     * 初始化点击事件
     * */
    override fun initListener() {
        super.initListener()
        // The toolbar back button repeats the logic of the system back callback registered in
        // initView.
        subBinding.include.backBtn.setOnClickListener {
            when (pagerType) {
                CONFIRM_ORDER_PAGER -> {
                    finish()
                }
                ORDER_DETAILS_PAGER -> {
                    AppGlobals.getEventViewModel().refreshOrderDetailsEvent.value = true
                    finish()
                }
            }
        }
    }

    /**
     * 初始化视图
     * */
    override fun initView(savedInstanceState: Bundle?) {
        // 设置数据绑定的点击事件监听回调
        subBinding.click = ActionHandler()
        subBinding.include.title.text = "支付结果"
        // orderId is replaced only when the extra is present; otherwise it stays empty.
        intent?.getStringExtra("order_id")?.let {
            orderId = it
        }
        intent?.let {
            // The extra is read with a default of 0, which matches neither constant, so without it
            // the back and next actions do nothing.
            pagerType = it.getIntExtra("pager_type", 0)
        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (pagerType) {
                    CONFIRM_ORDER_PAGER -> {
                        finish()
                    }

                    ORDER_DETAILS_PAGER -> {
                        AppGlobals.getEventViewModel().refreshOrderDetailsEvent.value = true
                        finish()
                    }
                }
            }
        })
    }

    // 数据绑定的点击事件处理
    inner class ActionHandler {
        fun onNextClick() {
            when (pagerType) {
                CONFIRM_ORDER_PAGER -> {
                    val bundle = Bundle()
                    bundle.putString("order_id", orderId)
                    launchWithExtras(
                        this@ShoppingPaySuccessActivity,
                        OrderDetailsActivity::class.java,
                        bundle
                    )
                }

                ORDER_DETAILS_PAGER -> {
                    AppGlobals.getEventViewModel().refreshOrderDetailsEvent.value = true
                    finish()
                }
            }
        }

        fun onHomeClick() {
            launchFromActivity(this@ShoppingPaySuccessActivity, MainActivity::class.java)
        }
    }

    companion object {
        /**
         * Values that callers pass as the pager_type extra.
         */
        const val CONFIRM_ORDER_PAGER = 100
        const val ORDER_DETAILS_PAGER = 101
    }
}
