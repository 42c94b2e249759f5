/*
 * Shows a bottom-sheet dialog for redeeming a product with points, using the product details
 * already loaded into the activity-scoped ProductDetailsViewModel. initView copies the SKUs, or
 * builds a single one from the product when it has none, and marks the entry at
 * productViewModel.lastClickPosition as selected; tapping an item moves that shared position. The
 * sign-in action fetches the user's points, and the observer compares them with the selected SKU's
 * points times quantity before calling submitPurchase. The settlement result then opens
 * ConfirmOrderActivity on code 0, or shows a toast or the not-enough-points dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.base.getEventViewModel
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GoodsSku
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean
import com.valrelia.xtjonline.databinding.LayoutPointExchangeDetailsDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity
import com.valrelia.xtjonline.ui.adapter.ShoppingDetailsDialogAdapter
import com.valrelia.xtjonline.viewmodel.ProductDetailsViewModel
import com.valrelia.xtjonline.viewmodel.ShoppingDetailsDialogViewModel

class PointExchangeDialogFragment :
    BaseDialogFragment<ShoppingDetailsDialogViewModel, LayoutPointExchangeDetailsDialogFragmentBinding>() {

    /**
     * Product id copied from the loaded details in initView.
     */
    private var goodsId: Int = 0
    /**
     * Multiplier used only in the points check; the count sent to settlement is read from
     * binding.maiNum instead.
     */
    private var quantity = 1
    private var details: ShoppingDetailsBean? = null
    /**
     * Rows shown by the adapter. Indexes match productViewModel.lastClickPosition, which lives in
     * the activity's ViewModel, so the selection carries over to later openings of this dialog.
     */
    private val skus = ArrayList<GoodsSku>()
    private val adapter by lazy { ShoppingDetailsDialogAdapter(mutableListOf()) }
    private val productViewModel: ProductDetailsViewModel by activityViewModels()

    companion object {
        // Uses the bottom-to-top dialog theme and lets back or an outside touch close the dialog.
        fun newInstance(): PointExchangeDialogFragment {
            return PointExchangeDialogFragment().apply {
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.layout_point_exchange_details_dialog_fragment
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        NavigationBarHelper.bindPaddingInsets(binding.bottomContainer)
        // The value is read once here, so later updates to the LiveData do not reach an open
        // dialog.
        details = productViewModel.shoppingDetailsDataResult.value
        details?.let {
            goodsId = it.result.id
        }
        // Shown as a whole number via toInt(); a null points value leaves the label unchanged.
        details?.result?.points?.toInt()?.let {
            binding.jiFenPrice.text = it.toString()
        }
        details?.result?.inventory?.let {
            // A positive inventory shows the remaining count for the week; zero or below shows the
            // sold-out text; null leaves the label unchanged.
            if (it > 0) {
                binding.tvCanExchangeTimes.text = "本周可兑换剩余${it}个"
            } else {
                binding.tvCanExchangeTimes.text = "已兑完"
            }
        }
        // Lays the SKU chips left to right and wraps them onto new lines.
        val layoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recyclerView.setupRecyclerView(layoutManager, adapter, false)
        details?.let {
            if (it.result.has_sku) {
                it.result.goods_skus?.let { goodsSkus ->
                    skus.addAll(goodsSkus)
                }
                // These are the same GoodsSku objects held in productViewModel's details, so flags
                // left over from an earlier opening are cleared before one is set.
                skus.forEach { goodsSku ->
                    goodsSku.selected = false
                }
                // Restores the selection made in a previous opening of the dialog.
                skus[productViewModel.lastClickPosition].selected = true
            } else {
                // 无规格商品按单个规格展示
                skus.add(
                    GoodsSku(
                        it.result.guide_price,
                        it.result.image,
                        it.result.inventory, it.result.points, 0,
                        it.result.price, it.result.std_price, it.result.title,
                        it.result.type, true
                    )
                )
            }
            // Flags changed later in initListener appear after notifyDataSetChanged.
            adapter.setNewInstance(skus)
            binding.iv.apply {
                load(skus[productViewModel.lastClickPosition].image)
            }
            binding.typeTv.text = "类型 (${skus.size})"
        }

    }

    override fun initListener() {
        // Writing the position back to the shared ViewModel makes the image, the large-image
        // event, the points check and submitPurchase all follow the tapped item.
        adapter.setOnItemClickListener { _, _, position ->
            productViewModel.lastClickPosition = position
            skus.forEachIndexed { index, goodsSku ->
                if (index == position) {
                    binding.iv.apply {
                        load(skus[productViewModel.lastClickPosition].image)
                    }
                    goodsSku.selected = true
                } else {
                    goodsSku.selected = false
                }
            }
            // Two rows change per tap, the old and the new selection, so the whole list is
            // rebound.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Code 0 passes the settlement bean to ConfirmOrderActivity under "ShoppingSettlementBean"
        // and closes the dialog. 2006 and 2005 show a toast and close it. 2001 opens the
        // not-enough-points dialog and keeps this one open. Any other code is ignored.
        viewModel.shoppingSettlementResult.observe(this) {
            when (it.code) {
                0 -> {
                    activity?.let { activity ->
                        Bundle().apply {
                            putParcelable("ShoppingSettlementBean", it)
                            launchWithExtras(activity, ConfirmOrderActivity::class.java, this)
                        }
                    }
                    dismiss()
                }

                2006 -> {
                    ToastUtils.showShort("库存不足")
                    dismiss()
                }

                2005 -> {
                    ToastUtils.showShort("超出最大购买数量")
                    dismiss()
                }

                2001 -> {
                    ShoppingJiFenNoEnoughDialogFragment.newInstance()
                        .show(childFragmentManager, "")
                }
            }
        }

        // 积分不足时提示，否则提交结算
        viewModel.signInJiFenResult.observe(this) {
            val points = it.result.points
            // Example: a SKU worth 200 points with quantity 1 and a balance of 150 gives 200 >
            // 150, so the dialog shows. With a balance of exactly 200 the check passes and
            // settlement is submitted.
            if (skus[productViewModel.lastClickPosition].points * quantity > points) {
                ShoppingJiFenNoEnoughDialogFragment.newInstance()
                    .show(childFragmentManager, "")
                return@observe
            }
            submitPurchase()
        }
    }

     /**
      * Stretches the window to full width, pins it to the bottom and dims what lies behind it to
      * 0.6.
      */
     override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val attr = attributes
            if (attr != null) {
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                attr.gravity = Gravity.BOTTOM
                attr.dimAmount = 0.6f
                attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            attributes = attr
        }
    }

    fun submitPurchase() {
        details?.result?.let {
            if (it.has_sku) {
                // Reads from the details' own goods_skus list, which has the same order as skus
                // because skus was filled with addAll.
                val currentSku = it.goods_skus?.get(productViewModel.lastClickPosition)
                if (currentSku != null) {
                    viewModel.shoppingSettleAccounts(
                        it.id, currentSku.sku_id, binding.maiNum.text.toString().toInt(),
                        2
                    )
                }
            } else {
                // Products without SKUs are settled with SKU id 0.
                viewModel.shoppingSettleAccounts(
                    it.id, 0, binding.maiNum.text.toString().toInt(),
                    2
                )
            }
        }
    }

    inner class ClickHandler {
        fun onLargeImageClick() {
            // Publishes the selected SKU's image on the app-wide event ViewModel.
            getEventViewModel().shoppingDetailsLargeImgEvent.value = skus[
                productViewModel.lastClickPosition].image
        }

        fun onCloseClick() {
            dismiss()
        }

        fun onSignInClick() {
            // Only starts the points fetch; the purchase continues in the signInJiFenResult
            // observer.
            viewModel.getSignInJiFen()
        }
    }
}
