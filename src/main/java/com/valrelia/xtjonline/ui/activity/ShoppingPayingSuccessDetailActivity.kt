/*
 * Shows a paid order's details. The activity reads an order id from its launching intent, asks its
 * view model for the order details, and fills the bound layout when the observed result arrives
 * with code 0. The receiver, item list, order time, order and trade numbers, pay platform,
 * discount, shipping fee and a price-plus-points breakdown are written into the views.
 * ClickActions is bound to the layout so views can close the screen, open the question screen,
 * copy numbers or return to the shopping tab.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Item
import com.valrelia.xtjonline.databinding.ActivityShoppingPaySuccessDetailBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ConfirmOrderAdapter
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.DateFormatter
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.viewmodel.ShoppingPayingSuccessDetailViewModel

/**
 * 支付完成后的订单详情的界面
 */
class ShoppingPayingSuccessDetailActivity : BaseVmActivity<ShoppingPayingSuccessDetailViewModel, ActivityShoppingPaySuccessDetailBinding>() {

    /**
     * Stays empty if the intent has no "order_id" extra. The observer shows this value as the
     * order number, not a value taken from the response.
     */
    var orderId = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoppingPaySuccessDetailBinding {
        return ActivityShoppingPaySuccessDetailBinding.inflate(inflater)
    }

    /**
     * Inner, so its handlers can reach finish, subBinding and launchFromActivity of the enclosing
     * activity.
     */
    inner class ClickActions {
        fun onBackClick() {
            finish()
        }

        fun onRefreshClick() {
            CommonUtils.INSTANCE.openCommonQuestionActivity()
        }

        fun copyOrderNumber() {
            // Copies whatever the view currently shows, which is orderId once details have loaded
            // and the layout's own text before that.
            ClipboardUtils.copyToClipboard(subBinding.orderBianHaoTv.text.toString())
        }

        fun goShoppingTab() {
            // The event is set before MainActivity is launched, so the flag already holds true
            // when that launch happens.
            AppGlobals.eventViewModel.goToShoppingTabEvent.value = true
            launchFromActivity(MainActivity::class.java)
        }

        fun copyTradeNumber() {
            ClipboardUtils.copyToClipboard(subBinding.wxJiaoYiNumTv.text.toString())
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.orderDetailsResult.observe(this) {
            // Only code 0 updates the views; any other code leaves the screen as the layout or an
            // earlier result left it.
            if (it.code == 0) {
                val address = it.result.address
                subBinding.tvReceiverName.text = address.name
                subBinding.tvReceiverPhone.text = address.mobile.toString()
                subBinding.tvAddress.text = address.address

                // only a mutable list is handed to the adapter, otherwise null
                adapter.setNewInstance(it.result.items as? MutableList<Item>)

                val info = it.result.info
                subBinding.orderTimeTv.text = DateFormatter.formatIsoDateTime(info.time)
                subBinding.orderBianHaoTv.text = orderId
                // The trade-number row is shown only when trade_id is non-null and is hidden
                // otherwise.
                if (it.result.info.trade_id != null) {
                    subBinding.wxJiaoYiNumContainer.setVisible()
                    subBinding.wxJiaoYiNumTv.text = info.trade_id
                } else {
                    subBinding.wxJiaoYiNumContainer.setGone()
                }

                val pay = it.result.pay
                // Any platform value other than "points", including null, gets the WeChat label.
                if (pay.pay_platform == "points") {
                    subBinding.payPlatform.text = "积分"
                } else {
                    subBinding.payPlatform.text = "微信"
                }

                // 优惠金额
                subBinding.yhCurrentPrice.text = NumberFormatUtils.subtractPrecise(pay.std_price, pay.price).toString()
                // 运费
                subBinding.yunFeiNum.text = "¥" + pay.express_fee

                // With total_price 10 and points 200, the views show "10+" and "200", and the
                // order amount "¥10+" with a points row. With both values at 0, neither branch
                // runs and the containers keep their previous visibility.
                if (pay.total_price > 0) {
                    if (pay.points > 0) {
                        subBinding.currentPriceContainer.setVisible()
                        subBinding.jiFenContainer.setVisible()

                        subBinding.currentPrice.text = "${pay.total_price}+"
                        subBinding.jiFenPrice.text = pay.points.toString()

                        subBinding.orderJinETv.text = "¥${pay.total_price}+"
                        subBinding.orderJinJiFenContainer.setVisible()
                        subBinding.orderJinJiFenPrice.text = pay.points.toString()
                    } else {
                        subBinding.currentPriceContainer.setVisible()
                        subBinding.jiFenContainer.setGone()

                        subBinding.currentPrice.text = pay.total_price.toString()

                        subBinding.orderJinETv.text = "¥${pay.total_price}"
                    }
                } else if (pay.points > 0) {
                    subBinding.currentPriceContainer.setGone()
                    subBinding.jiFenContainer.setVisible()

                    subBinding.jiFenPrice.text = pay.points.toString()

                    subBinding.orderJinJiFenContainer.setVisible()
                    subBinding.orderJinJiFenPrice.text = pay.points.toString()
                }


            }
        }
    }

    /**
     * Lazy, so the same instance is shared by the recycler setup in initView and by later results
     * in the observer.
     */
    private val adapter: ConfirmOrderAdapter by lazy {
        ConfirmOrderAdapter(mutableListOf())
    }


    override fun initView(bundle: Bundle?) {
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .fitsSystemWindows(true) // true 留出空间，false占据整个屏幕
            .statusBarDarkFont(true) // true 暗色字体
            .navigationBarColor(R.color.white)
            .init()

        subBinding.click = ClickActions()

        intent?.getStringExtra("order_id")?.let {
            orderId = it
        }
        // The request goes out with whatever orderId holds, so a missing extra sends an empty id.
        mViewModel.getOrderDetails(orderId)


        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
    }

}
