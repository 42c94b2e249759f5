package com.valrelia.xtjonline

import android.content.Intent
import app.util.ClickGuard
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.google.gson.JsonObject
import com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity
import com.valrelia.xtjonline.ui.activity.CourseCouponActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MyOrderActivity
import com.valrelia.xtjonline.ui.activity.OrderDetailsActivity
import com.valrelia.xtjonline.ui.activity.ProductDetailsActivity
import com.valrelia.xtjonline.ui.activity.ShoppingActivity
import com.valrelia.xtjonline.ui.activity.ShoppingSearchActivity
import com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment
import com.valrelia.xtjonline.ui.fragment.AllOrderFragment
import com.valrelia.xtjonline.ui.fragment.PointExchangeChildFragment
import com.valrelia.xtjonline.ui.fragment.ShoppingChildFragment
import com.valrelia.xtjonline.ui.fragment.WaitingPayOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buying: a book goes to the cart and to checkout, where paying wants WeChat, and its order keeps the address and a closing time; a paid course stays locked behind its unlock dialog. */
@RunWith(RobolectricTestRunner::class)
class ShopAndPurchaseTest {
    private val mobile = "13800000003"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    /** ToastUtils shows its text in a view of its own. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun sheet(details: ProductDetailsActivity) = details.supportFragmentManager.fragments.filterIsInstance<ShoppingDetailsDialogFragment>().singleOrNull()

    /** The sheet's one button: innerType 102 adds to the cart, 103 buys now. */
    private fun clickSheetButton(details: ProductDetailsActivity) {
        StartHost.idle()
        StartHost.waitFor { sheet(details) }.binding.root.findViewById<View>(R.id.stack_3).performClick()
        StartHost.idle()
    }

    @Test
    fun bookGoesToCartAndCheckoutWantsWeChatPay() {
        val user = StartHost.signIn(mobile)
        user.addresses += JsonObject().apply {
            addProperty("id", 7); addProperty("province", "广东"); addProperty("city", "深圳市")
            addProperty("local", "南山区"); addProperty("street", "科技园1号"); addProperty("name", "张三")
            addProperty("mobile", "13900000000"); addProperty("post_code", 0); addProperty("default", false)
        }
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("id", "801")).setup().get()
        StartHost.waitFor { details.subBinding.title.text.toString().takeIf { it == "行测真题精解（纸质书）" } }
        details.subBinding.gouWuCheBtn.performClick()
        clickSheetButton(details)
        assertEquals(801, StartHost.waitFor { user.cart.singleOrNull() }["goods_id"].asInt)
        StartHost.waitFor { (sheet(details) == null).takeIf { it } }

        details.subBinding.gouMaiBtn.performClick()
        clickSheetButton(details)
        val order = StartHost.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, order).setup().get()
        // No address chosen yet (the user's only one is not the default): 提交订单 waits for one.
        StartHost.waitFor { confirm.subBinding.totalNum.text.takeIf { it.isNotEmpty() } }
        assertFalse(confirm.subBinding.submitBtn.isEnabled)
        // The row asks for an address; the bottom bar pays the book's price with its freight by WeChat.
        assertTrue("请选择收货地址" in StartHost.visibleTexts())
        assertEquals("67.0", confirm.subBinding.currentPrice.text.toString())
        assertEquals("微信支付", confirm.subBinding.submitBtn.text.toString())
        confirm.subBinding.selectedAddressContainer.performClick()
        StartHost.idle()
        val addresses = StartHost.waitFor { confirm.supportFragmentManager.fragments.filterIsInstance<SelectedAddressDialogFragment>().firstOrNull() }
        StartHost.waitFor { addresses.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        StartHost.waitFor { confirm.subBinding.submitBtn.isEnabled.takeIf { it } }
        assertFalse("请选择收货地址" in StartHost.visibleTexts())
        confirm.subBinding.checkboxProtocol.isChecked = true
        confirm.subBinding.submitBtn.performClick()
        // No WeChat on this host: no order is placed, so nothing is paid.
        StartHost.waitFor { toastText()?.takeIf { it == app.getString(R.string.an_zhuang_wx_tip) } }
        assertTrue(user.orders.none { it.has("order_id") })
        // With WeChat the submit confirms the settlement: the order keeps its address and closes in 30 minutes.
        confirm.mViewModel.getShoppingConfirm(user.orders.single()["settlement"].asJsonObject["id"].asString)
        StartHost.waitFor { user.orders.singleOrNull { it.has("order_id") } }
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = StartHost.waitFor { orders.supportFragmentManager.fragments.filterIsInstance<AllOrderFragment>().firstOrNull() }
        val row = StartHost.waitFor { list.binding.recyclerView.findViewHolderForAdapterPosition(0) }
        // With its rows the list takes the whole page under the tabs, not its first 100dp.
        assertEquals(list.binding.root.height, list.binding.smartRefreshLayout.height)
        row.itemView.performClick()
        val detail = Robolectric.buildActivity(OrderDetailsActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { detail.subBinding.itemName.text.toString().takeIf { it == "张三" } }
        assertEquals("广东深圳市南山区科技园1号", detail.subBinding.itemAddress.text.toString())
        // Unpaid: no WeChat transaction number.
        assertFalse(detail.subBinding.wxJiaoYiNumContainer.isShown)
        assertTrue(detail.subBinding.orderCloseTime.text.toString(), Regex("(29|30)分钟\\d\\d秒后订单将关闭").matches(detail.subBinding.orderCloseTime.text))
        // The book's 59 and the express fee of 8, still to pay.
        assertEquals("¥67.0", detail.subBinding.orderJinETv.text.toString())
        // Cancelled, the order leaves the 待支付 tab.
        detail.subBinding.cancelOrderBtn.performClick()
        StartHost.waitFor { user.orders.single { it.has("order_id") }["state"].asString.takeIf { it == "canceled" } }
        val again = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        StartHost.click("待支付", again)
        val waiting = StartHost.waitFor { again.supportFragmentManager.fragments.filterIsInstance<WaitingPayOrderFragment>().singleOrNull()?.takeIf { it.viewModel.waitPayOrderResult.value != null } }
        assertTrue(waiting.binding.emptyContainer.isShown)
    }

    @Test
    fun shopTabsListTheirGoodsAndSearchFindsTheTitle() {
        StartHost.signIn(mobile)
        // 我的's 积分商城 opens the shop: 在线商品 lists the books at their price, 积分商品 the goods taken for points.
        StartHost.launchMain()
        StartHost.click("我的")
        StartHost.tap("积分商城")
        val shop = StartHost.open(StartHost.nextStarted()) as ShoppingActivity
        val goods = shop.supportFragmentManager.fragments.filterIsInstance<ShoppingChildFragment>().single()
        assertEquals(listOf(801, 802), StartHost.waitFor { goods.adapter.data.takeIf { it.isNotEmpty() } }.map { it.id })
        assertTrue("59.0" in StartHost.visibleTexts())
        // A row's 更多 lays its shade over the row, which still ends at its title, also after 关闭.
        val row = { StartHost.idle(); goods.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView }
        StartHost.tap("更多")
        assertEquals(0, row().findViewById<View>(R.id.item_shade).top)
        assertEquals(row().findViewById<View>(R.id.title).bottom, row().height)
        StartHost.tap("关闭")
        assertEquals(row().findViewById<View>(R.id.title).bottom, row().height)
        StartHost.click("积分商品", shop)
        assertEquals(listOf(803), StartHost.waitFor { shop.supportFragmentManager.fragments.filterIsInstance<PointExchangeChildFragment>().singleOrNull()?.adapter?.data?.takeIf { it.isNotEmpty() } }.map { it.id })
        assertTrue("200" in StartHost.visibleTexts())
        // 积分商城's 搜索 opens the goods search.
        StartHost.tap("搜索")
        val search = StartHost.open(StartHost.nextStarted()) as ShoppingSearchActivity
        search.subBinding.searchEt.setText("申论")
        search.subBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf(802), StartHost.waitFor { search.searchAdapter.data.takeIf { it.isNotEmpty() } }.map { it.id })
    }

    /** The shop's hint before the mini program: 取消 closes it and stays, 确定 goes on. */
    @Test
    fun miniProgramHintGoesOnOnlyOnConfirm() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var sure = 0
        fun show() = JumpMiniProgramDialogFragment.newInstance(103).apply {
            show(host.supportFragmentManager, "")
            onClickSureListener = object : JumpMiniProgramDialogFragment.JumpMiniSureListener { override fun onSure() { sure++ } }
            StartHost.idle()
        }
        val cancelled = show()
        assertEquals("取消", cancelled.binding.cancelBtn.text.toString())
        cancelled.binding.cancelBtn.performClick()
        StartHost.idle()
        assertEquals(0, sure)
        assertFalse(cancelled.isAdded)
        val confirmed = show()
        StartHost.tap("确定")
        assertEquals(1, sure)
        assertFalse(confirmed.isAdded)
    }

    @Test
    fun cartPlusReachesTheOrder() {
        val user = StartHost.signIn(mobile)
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("id", "801")).setup().get()
        StartHost.waitFor { details.subBinding.title.text.toString().takeIf { it == "行测真题精解（纸质书）" } }
        details.subBinding.gouWuCheBtn.performClick()
        clickSheetButton(details)
        StartHost.waitFor { user.cart.singleOrNull() }
        // In the cart, + makes it 2 of the book; settled, the order holds 2 and pays twice 59 with the express fee of 8.
        StartHost.click("购物车", details)
        val cart = Robolectric.buildActivity(ShoppingTrolleyActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.click("+", cart)
        StartHost.waitFor { cart.mViewModel.modificationTrolleyResult.value }
        StartHost.click("全选", cart)
        StartHost.tap("结算(2)")
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { confirm.subBinding.totalNum.text.takeIf { it.isNotEmpty() } }
        assertTrue(StartHost.visibleTexts().toString(), "x2" in StartHost.visibleTexts())
        assertEquals("126.0", confirm.subBinding.currentPrice.text.toString())
        // An order that cannot reach the backend says so, and the page stays.
        BackendServer.stop()
        confirm.mViewModel.getShoppingConfirm("1")
        StartHost.waitFor { toastText()?.takeIf { it == "网络连接失败，请检查网络" } }
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun weChatPayParametersThatCannotBeFetchedSaySo() {
        val user = StartHost.signIn(mobile)
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("id", "801")).setup().get()
        StartHost.waitFor { details.subBinding.title.text.toString().takeIf { it == "行测真题精解（纸质书）" } }
        details.subBinding.gouMaiBtn.performClick()
        clickSheetButton(details)
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { confirm.subBinding.totalNum.text.takeIf { it.isNotEmpty() } }
        // With WeChat the submit places the order; its WeChat pay parameters then cannot be fetched.
        confirm.mViewModel.getShoppingConfirm(user.orders.single()["settlement"].asJsonObject["id"].asString)
        val orderId = StartHost.waitFor { user.orders.singleOrNull { it.has("order_id") } }["order_id"].asString
        BackendServer.stop()
        confirm.mViewModel.getOrderPayWx(orderId)
        StartHost.waitFor { toastText()?.takeIf { it == "网络连接失败，请检查网络" } }
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun paidCourseOpensTheUnlockDialogAndStaysUnbought() {
        val user = StartHost.signIn(mobile)
        // Course 104 is sold for cash only (feeType 3): its unlock dialog offers just 在线支付 for the whole course.
        val screen = Robolectric.buildActivity(LiveLessonActivity::class.java,
            Intent(app, LiveLessonActivity::class.java).putExtra("courseId", "104")).setup()
        val lesson = screen.get()
        StartHost.waitFor { lesson.subBinding.openCourse.text.toString().takeIf { it == "开通课程" } }
        StartHost.waitFor { lesson.viewModel.allBuyLogResult.value }
        lesson.subBinding.openCourse.performClick()
        StartHost.idle()
        val unlock = StartHost.waitFor { lesson.supportFragmentManager.fragments.filterIsInstance<UnlockCourseDialogFragment>().firstOrNull() }
        unlock.binding.checkboxProtocol.isChecked = true
        unlock.binding.cheMaiBtn.performClick()
        StartHost.idle()
        val confirm = StartHost.waitFor { lesson.supportFragmentManager.fragments.filterIsInstance<BuyConfirmCashDialogFragment>().firstOrNull() }
        confirm.binding.confirmBtn.performClick()
        // No WeChat on this host: no pay request is made, so nothing is bought.
        StartHost.waitFor { toastText()?.takeIf { it == "未安装微信" } }
        assertFalse(104 in user.myCourses)
        assertEquals("开通课程", lesson.subBinding.openCourse.text.toString())
        screen.pause().stop().destroy()

        // Course 102 (feeType 1) from 课程 → 公务员: a locked lesson's tap opens the unlock dialog.
        user.points = 20
        val main = StartHost.launchMain()
        StartHost.click("课程")
        StartHost.click("公务员")
        StartHost.click("申论高分精讲班", main)
        val paid = Robolectric.buildActivity(LiveLessonActivity::class.java, StartHost.nextStarted()).setup().get()
        StartHost.waitFor { paid.viewModel.allBuyLogResult.value }
        // A user's taps lie more than a second apart; ClickGuard drops an unlock within a second of the last accepted tap.
        ClickGuard.lastClickTime = 0
        StartHost.click("分类归纳", paid)
        StartHost.idle()
        val sheet = StartHost.waitFor { paid.supportFragmentManager.fragments.filterIsInstance<UnlockCourseDialogFragment>().firstOrNull() }
        // The sheet unlocks the course's two locked lessons for their 20 points, which the user has: 确定 asks to spend them.
        StartHost.waitFor { sheet.binding.jiFenNum.text.takeIf { it == "20" } }
        assertEquals("2节", sheet.binding.totalSectionTv.text.toString())
        sheet.binding.cheMaiBtn.performClick()
        StartHost.idle()
        val spend = StartHost.waitFor { paid.supportFragmentManager.fragments.filterIsInstance<BuyConfirmIntegralDialogFragment>().firstOrNull() }
        assertEquals("花费 20 积分", spend.binding.integralTv.text.toString())
        assertFalse(102 in user.myCourses)
    }

    @Test
    fun couponsPageWithNoCouponsSaysSo() {
        StartHost.signIn(mobile)
        val main = StartHost.launchMain()
        StartHost.click("我的")
        StartHost.idle()
        StartHost.click("优惠券", main)
        val screen = Robolectric.buildActivity(CourseCouponActivity::class.java, StartHost.nextStarted()).setup()
        val first = StartHost.waitFor { StartHost.idle(); screen.get().mViewModel.courseCouponResult.value }
        // Back on the page it loads again, after its views are set up: the empty answer keeps the empty picture and word.
        screen.pause().resume()
        StartHost.waitFor { StartHost.idle(); screen.get().mViewModel.courseCouponResult.value?.takeIf { it !== first } }
        assertTrue(StartHost.visibleTexts().toString(), "暂无优惠券" in StartHost.visibleTexts())
    }
}
