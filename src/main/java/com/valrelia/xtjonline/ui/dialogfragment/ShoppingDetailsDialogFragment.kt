/*
 * Shows a bottom-sheet dialog in which the user picks one variant of a product, chooses cash or
 * points pricing and a quantity, then adds it to the cart or buys it now. Product details, the
 * pricing mode (`buyType`) and the selected index (`lastClickPosition`) come from the
 * activity-scoped `ProductDetailsViewModel`, so they outlive the dialog. `initView` fills
 * `skuList` and calls `refreshBuyUi`, which indexes that list. A points purchase first requests
 * the user's balance; the `signInJiFenResult` observer checks it and resumes the action saved in
 * `pendingAction`. The settlement result observer then routes by response code.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GoodsSku
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean
import com.valrelia.xtjonline.databinding.LayoutShoppingDetailsDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity
import com.valrelia.xtjonline.ui.adapter.ShoppingDetailsDialogAdapter
import com.valrelia.xtjonline.viewmodel.ProductDetailsViewModel
import com.valrelia.xtjonline.viewmodel.ShoppingDetailsDialogViewModel

class ShoppingDetailsDialogFragment : BaseDialogFragment<ShoppingDetailsDialogViewModel, LayoutShoppingDetailsDialogFragmentBinding>() {

    companion object {
        /**
         * `innerType` picks the bottom buttons in `initView`: 102 is a single add-to-cart button,
         * 103 a single buy-now button, 104 shows `gouMaiContainer` instead.
         */
        fun newInstance(innerType: Int,): ShoppingDetailsDialogFragment {
            val args = Bundle().apply {
                putInt("innerType", innerType)
            }
            val fragment = ShoppingDetailsDialogFragment().apply {
                arguments = args
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
            return fragment
        }
    }

    /**
     * Pricing layout taken from the product type in `initView` (1, 2 or 3); 0 means no layout
     * branch in `refreshBuyUi` matches.
     */
    var displayType = 0

    private var innerType = 102

    /**
     * Product id copied from the details result, sent with add-to-cart requests.
     */
    private var resultId = 0
    /**
     * Changed only by the increase and decrease handlers and never below 1; the points balance
     * check multiplies by it.
     */
    private var quantity = 1

    /**
     * Action to resume after the points balance arrives: 100 adds to cart, 101 settles.
     */
    var pendingAction = 100

    val skuList = ArrayList<GoodsSku>()

    /**
     * Starts with an empty list; `initView` hands it `skuList` through `setNewInstance`.
     */
    val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): ShoppingDetailsDialogAdapter {
        return ShoppingDetailsDialogAdapter(ArrayList())
    }

    private var detailsBean: ShoppingDetailsBean? = null

    /**
     * Scoped to the host activity, so `buyType` and `lastClickPosition` set here persist after
     * dismissal.
     */
    private val productViewModel: ProductDetailsViewModel by activityViewModels()

    /**
     * In cash mode (100) the cart request goes out at once; in points mode (101) the balance is
     * fetched first and the observer calls `addShoppingCart` if it suffices.
     */
    private fun onAddCartClick() {
        pendingAction = 100
        val buyType = productViewModel.buyType
        when(buyType) {
            100 -> {
                addShoppingCart()
            }
            101 -> {
                viewModel.getSignInJiFen()
            }
        }
    }

    /**
     * Order type is derived from the selected variant's goods type and the pricing mode: type 1
     * with points gives 1, type 2 with points gives 2, and every other combination, including cash
     * or type 3, gives 3. For example, a type 2 variant bought with points is sent as order type
     * 2.
     */
    private fun addShoppingCart() {
        val skuBean = skuList[productViewModel.lastClickPosition]
        val goodsType = skuBean.type
        val buyType = productViewModel.buyType
        val orderType = when(goodsType) {
            1 -> {
                when(buyType) {
                    100 -> {//现金
                        3
                    }
                    101 -> {//积分
                        1
                    }
                    else -> 3
                }
            }
            2 -> {
                when(buyType) {
                    100 -> {//现金
                        3
                    }
                    101 -> {//积分
                        2
                    }
                    else -> 3
                }
            }
            3 -> {
                3
            }
            else -> 3
        }
        productViewModel.addShoppingCart(resultId,skuBean.sku_id,quantity,orderType)
    }

    private fun onBuyNowClick() {
        pendingAction = 101
        val buyType = productViewModel.buyType
        when(buyType) {
            100 -> {
                settleAccounts()
            }
            101 -> {
                viewModel.getSignInJiFen()
            }
        }
    }

    /**
     * Same order-type mapping as `addShoppingCart`, but keyed on the product's own type rather
     * than the variant's. Quantity is parsed from the `maiNum` text, which must hold an integer. A
     * product without variants is settled with SKU id 0.
     */
    private fun settleAccounts() {
        val detailsResult = detailsBean?.result
        detailsResult?.let { result ->
            val buyType = productViewModel.buyType
            val orderType = when(result.type) {
                1 -> {
                    when(buyType) {
                        100 -> {
                            3
                        }
                        101 -> {
                            1
                        }
                        else -> 3
                    }
                }
                2 -> {
                    when(buyType) {
                        100 -> {
                            3
                        }
                        101 -> {
                            2
                        }
                        else -> 3
                    }
                }
                else -> 3
            }
            if (result.has_sku) {
                // The selected index must be valid in `goods_skus` as well as in `skuList`.
                val skuBean = result.goods_skus?.get(productViewModel.lastClickPosition)
                skuBean?.let {
                    viewModel.shoppingSettleAccounts(result.id,skuBean.sku_id,binding.maiNum.text.toString().toInt(),orderType)
                }
            }else {
                viewModel.shoppingSettleAccounts(result.id,0,binding.maiNum.text.toString().toInt(),orderType)
            }
        }
    }

    /**
     * Redraws the pricing buttons and price lines for the current `buyType` and `displayType`,
     * always from `skuList[lastClickPosition]`. Every call therefore needs `skuList` populated and
     * the index in range.
     */
    private fun refreshBuyUi() {
        val buyType = productViewModel.buyType
        when(buyType) {
            100 -> {
                when(displayType) {
                    // Type 3 is cash only: the points button is hidden and the guide price is
                    // shown under the price.
                    3 -> {
                        binding.yuanJiaMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                        binding.yuanJiaMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF))
                        setGone(binding.jiFenMaiBtn)

                        setVisible(binding.currentPriceContainer)
                        setGone(binding.jiFenContainer)
                        binding.currentPrice.text = skuList[productViewModel.lastClickPosition].price.toString()
                        binding.originalPrice.text = "指导价：￥${skuList[productViewModel.lastClickPosition].std_price}"
                        setGone(binding.originalJiFenContainer)
                    }
                    // Cash mode shows `std_price` as the main price, with the points price shown
                    // beside it for comparison.
                    2 -> {
                        binding.yuanJiaMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                        binding.yuanJiaMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF))
                        binding.jiFenMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
                        binding.jiFenMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_333333))
                        setVisible(binding.currentPriceContainer)
                        setGone(binding.jiFenContainer)
                        binding.currentPrice.text = skuList[productViewModel.lastClickPosition].std_price.toString()
                        binding.originalPrice.text = "积分价："
                        setVisible(binding.originalJiFenContainer)
                        binding.originalJiFenPrice.text = skuList[productViewModel.lastClickPosition].points.toString()
                    }
                    1 -> {
                        binding.yuanJiaMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                        binding.yuanJiaMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF))
                        binding.jiFenMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
                        binding.jiFenMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_333333))
                        setVisible(binding.currentPriceContainer)
                        setGone(binding.jiFenContainer)
                        binding.currentPrice.text = skuList[productViewModel.lastClickPosition].std_price.toString()
                        binding.originalPrice.text = "积分价：￥${skuList[productViewModel.lastClickPosition].price}+"
                        setVisible(binding.originalJiFenContainer)
                        binding.originalJiFenPrice.text = skuList[productViewModel.lastClickPosition].points.toString()
                    }
                }
                updateNumTip()
            }
            101 -> {
                binding.jiFenMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                binding.jiFenMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_0054FF))
                binding.yuanJiaMaiBtn.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
                binding.yuanJiaMaiBtn.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_333333))
                when(displayType) {
                    // Points mode for type 1 combines cash and points. For example, price 9.9 and
                    // points 100 show as "9.9+" and "100".
                    1 -> {
                        setVisible(binding.currentPriceContainer)
                        setVisible(binding.jiFenContainer)
                        setGone(binding.originalJiFenContainer)
                        binding.currentPrice.text = skuList[productViewModel.lastClickPosition].price.toString() + "+"
                        binding.jiFenPrice.text = skuList[productViewModel.lastClickPosition].points.toString()
                        setGone(binding.originalJiFenContainer)
                        binding.originalPrice.text = "原价：￥${skuList[productViewModel.lastClickPosition].std_price}"
                    }
                    // Type 2 in points mode is points only, so the cash price line is hidden.
                    2 -> {
                        setGone(binding.currentPriceContainer)
                        setVisible(binding.jiFenContainer)
                        setGone(binding.originalJiFenContainer)
                        binding.jiFenPrice.text = skuList[productViewModel.lastClickPosition].points.toString()
                        binding.originalPrice.text = "原价：￥${skuList[productViewModel.lastClickPosition].std_price}"
                    }
                }
                updateNumTip()
            }
        }
    }

    private fun updateNumTip() {
        val buyType = productViewModel.buyType
        when(buyType) {
            100 -> {
                binding.maiNumTip.text = "购买数量"
            }
            101 -> {
                binding.maiNumTip.text = "购买数量"
            }
        }
    }

    /**
     * Reads `innerType` from the arguments, lays out the buttons and copies the current details
     * value. It then picks a default pricing mode from the product type and builds `skuList`. If
     * the details value is null, the list stays empty and no prices are drawn.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call into this handler.
        binding.click = ClickHandler()

        NavigationBarHelper.bindPaddingInsets(binding.bottomContainer)

        if (arguments != null) {
            // 102 is the fallback both when the key is missing and when the arguments are null.
            innerType = arguments?.getInt("innerType", 102)?:102
            when(innerType) {
                102 -> {
                    setVisible(binding.cheMaiBtn)
                    setGone(binding.gouMaiContainer)
                    binding.cheMaiBtn.text = "加入购物车"
                }
                103 -> {
                    setVisible(binding.cheMaiBtn)
                    setGone(binding.gouMaiContainer)
                    binding.cheMaiBtn.text = "立即购买"
                }
                104 -> {
                    setGone(binding.cheMaiBtn)
                    setVisible(binding.gouMaiContainer)
                }
            }
        }

        // A one-time snapshot; later changes to the LiveData are not observed here.
        detailsBean = productViewModel.shoppingDetailsDataResult.value

        detailsBean?.let { detail ->
            resultId = detail.result.id
        }

        val layoutManager = FlexboxLayoutManager(activity).apply {
            //这两个属性是Flexbox提供的
            //Flex Direction 属性决定主轴的排列方向（类似 LinearLayout 的 vertical 和 horizontal）
            flexDirection = FlexDirection.ROW
            //Justify Content 属性定义了项目在主轴上的对齐方式
            justifyContent = JustifyContent.FLEX_START
        }

        binding.recyclerView.setupRecyclerView(adapter = adapter, layoutManager = layoutManager, canScroll = false)

        detailsBean?.let { detail ->
            when(detail.result.type) {
                1 -> {
                    displayType = 1

                    productViewModel.buyType = 101
                }
                2 -> {
                    displayType = 2

                    productViewModel.buyType = 101
                }
                3 -> {
                    displayType = 3

                    productViewModel.buyType = 100
                }
            }

            if (detail.result.has_sku) {
                detail.result.goods_skus?.let { skus ->
                    skuList.addAll(skus)
                }
                // Clears earlier flags so only the entry at `lastClickPosition` is marked
                // selected.
                skuList.forEach {
                    it.selected = false
                }
                skuList[productViewModel.lastClickPosition].selected = true
            }else {
                // A product without variants is wrapped as one already-selected entry built from
                // the product's own fields, so the shared list-based code still works.
                skuList.add(
                    GoodsSku(detail.result.guide_price,
                        detail.result.image,
                        detail.result.inventory,
                        detail.result.points,
                        0,
                        detail.result.price,
                        detail.result.std_price,
                        detail.result.title,
                        detail.result.type,
                        true)
                )
            }
            adapter.setNewInstance(skuList)
            binding.iv.load(skuList[productViewModel.lastClickPosition].image)
            // The count in the label is the number of variants, or 1 for a product without them.
            binding.typeTv.text = "类型 (${skuList.size})"

            refreshBuyUi()
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        // Moves the selection, sets the flag on exactly one entry, reloads the image for the new
        // variant and redraws prices for it.
        adapter.setOnItemClickListener { _, _, position ->
            productViewModel.lastClickPosition = position
            skuList.forEachIndexed { index, goodsSku ->
                if (index == position) {
                    binding.iv.load(skuList[productViewModel.lastClickPosition].image)
                    goodsSku.selected = true
                }else {
                    goodsSku.selected = false
                }
            }
            adapter.notifyDataSetChanged()
            refreshBuyUi()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Code 0 opens order confirmation with the settlement bean and closes the dialog. 2006
        // (out of stock) and 2005 (over the maximum quantity) show a message and close. 2001 shows
        // the not-enough-points dialog and stays open. Other codes do nothing.
        viewModel.shoppingSettlementResult.observe(this) { it ->
            when(it.code) {
                0 -> {
                    activity?.let { a ->
                        val bundle = Bundle().apply {
                            putParcelable("ShoppingSettlementBean", it)
                        }
                        a.launchWithExtras(ConfirmOrderActivity::class.java, bundle)
                    }
                    dismiss()
                }
                2006 -> {
                    ToastUtils.showShort("库存不足")
                    dismiss()
                }
                2001 -> {
                    val fragment = ShoppingJiFenNoEnoughDialogFragment.newInstance()
                    fragment.show(childFragmentManager,"")
                }
                2005 -> {
                    ToastUtils.showShort("超出最大购买数量")
                    dismiss()
                }
            }
        }

        viewModel.signInJiFenResult.observe(this) {
            val totalJiFen = it.result.points
            // Needed points are per-unit points times quantity. For example, 50 × 3 = 150 against
            // a balance of 120 shows the not-enough dialog and resumes nothing.
            if (skuList[productViewModel.lastClickPosition].points * quantity > totalJiFen) {
                val fragment = ShoppingJiFenNoEnoughDialogFragment.newInstance()
                fragment.show(childFragmentManager,"")
            }else {
                when(pendingAction) {
                    100 -> {
                        addShoppingCart()
                    }
                    101 -> {
                        settleAccounts()
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_shopping_details_dialog_fragment
    }

    override fun onStart() {
        super.onStart()
        // Anchors the window to the bottom at full width and content height. It ORs in
        // `FLAG_DIM_BEHIND` at 0.6 dim, keeping existing flags, and reassigns the attributes so
        // the window applies them.
        dialog?.window?.let { w ->
            w.attributes?.let { layoutParams ->
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.dimAmount = 0.6f
                layoutParams.flags = layoutParams.flags.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                w.attributes = layoutParams
            }
        }
    }

    /**
     * Inner class so the layout's handlers can reach the fragment's private state and methods.
     */
    inner class ClickHandler {

        fun onBuyNowClick() {
            // The qualified call is needed; an unqualified one would resolve to this handler
            // method and recurse.
            this@ShoppingDetailsDialogFragment.onBuyNowClick()
        }

        fun onAddCartClick() {
            this@ShoppingDetailsDialogFragment.onAddCartClick()
        }

        fun onPrimaryButtonClick() {
            // Only the single-button layouts (102, 103) act here; for 104 this does nothing.
            when(innerType) {
                102 -> onAddCartClick()
                103 -> onBuyNowClick()
            }
        }

        fun onShowLargeImage() {
            // Publishes the selected variant's image through the app-wide event model.
            AppGlobals.getEventViewModel().shoppingDetailsLargeImgEvent.value = skuList[productViewModel.lastClickPosition].image
        }

        fun onSelectJiFenBuy() {
            // Switching mode only redraws prices; no request is sent until a buy or cart click.
            productViewModel.buyType = 101
            refreshBuyUi()
        }

        fun onSelectCashBuy() {
            productViewModel.buyType = 100
            refreshBuyUi()
        }

        fun onClose() {
            this@ShoppingDetailsDialogFragment.dismiss()
        }

        fun increaseQuantity() {
            quantity++
            binding.maiNum.setText(quantity.toString())
        }

        fun decreaseQuantity() {
            // The floor is 1; decreasing from 1 leaves it at 1.
            if (quantity > 1) quantity-- else quantity = 1
            binding.maiNum.setText(quantity.toString())
        }

    }
}
