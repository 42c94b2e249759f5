/*
 * Shows the user's orders in five tabbed fragments inside a ViewPager2, with a title indicator
 * tied to the pager, a search box and a self-service shortcut. Text typed in the search box is
 * copied into the companion searchKeyword. A search action moves to the first tab and publishes
 * the keyword through AppGlobals.eventViewModel.myOrderSearchEvent. Clearing the box, or leaving
 * the first tab while a keyword is set, empties the field and posts true to myOrderDataEvent.
 * initView sets up the pager and indicator first, then adds the fragments and refreshes both.
 */
package com.valrelia.xtjonline.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.hideActivityKeyboard
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMyOrderBinding
import com.valrelia.xtjonline.ext.bindScaleTitleLineIndicator
import com.valrelia.xtjonline.ext.setupFragmentPagerActivity
import com.valrelia.xtjonline.ui.fragment.AllOrderFragment
import com.valrelia.xtjonline.ui.fragment.CanceledOrderFragment
import com.valrelia.xtjonline.ui.fragment.DoneOrderFragment
import com.valrelia.xtjonline.ui.fragment.WaitingPayOrderFragment
import com.valrelia.xtjonline.ui.fragment.WaitingReceivingOrderFragment
import com.valrelia.xtjonline.viewmodel.MyOrderViewModel

class MyOrderActivity : BaseVmActivity<MyOrderViewModel, ActivityMyOrderBinding>() {

    companion object {
        /**
         * Shared by every instance through the companion and reset in initView. afterTextChanged
         * keeps it equal to the search field's current text.
         */
        var searchKeyword = ""
    }

    private var tabTitles = arrayListOf(
        "全部",
        "待支付",
        "待收货",
        "已完成",
        "已取消",
    )
    /**
     * Stays empty until initView adds the fragments, which happens after
     * setupFragmentPagerActivity has received this list.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyOrderBinding =
        ActivityMyOrderBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()

        subBinding.selfServiceIcon.setOnClickListener {
            launchFromActivity(SelfServiceActivity::class.java)
        }

        subBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Leaving the first tab while a keyword is set drops the search. setText("") runs
                // afterTextChanged at once, which empties searchKeyword and hides the clear icon
                // before myOrderDataEvent is set. Example: with "abc" typed, swiping to position 2
                // clears the field and posts true. With an empty keyword nothing happens.
                if (position != 0) {
                    if (searchKeyword.isNotEmpty()) {
                        subBinding.searchEt.setText("")
                        AppGlobals.eventViewModel.myOrderDataEvent.value = true
                    }
                }
            }
        })

        subBinding.include.backBtn.setOnClickListener {
            finish()
        }

        subBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                searchKeyword = editable.toString()
                if (searchKeyword.isEmpty()) {
                    subBinding.searchClearIcon.setGone()
                } else {
                    subBinding.searchClearIcon.setVisible()
                }
            }
        })

        // Only the IME search action is handled. An empty keyword shows a short toast instead of
        // searching. Returning false leaves the action unconsumed, so default handling still runs.
        subBinding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchKeyword.isEmpty()) {
                    ToastUtils.showShort("请输入搜索词")
                } else {
                    performSearch()
                }
            }

            false
        }

        // Posts the same true signal that the page callback sends when it drops a keyword. The
        // setText call has already emptied searchKeyword through afterTextChanged.
        subBinding.searchClearIcon.setOnClickListener {
            subBinding.searchEt.setText("")

            AppGlobals.eventViewModel.myOrderDataEvent.value = true
        }
    }

    private fun performSearch() {
        //点击搜索按钮
        hideActivityKeyboard()
        // The pager moves to the first tab before the keyword is published. The indicator is also
        // told directly that position 0 is selected.
        subBinding.viewpager.currentItem = 0

        subBinding.magicIndicator.onPageSelected(0)

        //将正在搜索的关键词同步到各个fragment
        AppGlobals.eventViewModel.myOrderSearchEvent.value = searchKeyword
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared here because the companion value outlives any earlier instance of this screen.
        searchKeyword = ""
        subBinding.include.title.text = "我的订单"

        subBinding.viewpager.setupFragmentPagerActivity(this, fragments = fragments)
        subBinding.magicIndicator.bindScaleTitleLineIndicator(
            viewPager = subBinding.viewpager,
            mStringList = tabTitles,
            true,
        )

        // The fragments are added after the pager and indicator are set up, so both are told to
        // refresh below. The order must match tabTitles position by position.
        fragments.add(AllOrderFragment.newInstance())
        fragments.add(WaitingPayOrderFragment.create())
        fragments.add(WaitingReceivingOrderFragment.create())
        fragments.add(DoneOrderFragment.newInstance())
        fragments.add(CanceledOrderFragment.newInstance())
        subBinding.magicIndicator.navigator?.notifyDataSetChanged()
        subBinding.viewpager.adapter?.notifyDataSetChanged()
        // With five pages and a limit of five, every page stays within the retained range of
        // whichever page is current.
        subBinding.viewpager.offscreenPageLimit = fragments.size

        if (isActivityAlive(this)) {
            Glide.with(this)
                .load(R.drawable.self_service_icon)
                .into(subBinding.selfServiceIcon)
        }
    }

    /**
     * Returns false only for an Activity that is destroyed or finishing. A null context or any
     * non-Activity context counts as alive.
     */
    fun isActivityAlive(context: Context?): Boolean {
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return false
            }
        }
        return true
    }

}
