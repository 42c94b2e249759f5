/*
 * Runs the order confirmation screen for a settlement that arrives in the launching intent. It
 * lists the cart items, shows the pre-pay totals and the address, and handles payment by WeChat or
 * by points. initView must assign shoppingSettlementBean before the address observers or
 * submitOrder read it. Choosing an address, either through the global event or from a matching
 * address list result, requests a new address price, and that result re-binds the totals.
 * Submitting creates the order, and prePay.type then chooses the pay request. The WeChat outcome
 * comes back through the global pay event or through onResume polling, and these share orderId,
 * waitingPayResult and payCheckCount.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.expandTouchArea
import com.library.common.ext.isVisible
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Item
import com.valrelia.xtjonline.data.model.bean.PrePay
import com.valrelia.xtjonline.data.model.bean.ShoppingSettlementBean
import com.valrelia.xtjonline.databinding.ActivityConfirmOrderBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ConfirmOrderAdapter
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.ConfirmOrderViewModel
import com.valrelia.xtjonline.ui.activity.wxapi.WXPayEntryActivity

/**
 * 确认订单
 */
class ConfirmOrderActivity : BaseVmActivity<ConfirmOrderViewModel, ActivityConfirmOrderBinding>() {

    /**
     * Starts with an empty list. initView hands it the settlement's cart items.
     */
    private val adapter by lazy { ConfirmOrderAdapter(arrayListOf()) }

    /**
     * Assigned only in initView from the intent extra. Any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shoppingSettlementBean: ShoppingSettlementBean
    /**
     * Its type picks the pay request once the order is created. While it is null, a created order
     * triggers no payment request.
     */
    private var prePay: PrePay? = null
    /**
     * 0 means no address is selected. clearSelectedAddress resets it to 0.
     */
    private var selectedAddressId: Int = 0
    /**
     * Stays empty until an order is created. onResume polls only when it is non-empty.
     */
    private var orderId: String = ""
    /**
     * Set when WeChat pay parameters arrive. It is cleared by the pay event or by the second
     * status check.
     */
    private var waitingPayResult = false
    private val items: MutableList<Item> = mutableListOf()
    /**
     * Counts status-check responses so that only the second one decides the outcome.
     */
    private var payCheckCount: Int = 0

    override fun initObserver() {
        super.initObserver()
        // Clears waitingPayResult for every value, so onResume stops polling. 0 reports success,
        // -1 and -2 report failure, and other codes do nothing further.
        AppGlobals.getEventViewModel().orderPayResultEvent.observe(this,
            Observer {
                waitingPayResult = false
                when (it) {
                    0 -> {
                        //支付成功 ，跳转到订单查看界面
                        mViewModel.getOrderPaySuccessCallback("SUCCESS", orderId)
                    }

                    -1, -2 -> {
                        //支付失败
                        mViewModel.getOrderPayFailCallback("FAIL", orderId)
                    }

                    else -> {}
                }
            })

        // Shows the chosen address and requests the order price for it, since the express fee can
        // change.
        AppGlobals.getEventViewModel().shoppingSelectedAddressEvent.observe(this,
            Observer {
                selectedAddressId = it.id
                setGone(subBinding.selectedAddressContainer)
                com.library.common.ext.setVisible(subBinding.addressContainer)
                subBinding.itemName.text = it.name
                subBinding.itemTelephone.text = it.mobile
                // The address parts are joined with no separators.
                subBinding.itemAddress.text = it.province + it.city + it.local + it.street
                fetchAddressSwitchPrice(shoppingSettlementBean.result.id, it.id)
            })

        // A null list clears the selection. For a non-null list with a selected id, the first
        // match refreshes the display and the price, and no match clears the selection. With no
        // selection, nothing happens.
        mViewModel.shoppingAddressListResult.observe(this) {
            if (it.result != null) {
                if (selectedAddressId != 0) {
                    it.result?.let { list ->
                        for (rs: ShoppingAddressBeanResult in list.filterNotNull()) {
                            if (rs.id == selectedAddressId) {
                                setGone(subBinding.selectedAddressContainer)
                                com.library.common.ext.setVisible(subBinding.addressContainer)
                                subBinding.itemName.text = rs.name
                                subBinding.itemTelephone.text = rs.mobile
                                subBinding.itemAddress.text =
                                    rs.province + rs.city + rs.local + rs.street

                                fetchAddressSwitchPrice(shoppingSettlementBean.result.id, rs.id)

                                // Leaves the lambda after the first match, so clearSelectedAddress
                                // below is skipped.
                                return@observe
                            }
                        }
                        clearSelectedAddress()
                    }
                }
            } else {
                clearSelectedAddress()
            }
        }

        // Only code 0 acts. It closes the cart and this screen, then opens the success detail with
        // the order id and pager_type 100.
        mViewModel.orderPaySuccessCallbackResult.observe(this, Observer {
            if (it.code == 0) {
                //支付成功
                ActivityUtils.finishActivity(ShoppingTrolleyActivity::class.java)
                ActivityUtils.finishActivity(ConfirmOrderActivity::class.java)
                val bundle = Bundle().apply {
                    putString("order_id", orderId)
                    putInt("pager_type", 100)
                }
                launchWithExtras(this@ConfirmOrderActivity, ShoppingPayingSuccessDetailActivity::class.java, bundle)
            }
        })

        // Only code 0 acts. It shows a cancel toast and replaces the cart and this screen with the
        // order list.
        mViewModel.orderPayFailCallbackResult.observe(this, Observer {
            if (it.code == 0) {
                ToastUtils.showShort("取消支付")
                ActivityUtils.finishActivity(ShoppingTrolleyActivity::class.java)
                ActivityUtils.finishActivity(ConfirmOrderActivity::class.java)
                launchFromActivity(MyOrderActivity::class.java)
            }
        })

        // Status polling. For example, onResume sends a check, and the first response makes
        // payCheckCount 1 and sends a second check. The second response makes it 2 and resets it
        // to 0. If that response has code 0, the success screen opens; otherwise the order list
        // opens.
        mViewModel.orderPayCallbackResult2.observe(this, Observer {
            payCheckCount++
            if (payCheckCount < 2) {
                mViewModel.getOrderPayCallback2("SUCCESS", orderId)
            } else if (payCheckCount == 2) {
                payCheckCount = 0
                waitingPayResult = false
                if (it.code == 0) {
                    //支付成功 ，跳转到订单查看界面
                    ActivityUtils.finishActivity(ShoppingTrolleyActivity::class.java)
                    ActivityUtils.finishActivity(ConfirmOrderActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("order_id", orderId)
                        putInt("pager_type", 100)
                    }
                    launchWithExtras(this@ConfirmOrderActivity, ShoppingPayingSuccessDetailActivity::class.java, bundle)
                } else {
                    //支付失败
                    ToastUtils.showShort("取消支付")
                    ActivityUtils.finishActivity(ShoppingTrolleyActivity::class.java)
                    ActivityUtils.finishActivity(ConfirmOrderActivity::class.java)
                    launchFromActivity(MyOrderActivity::class.java)
                }
            }
        })

        // Re-renders the totals from the pre-pay that comes back for the new address.
        mViewModel.shoppingAddressSwitchResult.observe(this, Observer {
            bindPrePay(it.result)
        })

        mViewModel.shoppingOrderResult.observe(this, Observer {
            if (it.code == 0) {
                // Stored before any pay request so that the later callbacks and onResume can refer
                // to this order.
                orderId = it.result.order_id.toString()
                // Types 1 and 3 both go to WeChat, and type 2 pays with points. Any other type
                // sends nothing.
                prePay?.let { pay ->
                    when (pay.type) {
                        1 -> {
                            //抵扣
                            mViewModel.getOrderPayWx(it.result.order_id.toString())
                        }

                        2 -> {
                            //积分
                            mViewModel.getOrderPayPoints(it.result.order_id.toString())
                        }

                        3 -> {
                            //全微信
                            mViewModel.getOrderPayWx(it.result.order_id.toString())
                        }
                    }
                }

            }
        })

        mViewModel.shoppingOrderPayWxResult.observe(this, Observer {
            if (it.code == 0) {
                // Set before the null check on the result, so polling in onResume is enabled as
                // soon as code 0 arrives.
                waitingPayResult = true
                it.result?.apply {
                    // The parameters are passed to sendPayRequest by position, with the timestamp
                    // converted to a string.
                    val list = arrayListOf(
                        prepay_id,
                        nonce_str,
                        time_stamp.toString(),
                        sign_type
                    )
                    WXPayEntryActivity.sendPayRequest(list, 101)
                }
            }
        })

        // A points payment is settled by this response alone, so no waiting flag or polling is
        // involved. Code 0 opens the order list.
        mViewModel.shoppingOrderPayPointsResult.observe(this, Observer {
            if (it.code == 0) {
                ActivityUtils.finishActivity(ShoppingTrolleyActivity::class.java)
                ActivityUtils.finishActivity(ConfirmOrderActivity::class.java)
                launchFromActivity(MyOrderActivity::class.java)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The click variable exposes OrderClickHandler methods to the layout.
        subBinding.click = OrderClickHandler()

        subBinding.include.title.text = "确认订单"
        subBinding.checkboxProtocol.expandTouchArea(20)
        NavigationBarHelper.bindPaddingInsets(subBinding.bottomContainer)
        // API 33 and higher use the type-safe getParcelableExtra overload, and older versions use
        // the generic one. A missing extra leaves the bean unassigned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "ShoppingSettlementBean",
                ShoppingSettlementBean::class.java
            )?.let {
                shoppingSettlementBean = it
            }
        } else {
            intent?.getParcelableExtra<ShoppingSettlementBean>("ShoppingSettlementBean")
                ?.let {
                    shoppingSettlementBean = it
                }
        }

        // Reading the lateinit property here throws if the extra was absent.
        shoppingSettlementBean.let {
            items.addAll(it.result.cart.items)

            adapter.setNewInstance(items)
            subBinding.recyclerView.setupRecyclerView(
                LinearLayoutManager(this),
                adapter
            )

            prePay = it.result.pre_pay
            prePay?.let { pay ->
                bindPrePay(pay)
            }

            // Id 0 means there is no stored address. A non-default address is also cleared, so the
            // user has to pick one.
            if (it.result.address.id == 0) {
                clearSelectedAddress()
            } else {
                if (it.result.address.default) {
                    selectedAddressId = it.result.address.id
                    setGone(subBinding.selectedAddressContainer)
                    com.library.common.ext.setVisible(subBinding.addressContainer)
                    subBinding.itemName.text = it.result.address.name
                    subBinding.itemTelephone.text = it.result.address.mobile
                    subBinding.itemAddress.text =
                        it.result.address.province + it.result.address.city + it.result.address.local + it.result.address.street

                    // Requests the price for the default address. Its result re-binds the totals
                    // through shoppingAddressSwitchResult.
                    fetchAddressSwitchPrice(it.result.id, it.result.address.id)
                } else {
                    clearSelectedAddress()
                }
            }

            val payNotice = resources.getString(R.string.shopping_pay_notice)
            val spannableStr = SpannableUtil.highlightPayNotice(payNotice)
            subBinding.protocolSpanTv.apply {
                text = spannableStr
                // Without LinkMovementMethod, the clickable spans in the notice would not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT // 设置点击后的颜色为透明
            }
        }


    }

    /**
     * Passes the settlement id and the address id to the address price request.
     */
    private fun fetchAddressSwitchPrice(s: String, i: Int) {
        mViewModel.getShoppingAddressSwitchPrice(s, i)
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * An inner class, so the handlers can reach subBinding, mViewModel and shoppingSettlementBean.
     */
    inner class OrderClickHandler {

        fun showAddressDialog() {
            // newInstance may return null, and in that case no dialog is shown. The dialog is
            // shown with an empty tag.
            SelectedAddressDialogFragment.newInstance()?.apply {
                this.show(
                    supportFragmentManager, ""
                )
            }
        }

        /**
         * The checks run in order: the agreement checkbox first, then WeChat installation, which
         * is required for every pay type, including points. An empty remark uses the overload
         * without a remark. A null remark text sends nothing.
         */
        fun submitOrder() {
            if (subBinding.checkboxProtocol.isChecked) {
                if (AppInstallUtils.isWeChatInstalled(
                        AppGlobals.getApplication()
                    )
                ) {
                    subBinding.beiZhuContent.text?.let {
                        if (it.isEmpty()) {
                            mViewModel.getShoppingConfirm(shoppingSettlementBean.result.id)
                        } else {
                            mViewModel.getShoppingConfirm(shoppingSettlementBean.result.id, it.toString())
                        }

                    }

                } else {
                    ToastUtils.showShort(getString(R.string.an_zhuang_wx_tip))
                }
            } else {
                ToastUtils.showShort("请先阅读并勾选同意付费须知")
            }
        }
    }

    private fun updateSubmitButton() {
        // The button follows the visibility of the address container, so callers must set that
        // visibility before calling this.
        if (subBinding.addressContainer.isVisible()) {
            //地址不为空
            with(subBinding.submitBtn) {
                setEnabled(true)
                setBackgroundResource(R.drawable.drawable_0054_20_bg)
                setTextColor(ContextCompat.getColor(this@ConfirmOrderActivity, R.color.white))
            }
        } else {
            //地址为空
            with(subBinding.submitBtn) {
                setEnabled(false)
                setBackgroundResource(R.drawable.drawable_f0_20_bg)
                setTextColor(
                    ContextCompat.getColor(
                        this@ConfirmOrderActivity,
                        R.color.color_BABABA
                    )
                )
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityConfirmOrderBinding {
        return ActivityConfirmOrderBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Returning from WeChat while still waiting starts the two-step status check. If the pay
        // event arrived first, waitingPayResult is already false and no check is sent.
        if (orderId.isNotEmpty() && waitingPayResult) {
            mViewModel.getOrderPayCallback2("SUCCESS", orderId)
        }
    }

    /**
     * Shows the select-address prompt, hides the address, and disables submit through
     * updateSubmitButton.
     */
    private fun clearSelectedAddress() {
        selectedAddressId = 0
        com.library.common.ext.setVisible(subBinding.selectedAddressContainer)
        setGone(subBinding.addressContainer)
        updateSubmitButton()
    }

    /**
     * Every type refreshes the button state, the total, the points and the express fee. For type 1
     * with total_price 99 and point 500, the price shows "99+" and the points show "500". Type 2
     * hides the price, type 3 hides the points, and other types leave both containers and the
     * button text unchanged.
     */
    private fun bindPrePay(prePay: PrePay) {
        updateSubmitButton()
        subBinding.totalNum.text = "￥" + prePay.total_price
        subBinding.jiFenNum.text = prePay.point.toString()
        subBinding.yunFeiNum.text = "￥" + prePay.express_fee
        when (prePay.type) {
            1 -> {
                //抵扣
                com.library.common.ext.setVisible(subBinding.currentPriceContainer)
                com.library.common.ext.setVisible(subBinding.jiFenContainer)

                subBinding.currentPrice.text = prePay.total_price.toString() + "+"
                subBinding.jiFenPrice.text = prePay.point.toString()
                subBinding.submitBtn.text = "微信支付"
            }

            2 -> {
                //全积分
                setGone(subBinding.currentPriceContainer)
                com.library.common.ext.setVisible(subBinding.jiFenContainer)

                subBinding.jiFenPrice.text = prePay.point.toString()
                subBinding.submitBtn.text = "积分支付"

            }

            3 -> {
                //全微信
                com.library.common.ext.setVisible(subBinding.currentPriceContainer)
                setGone(subBinding.jiFenContainer)
                subBinding.currentPrice.text = prePay.total_price.toString()
                subBinding.submitBtn.text = "微信支付"
            }
        }
    }
}
