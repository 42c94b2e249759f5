/*
 * Shows one order, whose id comes from the "order_id" intent extra, and lets the user pay, cancel,
 * delete or follow it up depending on its state. Each successful details result redraws the page
 * and stores the state string in orderState, and the ClickHandler buttons branch on that string. A
 * WeChat payment goes from the secondary button, to the pay parameters observer, to
 * WXPayEntryActivity. Confirmation then arrives either through the global pay result event or
 * through polling in onResume, and a confirmed payment opens the success screen. A countdown timer
 * and a scroll listener keep the close-time text and the title bar background up to date.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.TimeUtil
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.expandTouchArea
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Item
import com.valrelia.xtjonline.databinding.ActivityOrderDetailsBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ConfirmOrderAdapter
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingJiFenNoEnoughDialogFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.utils.DateFormatter
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.OrderDetailsViewModel
import com.valrelia.xtjonline.ui.activity.wxapi.WXPayEntryActivity

/**
 * The activity is itself the scroll listener, but it is registered only after the title bar has
 * been measured in initListener.
 */
class OrderDetailsActivity : BaseVmActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>(), NestedScrollView.OnScrollChangeListener {
    /**
     * Stays 0 until the first global layout. If the measured height is 0, the range 1..0 in
     * onScrollChange is empty, so the fade branch and its division are skipped.
     */
    private var titleHeight: Int = 0
    /**
     * Stays empty when the intent carries no "order_id" extra, and the empty id is still sent to
     * getOrderDetails.
     */
    private var orderId: String = ""
    /**
     * Set only from a successful details result; until then it matches no branch in ClickHandler,
     * so both buttons do nothing.
     */
    private var orderState = ""
    /**
     * Created empty; its list is replaced on every successful details result.
     */
    private val adapter: ConfirmOrderAdapter by lazy { ConfirmOrderAdapter(ArrayList()) }

    /**
     * 设置沉浸式状态栏。
     */
    override fun initToolbar() {
        // The status bar is transparent and fitsSystemWindows is false, so the header background
        // draws beneath it. Dark status bar icons are used.
        ImmersionBar.with(this, false)
            .apply {
                // 使用透明状态栏。
                transparentStatusBar()
                fitsSystemWindows(false)
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
            }
            .init()
    }
    /**
     * At most one timer runs: each waiting_pay result cancels the old one before starting a new
     * one, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts results of orderPayCallbackResult2 within one confirmation round and is reset to 0 on
     * the second result.
     */
    private var payCallbackCount = 0
    /**
     * Set when pay parameters arrive with code 0. Cleared by any pay result event or by the second
     * poll result. While it is true, every onResume sends a confirmation poll.
     */
    private var awaitingWxPay: Boolean = false
    override fun initListener() {
        super.initListener()
        // The title height is only known after layout, so it is read in a one-shot global layout
        // callback.
        subBinding.titleContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // ❗ 务必移除，避免重复回调
                subBinding.titleContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                titleHeight = subBinding.titleContainer.height
                // Registering here guarantees titleHeight holds its measured value before any
                // scroll callback runs.
                subBinding.nestedScrollView.setOnScrollChangeListener(this@OrderDetailsActivity)
            }
        })
        subBinding.backBtn.setOnClickListener {
            finish()
        }

    }

    override fun initObserver() {
        super.initObserver()
        // Any global refresh request reloads this order with the current orderId.
        AppGlobals.eventViewModel.refreshOrderDetailsEvent.observe(
            this
        ) {
            mViewModel.getOrderDetails(orderId)
        }
        // The flag is cleared for every result code, so onResume stops polling even for codes that
        // match no branch below.
        AppGlobals.eventViewModel.orderPayResultEvent.observe(
            this
        ) { resultCode ->
            awaitingWxPay = false
            when (resultCode) {
                0 -> { // 支付成功
                    mViewModel.getOrderPaySuccessCallback("SUCCESS", orderId)
                }
                -1, -2 -> {
                    mViewModel.getOrderPayFailCallback("FAIL", orderId)
                }
            }
        }
        // The chosen address id is sent to the change-address call, and a success there reloads
        // the details.
        AppGlobals.eventViewModel.shoppingSelectedAddressEvent.observe(
            this
        ) { result ->
            mViewModel.getOrderChangeAddress(orderId, result.id)
        }
        // A confirmed payment opens the success screen with this order id and pager_type 101, then
        // closes this page.
        mViewModel.orderPaySuccessCallbackResult.observe(this) { result ->
            if (result.code == 0) {
                val bundle = Bundle()
                bundle.putString("order_id", orderId)
                bundle.putInt("pager_type", 101)
                launchWithExtras(
                    this@OrderDetailsActivity,
                    ShoppingPayingSuccessDetailActivity::class.java,
                    bundle
                )
                finish()
            }
        }
        mViewModel.orderPayFailCallbackResult.observe(this) { result ->
            if (result.code == 0) {
                ToastUtils.showShort("取消支付")
            }
        }
                // Only the second result of a round counts. The first result, whatever its code,
                // just sends one more request. On the second, the counter resets, the wait flag
                // clears, and the success screen opens if that result's code is 0. So every poll
                // from onResume costs two requests.
                mViewModel.orderPayCallbackResult2.observe(this) { result ->
                    payCallbackCount++

                    if(payCallbackCount<2){
                        mViewModel.getOrderPayCallback2("SUCCESS", orderId)
                    }else if (payCallbackCount==2){
                        payCallbackCount=0
                        awaitingWxPay=false
                        if (result.code == 0) {
                            val bundle = Bundle()
                            bundle.putString("order_id", orderId)
                            bundle.putInt("pager_type", 101)
                            launchWithExtras(
                                this@OrderDetailsActivity,
                                ShoppingPayingSuccessDetailActivity::class.java,
                                bundle
                            )
                            finish()
                        }

                    }

                }
        // Code 0 carries the WeChat pay parameters and code 2001 means too few points. Other codes
        // are ignored.
        mViewModel.shoppingOrderPayWxResult.observe(this) { result ->
            when (result.code) {
                0 -> {
                    // The flag is set even when result is null, so later onResume calls still poll
                    // for confirmation.
                    awaitingWxPay = true
                    val it = result.result
                    if (it != null) {
                        // The order of the list is positional: prepay_id, nonce_str, time_stamp,
                        // sign_type. It must match what WXPayEntryActivity.sendPayRequest reads.
                        val wechatData = arrayListOf<String>(
                            it.prepay_id,
                            it.nonce_str,
                            it.time_stamp.toString(),
                            it.sign_type
                        )
                        WXPayEntryActivity.sendPayRequest(wechatData,101)
                    }
                }
                // awaitingWxPay is left unchanged here.
                2001 -> {
                    ShoppingJiFenNoEnoughDialogFragment.newInstance().show(supportFragmentManager, "")
                }
            }
        }

        // A successful delete closes the page, since the order no longer exists.
        mViewModel.orderDeleteResult.observe(this) { result ->
            if (result.code == 0) {
                ToastUtils.showShort("删除成功")
                finish()
            }
        }
        // A successful cancel also closes the page instead of reloading it.
        mViewModel.orderCancelResult.observe(this) { result ->
            if (result.code == 0) {
                ToastUtils.showShort("取消成功")
                finish()
            }
        }
        // Reloading redraws the address rows from the server's copy.
        mViewModel.orderChangeAddressResult.observe(this) { result ->
            if (result.code == 0) {
                mViewModel.getOrderDetails(orderId)
            }
        }
        mViewModel.orderDetailsResult.observe(this) { result ->
            if (result.code == 0) {
                // Stored before the when, so an unknown state still changes the button behaviour
                // but leaves the views as they were.
                orderState = result.result.state
                when (result.result.state) {
                    "waiting_pay" -> {//待支付
                        subBinding.orderDetailsBg.load(R.mipmap.order_details_dai_zhi_fu_bg_icon)
                        com.library.common.ext.setVisible(subBinding.orderTypeTwoContainer)
                        subBinding.orderTypeTwo.text = "待支付"
                        com.library.common.ext.setVisible(subBinding.addressJump)
                        subBinding.orderCloseTime.text =
                            TimeUtil.formatDurationChinese(result.result.expire) + "后订单将关闭"

                        // expire is in seconds and the timer needs milliseconds; for example, an
                        // expire of 900 gives 900000 ms, which is 15 minutes.
                        val timeStamp =
                            (result.result.expire * 1000).toLong()
                        // Cancelling first stops two timers from writing the same text after a
                        // refresh.
                        countDownTimer?.cancel()
                        countDownTimer = OrderCountdownTimer(this, timeStamp)
                        countDownTimer?.start()

                        com.library.common.ext.setVisible(subBinding.cancelOrderBtn)
                        com.library.common.ext.setVisible(subBinding.payBtn)
                        com.library.common.ext.setVisible(subBinding.protocolContainer)
                    }

                    "waiting_receiving" -> {//待收货
                        subBinding.orderDetailsBg.load(R.mipmap.order_details_dai_shou_huo_bg)
                        subBinding.orderTypeTwoContainer.setInvisible()
                        com.library.common.ext.setVisible(subBinding.orderTypeOne)
                        subBinding.orderTypeOne.text = "待收货"
                        com.library.common.ext.setVisible(subBinding.cancelOrderBtn)
                        com.library.common.ext.setVisible(subBinding.payBtn)
                        subBinding.cancelOrderBtn.text = "联系客服"
                        subBinding.payBtn.text = "查看物流"
                        setGone(subBinding.protocolContainer)
                    }

                    "serving" -> {//售后中
                        subBinding.orderDetailsBg.load(R.mipmap.order_details_shou_hou_zhong_bg)
                        com.library.common.ext.setVisible(subBinding.orderTypeOne)
                        subBinding.orderTypeOne.text = "售后中"
                        com.library.common.ext.setVisible(subBinding.cancelOrderBtn)
                        com.library.common.ext.setVisible(subBinding.payBtn)
                        subBinding.cancelOrderBtn.text = "取消售后"
                        subBinding.payBtn.text = "进度查询"
                        setGone(subBinding.protocolContainer)
                    }

                    "done" -> {//已完成
                        subBinding.orderDetailsBg.load(R.mipmap.order_details_wan_cheng_bg)
                        com.library.common.ext.setVisible(subBinding.orderTypeOne)
                        subBinding.orderTypeOne.text = "已完成"
                        com.library.common.ext.setVisible(subBinding.cancelOrderBtn)
                        com.library.common.ext.setVisible(subBinding.payBtn)
                        subBinding.cancelOrderBtn.text = "联系客服"
                        subBinding.payBtn.text = "申请售后"
                        setGone(subBinding.protocolContainer)
                    }

                    "canceled" -> {//已取消
                        subBinding.orderDetailsBg.load(R.mipmap.order_details_qu_xiao_bg)
                        com.library.common.ext.setVisible(subBinding.orderTypeOne)
                        subBinding.orderTypeOne.text = "取消支付"
                        com.library.common.ext.setVisible(subBinding.cancelOrderBtn)
                        subBinding.cancelOrderBtn.text = "删除订单"
                        setGone(subBinding.protocolContainer)
                    }
                }
                val orderData = result.result
                subBinding.itemName.setText(orderData.address.name)
                subBinding.itemTelephone.setText(orderData.address.mobile.toString())
                subBinding.itemAddress.setText(orderData.address.address)
                // The safe cast hands null to the adapter instead of throwing when items is not a
                // list.
                adapter.setNewInstance(orderData.items as? MutableList<Item>)
                subBinding.orderTimeTv.text = DateFormatter.formatIsoDateTime(orderData.info.time)
                subBinding.orderBianHaoTv.text = orderId
                // The WeChat trade number row is shown only when the order has a trade_id.
                if (result.result.info.trade_id!=null){
                    com.library.common.ext.setVisible(subBinding.wxJiaoYiNumContainer)
                    subBinding.wxJiaoYiNumTv.text = orderData.info.trade_id
                }else{
                    setGone(subBinding.wxJiaoYiNumContainer)

                }
                // Any platform other than "points" is labelled WeChat and shows the discount row.
                if (orderData.pay.pay_platform == "points") {
                    subBinding.payPlatform.text = "积分"
                    setGone(subBinding.llYhRoot)
                } else {
                    com.library.common.ext.setVisible(subBinding.llYhRoot)
                    subBinding.payPlatform.text = "微信"
                }
                // The discount is std_price minus price; for example, 99.9 and 89.9 give 10.0.
                subBinding.yhCurrentPrice.text = NumberFormatUtils.subtractPrecise(orderData.pay.std_price,orderData.pay.price).toString()
                subBinding.yunFeiNum.text = "¥${orderData.pay.express_fee}"
                // Four cases depend on cash and points. With total_price 19.9 and points 200,
                // currentPrice reads "19.9+", jiFenPrice reads "200" and orderJinETv reads
                // "¥19.9+". With cash only, the points rows are hidden. With points only, the cash
                // row is hidden. With neither, "¥0.0" is shown.
                if (orderData.pay.total_price > 0.0) {
                    if (orderData.pay.points > 0) {
                        com.library.common.ext.setVisible(subBinding.currentPriceContainer)
                        com.library.common.ext.setVisible(subBinding.jiFenContainer)
                        subBinding.currentPrice.text = "${orderData.pay.total_price}+"
                        subBinding.jiFenPrice.text = orderData.pay.points.toString()
                        subBinding.orderJinETv.text = "¥${orderData.pay.total_price}+"
                        com.library.common.ext.setVisible(subBinding.orderJinJiFenContainer)
                        subBinding.orderJinJiFenPrice.text = orderData.pay.points.toString()
                    } else {
                        com.library.common.ext.setVisible(subBinding.currentPriceContainer)
                        setGone(subBinding.jiFenContainer)
                        subBinding.currentPrice.text = orderData.pay.total_price.toString()
                        subBinding.orderJinETv.text = "¥${orderData.pay.total_price}"

                    }
                } else {
                    if (orderData.pay.points > 0) {
                        setGone(subBinding.currentPriceContainer)
                        com.library.common.ext.setVisible(subBinding.jiFenContainer)
                        subBinding.jiFenPrice.text = orderData.pay.points.toString()
                        com.library.common.ext.setVisible(subBinding.orderJinJiFenContainer)
                        subBinding.orderJinJiFenPrice.text = orderData.pay.points.toString()
                    } else {
                        subBinding.orderJinETv.text = "¥${orderData.pay.total_price}"
                        setGone(subBinding.jiFenContainer)
                        subBinding.currentPrice.text = orderData.pay.total_price.toString()
                        com.library.common.ext.setVisible(subBinding.currentPriceContainer)
                    }
                }

            }
        }
    }

    /**
     * orderId must be read before getOrderDetails is called, or the request goes out with an empty
     * id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = this.ClickHandler()
        subBinding.title.text = "订单详情"
        intent?.getStringExtra("order_id")?.let {
            orderId = it
        }
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        mViewModel.getOrderDetails(orderId)
        // LinkMovementMethod makes the clickable spans in the pay notice respond to taps, and the
        // transparent highlight removes the tap tint.
        val itString = resources.getString(R.string.shopping_pay_notice)
        val shoppingText = SpannableUtil.highlightPayNotice(itString)
        val tv = subBinding.protocolSpanTv
        tv.text = shoppingText
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        // Enlarges the checkbox's hit area, because payment is refused until it is checked.
        subBinding.checkboxProtocol.expandTouchArea(20)
        NavigationBarHelper.bindPaddingInsets(subBinding.bottomContainer)
    }
    /**
     * Bound to the layout through the click binding variable; both button handlers depend on
     * orderState being set by a details result.
     */
    inner class ClickHandler {
        /**
         * Cancels a waiting_pay order, deletes a canceled one, and opens the common question page
         * for the other three states.
         */
        fun onPrimaryButtonClick() {
            when (orderState) {
                "waiting_pay" -> {//待支付
                    mViewModel.getOrderCancel(orderId)
                }
                "waiting_receiving" -> {//待收货
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "serving" -> {//售后中
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "done" -> {//已完成
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "canceled" -> {//已取消
                    mViewModel.getOrderDelete(orderId)
                }
            }
        }

        /**
         * Paying checks two things in order: the agreement checkbox first, then whether WeChat is
         * installed. Only then are the pay parameters requested.
         */
        fun onSecondaryButtonClick() {
            when (orderState) {
                "waiting_pay" -> {//待支付
                    if (subBinding.checkboxProtocol.isChecked()) {
                        //检查微信
                        if (AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
                            mViewModel.getOrderPayWx(orderId)
                        } else {
                            ToastUtils.showShort(getString(R.string.an_zhuang_wx_tip))
                        }

                    } else {
                        ToastUtils.showShort("请先阅读并勾选同意付费须知")
                    }
                }
                "waiting_receiving" -> {//待收货
                    // Both waiting_receiving and serving open the logistics page, passing the id
                    // under the key "orderId".
                    launchWithExtras(this@OrderDetailsActivity, LogisticsActivity::class.java, Bundle().apply {
                        putString("orderId", orderId)
                    })
                }

                "serving" -> {//售后中
                    launchWithExtras(this@OrderDetailsActivity, LogisticsActivity::class.java, Bundle().apply {
                        putString("orderId", orderId)
                    })
                }

                "done" -> {//已完成
                    CommonUtils.INSTANCE.openCommonQuestionActivity()
                }

                "canceled" -> {//已取消
                }
            }
        }

        fun copyOrderNumber() {
            // 复制订单编号
            ClipboardUtils.copyToClipboard(subBinding.orderBianHaoTv.text.toString())
        }

        /**
         * The selected address comes back through shoppingSelectedAddressEvent, which is observed
         * in initObserver.
         */
        fun showAddressDialog() {
            // 显示地址选择弹窗
            SelectedAddressDialogFragment.newInstance()?.show(supportFragmentManager, "")
        }

        /**
         * Copies whatever trade number was last displayed, even when its row is hidden.
         */
        fun copyTradeNumber() {
            // 复制微信交易单号
            ClipboardUtils.copyToClipboard(subBinding.wxJiaoYiNumTv.text.toString())
        }

    }
    /**
     * A nested class that holds the activity explicitly. It ticks every 1000 ms and writes to the
     * activity's binding.
     */
    class OrderCountdownTimer(
        private val activity: OrderDetailsActivity,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        /**
         * Milliseconds are truncated to whole seconds; for example, 125500 becomes 125.
         */
        override fun onTick(millisUntilFinished: Long) {
            activity.subBinding.orderCloseTime.text =
                TimeUtil.formatDurationChinese((millisUntilFinished / 1000).toInt()) + "后订单将关闭"
        }

        /**
         * When the payment window runs out, the page closes.
         */
        override fun onFinish() {
            activity.finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityOrderDetailsBinding {
        return ActivityOrderDetailsBinding.inflate(inflater)
    }

    /**
     * Cancelling stops ticks from touching the binding of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Runs on returning from WeChat: while a payment is pending, it asks the server to confirm it.
     */
    override fun onResume() {
        super.onResume()
        if (awaitingWxPay) {
            mViewModel.getOrderPayCallback2("SUCCESS", orderId)
        }
    }

    /**
     * The title bar is transparent at the top, fades in over the first titleHeight pixels of
     * scroll, and stays opaque beyond that.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY <= 0) {
            // 完全透明
            subBinding.titleContainer.setBackgroundColor(Color.argb(0, 255, 255, 255))
        } else if (scrollY in 1..titleHeight) {
            // 渐变半透明
            val alpha = (scrollY.toFloat() / titleHeight * 255).toInt()
            // The alpha grows linearly; for example, with titleHeight 200 and scrollY 50,
            // 50/200*255 = 63.75, which truncates to 63.
            subBinding.titleContainer.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        } else {
            // 完全不透明
            subBinding.titleContainer.setBackgroundColor(Color.argb(255, 255, 255, 255))
        }
    }
}
