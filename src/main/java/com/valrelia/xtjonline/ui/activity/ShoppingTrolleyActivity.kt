/*
 * Shows the shopping cart as a list, keeps running totals for the selected entries, and sends
 * settle, delete and clear-invalid requests through ShoppingTrolleyViewModel. Row buttons in the
 * adapter change an entry's quantity, selection or buy type. Each change adjusts totalPrice,
 * totalPoints, totalDiscount and selectedCount by that entry's amount for its type, then calls
 * refreshBottomBar to redraw the bottom bar. Server answers come back through the LiveData
 * observers set up in initObserver, which edit the adapter's list and redraw the bar. The totals
 * are updated step by step, so any new path that changes selection, quantity or type has to adjust
 * them by exactly the same amount, or reset them and rebuild them.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBeanResult
import com.valrelia.xtjonline.databinding.ActivityShoppingTrolleyBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ShoppingTrolleyAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DeleteShoppingDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingJiFenNoEnoughDialogFragment
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.viewmodel.ShoppingTrolleyViewModel
import java.text.DecimalFormat

/**
 * Cart screen; the adapter's entries plus the totals fields below are all the state it keeps
 * between events.
 */
class ShoppingTrolleyActivity : BaseVmActivity<ShoppingTrolleyViewModel, ActivityShoppingTrolleyBinding>() {

    /**
     * Starts empty; the adapter's data list is the only copy of the cart rows, and each entry
     * carries its own isSelected, exist, type and quantity.
     */
    private val adapter: ShoppingTrolleyAdapter by lazy { ShoppingTrolleyAdapter(mutableListOf()) }
    /**
     * Toggled by the title's right button; false means the submit button settles, true means it
     * deletes.
     */
    private var manageMode = false
    /**
     * The totals are sums over selected units only. Type 1 adds db_price, db_points and the
     * discount; type 2 adds db_points and the discount; type 3 adds std_price only.
     */
    private var totalPrice: Double = 0.0
    private var totalPoints: Long = 0
    private var totalDiscount: Double = 0.0
    /**
     * Counts units, not rows: selecting an entry whose numAsInt is 3 adds 3.
     */
    private var selectedCount: Int = 0
    /**
     * Recomputed by every refreshBottomBar call and read by onSelectAllClick to decide between
     * selecting and clearing.
     */
    private var allSelected: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoppingTrolleyBinding {
        return ActivityShoppingTrolleyBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands ClickHandler to the layout's data-binding variable click.
        subBinding.click = ClickHandler()
        subBinding.include.title.text = "购物车"
        subBinding.include.rightBtn.text = "管理"
        subBinding.include.rightBtn.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        NavigationBarHelper.bindHeightInsets(subBinding.bottomContainer)

        // The answer arrives in the shoppingTrolleyDataResult observer, which fills the adapter or
        // shows the empty state.
        mViewModel.getShoppingTrolleyData()
    }

    override fun initObserver() {
        super.initObserver()
        // Collects ids from the selection as it stands when the event fires. shoppingDeleteResult
        // later removes rows by their isSelected flags, so the two match only if the selection is
        // not changed while the request is in flight.
        AppGlobals.getEventViewModel().shoppingDeleteEvent.observe(this) {
            val selectedIds =  arrayListOf<String>()
            adapter.data.forEach {
                if (it.isSelected){
                    selectedIds.add(it.id)
                }
            }

            mViewModel.getShoppingDelete(selectedIds)
        }
        // Compares the fetched points balance with totalPoints. Settlement goes ahead only when
        // the balance covers the points of the selection; otherwise the not-enough dialog is shown
        // and no request is sent.
        mViewModel.signInJiFenResult.observe(this) {
            if (it.result.points >= totalPoints) {
                val selectedIds =  arrayListOf<String>()
                adapter.data.forEach {
                    if (it.isSelected){
                        selectedIds.add(it.id)
                    }
                }
                // Same call as the direct settle path in onSubmitClick: four zeros, then the
                // selected ids.
                mViewModel.shoppingSettleAccounts(0,0,0,0,selectedIds)
            } else {
                ShoppingJiFenNoEnoughDialogFragment.newInstance().show(supportFragmentManager,"")
            }

        }


        // Code 0 passes the whole response to ConfirmOrderActivity under the key
        // ShoppingSettlementBean. Code 2001 shows the not-enough dialog. Any other code does
        // nothing here.
        mViewModel.shoppingSettlementResult.observe(this) { response ->
            when (response.code) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putParcelable("ShoppingSettlementBean", response)
                    this@ShoppingTrolleyActivity.launchWithExtras(
                        ConfirmOrderActivity::class.java,
                        bundle
                    )
                }
                2001 -> {
                    ShoppingJiFenNoEnoughDialogFragment.newInstance().show(supportFragmentManager,"")
                }
            }
        }

        // Removes locally every row still marked selected, instead of reloading the cart.
        mViewModel.shoppingDeleteResult.observe(this) { response ->
            if (response.code == 0) {
                val iterator = adapter.data.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().isSelected){
                        iterator.remove()
                    }
                }

                // Selected rows can sit at any positions, so the whole list is redrawn. Every
                // counted row is gone, so the totals go back to zero. refreshBottomBar then
                // switches to the empty state if no rows remain.
                adapter.notifyDataSetChanged()
                resetTotals()
                refreshBottomBar()
            }
        }

        // Drops every row whose exist is false. The totals are left as they are, because
        // selected_iv and select-all only ever add rows whose exist is true.
        mViewModel.shoppingLastEfficacyResult.observe(this) { response ->
            if (response.code == 0) {
                val iterator = adapter.data.listIterator()
                while (iterator.hasNext()) {
                    if (!iterator.next().exist){
                        iterator.remove()
                    }
                }
                adapter.notifyDataSetChanged()
                refreshBottomBar()

            }
        }

        mViewModel.modificationTrolleyResult.observe(this) { response ->

        }

        // A null result switches to the empty state. This mirrors the empty branch at the end of
        // refreshBottomBar.
        mViewModel.shoppingTrolleyDataResult.observe(this) { response ->
            if (response.result != null) {
                subBinding.bottomContainer.setVisible()
                subBinding.include.rightBtn.setVisible()
                subBinding.recyclerView.setVisible()
                subBinding.emptyContainer.setGone()
                subBinding.shoppingTotalNumContainer.setVisible()
                // The safe cast gives null if result is not a MutableList of
                // ShoppingTrolleyBeanResult. Totals are not reset here, so they rely on their
                // initial zero values.
                adapter.setNewInstance(response.result as? MutableList<ShoppingTrolleyBeanResult>)
                subBinding.shoppingTotalNum.text = "${response.result?.size}"
            } else {
                subBinding.shoppingTotalNumContainer.setGone()
                subBinding.bottomContainer.setGone()
                subBinding.include.rightBtn.setGone()
                subBinding.recyclerView.setGone()
                subBinding.emptyContainer.setVisible()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Switching modes keeps the current selection; refreshBottomBar relabels the submit button
        // as settle or delete with the same selectedCount.
        subBinding.include.rightBtn.setOnClickListener {
            if ( manageMode) {
                manageMode = false
                subBinding.include.rightBtn.text = "管理"
            } else {
                manageMode = true
                subBinding.include.rightBtn.text = "完成"
            }
            refreshBottomBar()
        }

        subBinding.include.backBtn.setOnClickListener {
            finish()
        }

        // Only views registered here are reported to setOnItemChildClickListener below.
        adapter.addChildClickViewIds(
            R.id.minus_btn,
            R.id.add_btn,
            R.id.buy_type_current_container,
            R.id.buy_type_one,
            R.id.buy_type_two,
            R.id.selected_iv
        )

        // Every branch edits the tapped entry in place, and the single notifyItemChanged at the
        // end redraws that row.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]

            when (view.id) {
                R.id.minus_btn -> {
                    // A quantity never goes below 1; at 1 only the toast is shown.
                    if (item.numAsInt > 1) {
                        // The server call carries the delta as the second argument and 0 as the
                        // third. The local num is changed right away without waiting for
                        // modificationTrolleyResult, whose observer does nothing.
                        mViewModel.modificationTrolleyData(item.id,-1,0)
                        item.num = item.num - 1
                        if (item.isSelected) {
                            // Removes one unit. For example, a selected type 1 entry with db_price
                            // 8.0 and db_points 50 lowers totalPrice by 8.0 and totalPoints by 50.
                            selectedCount--
                            when (item.type) {
                                1 -> {
                                    val price = (item.db_price * 1)
                                    val points = (item.db_points * 1)
                                    val discount = NumberFormatUtils.subtractPrecise(
                                        item.std_price,
                                        item.db_price
                                    )
                                    totalPrice -= price
                                    totalPoints -= points
                                    totalDiscount -= discount
                                }

                                2 -> {
                                    val points = (item.db_points * 1).toLong()
                                    val discount = NumberFormatUtils.subtractPrecise(
                                        item.std_price,
                                        item.db_price
                                    )
                                    totalPoints -= points
                                    totalDiscount -= discount
                                }

                                // Type 3 is counted at std_price with no points and no discount.
                                3 -> {
                                    val price = (item.std_price * 1)
                                    totalPrice -= price
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("不能再减少啦~")
                    }
                    // The totals change only for a selected entry, so an unselected one needs no
                    // redraw of the bar.
                    if (item.isSelected) {
                        refreshBottomBar()
                    }
                }

                R.id.add_btn -> {
                    // A numAsInt of -1 stops the add before any request is sent or the quantity
                    // changes.
                    if (item.numAsInt == -1){
                        ToastUtils.showShort("数据出错，请将商品移除重新添加")
                        return@setOnItemChildClickListener
                    }
                    mViewModel.modificationTrolleyData(item.id,1,0)
                    item.num += 1
                    if (item.isSelected) {
                        // Adds one unit, mirroring the minus branch amount for amount so that
                        // repeated add and minus taps cancel out.
                        selectedCount++
                        when (item.type) {
                            1 -> {
                                val price = (item.db_price * 1)
                                val points = (item.db_points * 1)
                                val discount = NumberFormatUtils.subtractPrecise(
                                    item.std_price,
                                    item.db_price
                                )
                                totalPrice += price
                                totalPoints += points
                                totalDiscount += discount
                            }

                            2 -> {
                                val points = (item.db_points * 1).toLong()
                                val discount = NumberFormatUtils.subtractPrecise(
                                    item.std_price,
                                    item.db_price
                                )
                                totalPoints += points
                                totalDiscount += discount
                            }

                            3 -> {
                                val price = (item.std_price * 1)
                                totalPrice += price
                            }
                        }
                        refreshBottomBar()
                    }
                }

                // Only rows whose exist is true can be toggled. Toggling moves the whole quantity
                // in or out of the totals at once.
                R.id.selected_iv -> {
                    if (item.exist) {
                        if (item.isSelected) {
                            item.isSelected = false
                            selectedCount -= item.numAsInt
                            when (item.type) {
                                1 -> {
                                    // Example: type 1, db_price 8.0, db_points 50, numAsInt 3
                                    // gives price 24.0, points 150, and three times the
                                    // subtractPrecise value of std_price and db_price as the
                                    // discount.
                                    val price = (item.db_price * item.numAsInt)
                                    val points = (item.db_points * item.numAsInt)
                                    val discount = NumberFormatUtils.subtractPrecise(
                                        item.std_price,
                                        item.db_price
                                    ) * item.numAsInt
                                    totalPrice -= price
                                    totalPoints -= points
                                    totalDiscount -= discount
                                }

                                2 -> {
                                    val points = (item.db_points * item.numAsInt).toLong()
                                    val discount = NumberFormatUtils.subtractPrecise(
                                        item.std_price,
                                        item.db_price
                                    ) * item.numAsInt
                                    totalPoints -= points
                                    totalDiscount -= discount
                                }

                                3 -> {
                                    val price = (item.std_price * item.numAsInt)
                                    totalPrice -= price
                                }
                            }
                        } else {
                            // Selecting adds the same amounts that deselecting subtracts, provided
                            // type and quantity have not changed in between.
                            item.isSelected = true
                            selectedCount += item.numAsInt
                            when (item.type) {
                                1 -> {
                                    val price = (item.db_price * item.numAsInt)
                                    val points = item.db_points * item.numAsInt
                                    val discount = NumberFormatUtils.subtractPrecise(
                                        item.std_price,
                                        item.db_price
                                    ) * item.numAsInt
                                    totalPrice += price
                                    totalPoints += points
                                    totalDiscount += discount
                                }

                                2 -> {
                                    val points = (item.db_points * item.numAsInt).toLong()
                                    val discount = NumberFormatUtils.subtractPrecise(
                                        item.std_price,
                                        item.db_price
                                    ) * item.numAsInt
                                    totalPoints += points
                                    totalDiscount += discount
                                }

                                3 -> {
                                    val price = (item.std_price * item.numAsInt)
                                    totalPrice += price
                                }
                            }
                        }
                        refreshBottomBar()
                    }
                }

                R.id.buy_type_current_container -> {
                    // Opens or closes the buy-type chooser, for rows whose exist is true only.
                    if (item.exist) {
                        if (item.buy_type_is_show) {
                            item.buy_type_is_show = false
                        } else {
                            item.buy_type_is_show = true
                        }
                    }
                }

                // For db_type 1 or 2 the entry becomes type 3, and the server is told with
                // quantity delta 0 and type 3. Any other db_type changes nothing except closing
                // the chooser and clearing the selection.
                R.id.buy_type_one -> {
                    when (item.db_type) {
                        1 -> {
                            when (item.type) {
                                1 -> {
                                    item.type = 3
                                }

                                3 -> {
                                    item.type = 3
                                }
                            }
                            mViewModel.modificationTrolleyData(item.id,0,3)
                        }

                        2 -> {
                            when (item.type) {
                                2 -> {
                                    item.type = 3
                                }

                                3 -> {
                                    item.type = 3
                                }
                            }
                            mViewModel.modificationTrolleyData(item.id,0,3)
                        }
                    }
                    item.buy_type_is_show = false
                    // The totals were added using the old type. Deselecting after a type change
                    // would subtract a different amount, so all selections and totals are cleared
                    // instead.
                    clearSelection()
                }

                // Switches the entry back to its db_type: 1 for db_type 1, 2 for db_type 2.
                // Together with buy_type_one, an entry's type is therefore either its db_type or
                // 3.
                R.id.buy_type_two -> {
                    when (item.db_type) {
                        1 -> {
                            when (item.type) {
                                1 -> {
                                    item.type = 1
                                }

                                3 -> {
                                    item.type = 1
                                }
                            }
                            mViewModel.modificationTrolleyData(item.id,0,1)
                        }

                        2 -> {
                            when (item.type) {
                                2 -> {
                                    item.type = 2
                                }

                                3 -> {
                                    item.type = 2
                                }
                            }
                            mViewModel.modificationTrolleyData(item.id,0,2)
                        }
                    }
                    item.buy_type_is_show = false
                    clearSelection()
                }
            }
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Zeroes only the sums. Callers must also clear the isSelected flags or remove the selected
     * rows, or the flags and totals will disagree.
     */
    private fun resetTotals() {
        totalPrice = 0.0
        totalPoints = 0L
        totalDiscount = 0.0
        selectedCount = 0
    }

    /**
     * Used after a buy-type change. It unselects every row, redraws the list and the bar, and
     * leaves quantities and types as they are.
     */
    private fun clearSelection() {
        resetTotals()
        adapter.data.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
        refreshBottomBar()
    }

    /**
     * Redraws the bottom bar from the adapter rows, manageMode and the totals fields. It never
     * changes the totals.
     */
    private fun refreshBottomBar() {
        // Starts from true and turns false at the first row that exists and is not selected. Rows
        // whose exist is false are ignored, and an empty list counts as all selected.
        allSelected = true
        run breaking@{
            adapter.data.forEach {
                if (!it.isSelected && it.exist) {
                    allSelected = false
                    return@breaking
                }
            }
        }

        if (allSelected) {
            subBinding.allSelectedIv.setImageResource(R.mipmap.gwc_selected_icon)
        } else {
            subBinding.allSelectedIv.setImageResource(R.mipmap.gwc_unselected_icon)
        }

        if (!manageMode) {
            // In normal mode the settle button is always enabled; onSubmitClick itself checks for
            // an empty selection.
            subBinding.submitBtn.isEnabled = true
            subBinding.submitBtn.setBackgroundResource(R.drawable.drawable_0054_20_bg)
            subBinding.clearInvalidContainer.setGone()

            // Only the first selected item decides the price area
            run breaking@{
                // Each unselected row met before the first selected one hides the price area and
                // sets the plain label. If no row is selected, the loop ends in that state.
                adapter.data.forEach {
                    if (it.isSelected) {
                        subBinding.priceContainer.setVisible()
                        if (selectedCount > 0) {
                            subBinding.submitBtn.text = "结算($selectedCount)"
                        } else {
                            subBinding.priceContainer.setGone()
                            subBinding.submitBtn.text = "结算"
                        }

                        // Up to two decimals without trailing zeros. For example, 12.50 shows as
                        // "12.5" and 30.0 shows as "30".
                        val df = DecimalFormat("#.##")
                        // With points and a price, the price gets a trailing plus and the points
                        // are shown beside it, e.g. 12.5 and 300 give "12.5+" and "300". With
                        // points but a zero price, only the points are shown. The discount line
                        // uses totalDiscount.
                        if (totalPoints > 0L) {
                            if (totalPrice > 0.0) {
                                subBinding.currentPriceContainer.setVisible()
                                subBinding.currentPrice.text = "${df.format(totalPrice)}+"
                                if (totalPoints > 0L) {
                                    subBinding.jiFenContainer.setVisible()
                                    subBinding.jiFenPrice.text = totalPoints.toString()
                                } else {
                                    subBinding.jiFenContainer.setGone()
                                }
                            } else {
                                subBinding.currentPriceContainer.setGone()
                                if (totalPoints > 0L) {
                                    subBinding.jiFenContainer.setVisible()
                                    subBinding.jiFenPrice.text = totalPoints.toString()
                                }
                            }
                            subBinding.yhTv.text = "积分优惠¥${df.format(totalDiscount)}"
                        } else {
                            // Without points, only the cash total is shown and the discount text
                            // is fixed at zero.
                            subBinding.priceContainer.setVisible()
                            subBinding.currentPriceContainer.setVisible()
                            subBinding.jiFenContainer.setGone()
                            subBinding.currentPrice.text = df.format(totalPrice)
                            subBinding.yhTv.text = "积分优惠¥0"
                        }
                        return@breaking
                    } else {
                        subBinding.priceContainer.setGone()
                        subBinding.submitBtn.text = "结算"
                    }
                }
            }
        } else {

            //管理模式
            subBinding.priceContainer.setGone()
            // Manage mode hides the price area and shows the clear-invalid entry point.
            subBinding.clearInvalidContainer.setVisible()
            // The delete button is enabled only when at least one unit is selected; with none it
            // is greyed out and cannot be tapped.
            if (selectedCount > 0) {
                subBinding.submitBtn.isEnabled = true
                subBinding.submitBtn.setBackgroundResource(R.drawable.drawable_0054_20_bg)
                subBinding.submitBtn.text = "删除($selectedCount)"
            } else {
                subBinding.submitBtn.isEnabled = false
                subBinding.submitBtn.setBackgroundResource(R.drawable.drawable_f0_20_bg)
                subBinding.submitBtn.text = "删除"
            }
        }

        // Every call re-checks for an empty cart, so the last delete or clear-invalid switches to
        // the same empty state a null load result shows.
        if (adapter.data.size > 0) {
            subBinding.shoppingTotalNum.text = "${adapter.data.size}"
        } else {
            subBinding.shoppingTotalNumContainer.setGone()
            subBinding.bottomContainer.setGone()
            subBinding.include.rightBtn.setGone()
            subBinding.recyclerView.setGone()
            subBinding.emptyContainer.setVisible()
        }
    }

    /**
     * Inner class so that its handlers can read and change the activity's totals, adapter and
     * manageMode directly.
     */
    inner class ClickHandler {

        /**
         * Acts on the allSelected value computed by the last refreshBottomBar call.
         */
        fun onSelectAllClick() {
            if (allSelected) {
                allSelected = false
                subBinding.allSelectedIv.setImageResource(R.mipmap.gwc_unselected_icon)
                adapter.data.forEach {
                    it.isSelected = false
                }
                adapter.notifyDataSetChanged()
                resetTotals()
                refreshBottomBar()
            } else {
                // The totals are zeroed before rebuilding. Rows that were already selected would
                // otherwise be counted twice.
                resetTotals()
                allSelected = true
                subBinding.allSelectedIv.setImageResource(R.mipmap.gwc_selected_icon)
                adapter.data.forEach {
                    if (it.exist) {
                        it.isSelected = true
                    }else{
                        it.isSelected = false
                    }
                }
                adapter.notifyDataSetChanged()
                // Rebuilds the totals from every existing row at its full quantity. For example, a
                // type 3 row with std_price 5.0 and numAsInt 2 adds 10.0 to totalPrice and 2 to
                // selectedCount.
                adapter.data.forEach {
                    if (it.exist) {
                        selectedCount += it.numAsInt
                        when (it.type) {
                            1 -> {
                                val price = (it.db_price * it.numAsInt)
                                val points = it.db_points * it.numAsInt
                                val discount = NumberFormatUtils.subtractPrecise(
                                    it.std_price,
                                    it.db_price
                                ) * it.numAsInt
                                totalPrice += price
                                totalPoints += points
                                totalDiscount += discount
                            }

                            2 -> {
                                val points = (it.db_points * it.numAsInt).toLong()
                                val discount = NumberFormatUtils.subtractPrecise(
                                    it.std_price,
                                    it.db_price
                                ) * it.numAsInt
                                totalPoints += points
                                totalDiscount += discount
                            }

                            3 -> {
                                val price = (it.std_price * it.numAsInt)
                                totalPrice += price
                            }
                        }
                    }
                }
                refreshBottomBar()
            }
        }

        /**
         * The answer is handled by the shoppingLastEfficacyResult observer, which drops the rows
         * whose exist is false.
         */
        fun onClearInvalidClick() {
            mViewModel.getShoppingLastEfficacy()
        }

        /**
         * In manage mode it starts the delete flow. Otherwise it settles, first checking the
         * points balance when the selection needs points.
         */
        fun onSubmitClick() {
            if (manageMode) {
                // The dialog gets the unit count. Deletion itself runs when shoppingDeleteEvent
                // fires in initObserver.
                DeleteShoppingDialogFragment.createInstance(selectedCount)
                    .show(supportFragmentManager,"")

            } else {
                if (selectedCount > 0) {
                    // When the selection costs points, the balance is fetched first, and the
                    // signInJiFenResult observer decides whether to settle.
                    if (totalPoints > 0L) {
                        mViewModel.getSignInJiFen()
                    } else {
                        // Without points, settlement is requested at once with the current
                        // selected ids.
                        val selectedIds =  arrayListOf<String>()
                        adapter.data.forEach {
                            if (it.isSelected){
                                selectedIds.add(it.id)
                            }
                        }
                        mViewModel.shoppingSettleAccounts(0,0,0,0,selectedIds)
                    }
                } else {
                    ToastUtils.showShort("您还没有选择商品~")
                }
            }
        }
    }
}
