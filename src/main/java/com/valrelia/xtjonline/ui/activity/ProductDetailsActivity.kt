/*
 * Shows one product's details and lets the user share it, buy it, add it to the cart or open a
 * linked course. initView reads the product id from the intent and asks ProductDetailsViewModel
 * for the details. When shoppingDetailsDataResult arrives, the observer fills two image banners
 * and the price and title views, and stores the result in fields that the click handlers, the
 * share button and purchase later read. On tablets, two ConstraintSets are captured once in
 * initView and swapped in onConfigurationChanged. Landscape puts a fixed image pane beside a
 * scrolling pane, while portrait shows a square banner above the content.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GoodsSku
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBeanResult
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.ActivityProductDetailsBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ShoppingXingHaoAdapter
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingLargeImgDialogFragment
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.ProductDetailsViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ProductDetailsActivity : BaseVmActivity<ProductDetailsViewModel, ActivityProductDetailsBinding>() {
    /**
     * Filled from the "id" extra and compared in purchase against the product ids that are sent to
     * a mini program instead; it stays empty if the extra is missing.
     */
    private var productId: String = ""
    /**
     * Set only by bindDetails when the product has a nonzero with_course_id, and read by
     * searchCourse and the courseInfoSearchResult observer.
     */
    private var withCourseId = 0


    /**
     * Decides whether the details dialog opens in GOU_WU_CHE_IN mode as soon as the details load;
     * this is read from the "innerType" extra.
     */
    private var innerType = INNER_HIDE_DIALOG
    /**
     * Share of the width that the scrolling pane takes in tablet landscape; the other pane gets
     * the rest.
     */
    var imageWidthRatio: Float = 0.3f

    companion object {
        const val JI_FEN_BUY = 101

        const val YUAN_JIA_BUY = 100

        /**
         * INNER_SHOW_DIALOG has the same value as YUAN_JIA_BUY, so these constants belong to
         * separate sets and must not be compared across them.
         */
        const val INNER_SHOW_DIALOG = 100
        const val INNER_HIDE_DIALOG = 101

        /**
         * Modes passed to ShoppingDetailsDialogFragment.newInstance to say which action opened the
         * dialog.
         */
        const val GOU_WU_CHE_IN = 102
        const val GOU_MAI_IN = 103
        const val TYPE_IN = 104
    }

    /**
     * Null until the first details response arrives, so the share button does nothing before that.
     */
    private var shoppingDetailsResult: ShoppingDetailsBeanResult? = null

    private val xingHaoAdapter: ShoppingXingHaoAdapter by lazy {
        ShoppingXingHaoAdapter(mutableListOf())
    }
    private var shoppingDetailsDialog: ShoppingDetailsDialogFragment? = null

    /**
     * Both sets are filled only on tablets, in initView, and read again in onConfigurationChanged.
     */
    private val portraitConstraints: ConstraintSet = ConstraintSet()
    private val landscapeConstraints: ConstraintSet = ConstraintSet()

    override fun getViewBinding(inflater: LayoutInflater): ActivityProductDetailsBinding = ActivityProductDetailsBinding.inflate(inflater)


    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = ClickHandler()
        subBinding.include.title.text = "商品详情"
        // Any product-specific work depends on this id, because the details request below is sent
        // with it.
        productId = intent.getStringExtra("id") ?: ""

        innerType = intent.getIntExtra("innerType", INNER_HIDE_DIALOG)

        subBinding.include.rightIv.setVisible()
        subBinding.include.rightIv.setImageResource(R.mipmap.shopping_details_share)

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        subBinding.recyclerView.setupRecyclerView(linearLayoutManager, xingHaoAdapter)
        mViewModel.getShoppingDetailsData(productId)
        NavigationBarHelper.bindHeightInsets(subBinding.bottomBar)
        val visibleWidth = getVisibleScreenWidth(this)
        val visibleHeight = getVisibleScreenHeight(this)
        // 平板横屏时右侧区域所占宽度比例：短边 / (宽 + 高)
        imageWidthRatio = (if (visibleWidth>visibleHeight) visibleHeight.toFloat() else visibleWidth.toFloat()) * 1.0f/(visibleHeight+visibleWidth)
        val bool = AppGlobals.eventViewModel.isTablet
        if (bool) {
            // Both sets are cloned before any applyTo, so the portrait set keeps the layout's own
            // constraints. Cloning after the landscape set was applied would copy the landscape
            // layout into it.
            portraitConstraints.clone(subBinding.rootView)
            landscapeConstraints.clone(subBinding.rootView)
            applyTabletConstraints(landscapeConstraints)
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscapeConstraints.applyTo(subBinding.rootView)
                subBinding.bannerContainer.setGone()
                subBinding.bannerContainerNotScroll.setVisible()
            } else {
                portraitConstraints.applyTo(subBinding.rootView)

                subBinding.bannerContainer.setVisible()
                subBinding.bannerContainerNotScroll.setGone()
                val layoutParams = subBinding.bannerContainer.layoutParams as ConstraintLayout.LayoutParams
                // A height equal to the visible width makes the portrait banner square.
                layoutParams.height =visibleWidth
                subBinding.bannerContainer.layoutParams = layoutParams
            }
        }
    }


    /**
     * Turns the two content containers into a horizontal chain: constraint_notScroll ends at
     * constraint_scroll and constraint_scroll starts at its end. Their widths are set to 0 (match
     * constraint) so the horizontal weights split the width. With a ratio of 0.385, the left pane
     * gets weight 0.615. The title bar ends where the right pane starts, so it sits only above the
     * left pane.
     */
    private fun applyTabletConstraints(constraintSet: ConstraintSet) {
        constraintSet.connect(R.id.include, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(R.id.include, ConstraintSet.END, R.id.constraint_scroll, ConstraintSet.START)

        constraintSet.constrainWidth(R.id.constraint_notScroll, 0)
        constraintSet.constrainHeight(R.id.constraint_notScroll, 0)

        constraintSet.constrainWidth(R.id.constraint_scroll, 0)
        constraintSet.constrainHeight(R.id.constraint_scroll, 0)


        // Clears any dimension ratio from the portrait layout, which would otherwise fight the
        // 0-by-0 match-constraint size.
        constraintSet.setDimensionRatio(R.id.constraint_notScroll, "")
        constraintSet.connect(R.id.constraint_notScroll, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(R.id.constraint_notScroll, ConstraintSet.TOP, R.id.include, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.constraint_notScroll, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.constraint_notScroll, ConstraintSet.END, R.id.constraint_scroll, ConstraintSet.START)

        constraintSet.connect(R.id.constraint_scroll, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(R.id.constraint_scroll, ConstraintSet.TOP, R.id.include, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.constraint_scroll, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.constraint_scroll, ConstraintSet.START, R.id.constraint_notScroll, ConstraintSet.END)


        constraintSet.setHorizontalWeight(R.id.constraint_notScroll, 1 - imageWidthRatio)
        constraintSet.setHorizontalWeight(R.id.constraint_scroll, imageWidthRatio)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On phones the constraint sets were never filled, so the method returns before applying
        // them.
        if (!AppGlobals.eventViewModel.isTablet) {
            return
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            landscapeConstraints.applyTo(subBinding.rootView)
            subBinding.bannerContainer.setGone()
            subBinding.bannerContainerNotScroll.setVisible()

        } else {

            portraitConstraints.applyTo(subBinding.rootView)
            subBinding.bannerContainer.setVisible()
            subBinding.bannerContainerNotScroll.setGone()

            //获取屏幕宽
            val visibleWidth = getVisibleScreenWidth(this)
            // Measured again after rotation because the visible width changes, which keeps the
            // portrait banner square.
            val dp = visibleWidth
            val layoutParams = subBinding.bannerContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = dp
            subBinding.bannerContainer.layoutParams = layoutParams
        }
    }


    override fun initObserver() {
        super.initObserver()
        AppGlobals.eventViewModel.shoppingDetailsLargeImgEvent.observe(this) {
            // Every large-image event from the shared event view model opens a new dialog for that
            // image.
            ShoppingLargeImgDialogFragment.newInstance(it).show(supportFragmentManager, "")
        }

        mViewModel.apply {
            // The emitted value is ignored; the course id sent to LiveLessonActivity is the one
            // bindDetails stored.
            courseInfoSearchResult.observe(this@ProductDetailsActivity) {
                val bundle = Bundle().apply {
                    putString("courseId", withCourseId.toString())
                }
                launchWithExtras(this@ProductDetailsActivity, LiveLessonActivity::class.java, bundle)
            }

            // When the activity was opened with INNER_SHOW_DIALOG, the cart-mode dialog opens on
            // each details emission, before the views are filled.
            shoppingDetailsDataResult.observe(this@ProductDetailsActivity) { data ->
                if (innerType == INNER_SHOW_DIALOG) {
                    showDetailsDialog(GOU_WU_CHE_IN)
                }
                initBanner(data)
                bindDetails(data)
            }

            joinShoppingCartResult.observe(this@ProductDetailsActivity) {
                // Code 0 shows a success toast and 2006 shows an out-of-stock toast, and both
                // close the most recent details dialog. Any other code changes nothing, and the
                // dialog stays open.
                when (it.code) {
                    0 -> {
                        ToastUtils.showShort("添加购物车成功")
                        shoppingDetailsDialog?.dismiss()
                    }

                    2006 -> {
                        ToastUtils.showShort("库存不足")
                        shoppingDetailsDialog?.dismiss()
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener { finish() }
        subBinding.include.rightIv.setOnClickListener {
            shoppingDetailsResult?.let {

                // Builds the share payload from the loaded id, title and cover image.
                ShoppingShareHelper.shareToMiniProgram(ShoppingShareBean(it.id, it.title, it.image))
            }
        }

    }

    private fun initBanner(bean: ShoppingDetailsBean) {
        // The cover image always comes first, followed by images when that list is non-null. For a
        // cover c and images [a, b], the list is [c, a, b].
        val imgData: MutableList<String> = mutableListOf()
        if (bean.result.images == null) {
            imgData.add(bean.result.image)
        } else {
            imgData.add(bean.result.image)
            imgData.addAll(bean.result.images)
        }
        subBinding.bannerContainerNotScroll.setAdapter(object : BannerImageAdapter<String>(imgData) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // CENTER_INSIDE keeps the whole image visible inside the fixed landscape pane. The
                // scrolling banner below keeps the holder's default scale type.
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                Glide.with(holder.itemView).load(data).into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
        subBinding.bannerContainer.setAdapter(object : BannerImageAdapter<String>(imgData) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {

                Glide.with(holder.itemView).load(data).into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
    }


    private fun bindDetails(data: ShoppingDetailsBean) {
        shoppingDetailsResult = data.result
        val result = data.result
        // Type 1 shows a price plus points, type 2 shows points only, and type 3 shows a price
        // only with a guide-price label. Any other type leaves the containers as the layout set
        // them.
        when (data.result.type) {
            1 -> {
                subBinding.currentPriceContainer.setVisible()
                subBinding.jiFenContainer.setVisible()
                // For a price of 29.9 and 100.0 points, this shows "29.9 +" beside "100". toInt
                // drops any fraction of the points.
                subBinding.currentPrice.text = "${result.price} +"
                subBinding.jiFenPrice.text = result.points.toInt().toString()
                subBinding.originalPrice.text = "原价：￥${result.std_price}"
            }

            2 -> {
                subBinding.currentPriceContainer.setGone()
                subBinding.jiFenContainer.setVisible()
                subBinding.jiFenPrice.text = result.points.toInt().toString()
                subBinding.originalPrice.text = "原价：￥${result.std_price}"
            }

            3 -> {
                subBinding.currentPriceContainer.setVisible()
                subBinding.jiFenContainer.setGone()
                subBinding.currentPrice.text = result.price.toString()
                subBinding.originalPrice.text = "指导价：￥${result.std_price}"
            }
        }

        subBinding.soldOutTv.text = "已售${result.sale_num}"

        if (result.is_hot) {
            subBinding.title.text = SpannableUtil.prependImage(result.title, R.mipmap.shopping_title_hot_icon)
        } else {
            subBinding.title.text = result.title
        }

        subBinding.titleContent.text = result.description

        // The notice fills both the top notice bar, which is hidden when the notice is empty, and
        // the xuZhi field, which shows "无" when it is empty.
        if (result.notice.isNotEmpty()) {
            subBinding.notifyContainer.setVisible()
            subBinding.notifyTv.text = result.notice
            subBinding.notifyTv.isSelected = true
        } else {
            subBinding.notifyContainer.setGone()
        }
        if (result.notice.isEmpty()) {
            subBinding.xuZhi.text = "无"
        } else {
            subBinding.xuZhi.text = result.notice
        }

        if (data.result.has_sku) {
            subBinding.xuanZeContainer.setVisible()
            subBinding.typeContainer.setVisible()
            // When has_sku is true but goods_skus is null, the containers are shown with no count
            // and no items.
            result.goods_skus?.let { goodsSkus ->
                subBinding.totalTypeTv.text = "共${goodsSkus.size}种类型可选"
                // 最多展示前三种型号
                if (goodsSkus.size > 3) {
                    // The total count still reflects every sku. For example, 5 skus show "共5种类型可选"
                    // but only the first three items.
                    val listOf = mutableListOf<GoodsSku>(goodsSkus[0], goodsSkus[1], goodsSkus[2])
                    xingHaoAdapter.setNewInstance(listOf)
                } else {
                    xingHaoAdapter.setNewInstance(result.goods_skus as? MutableList<GoodsSku>)
                }

            }
        } else {
            subBinding.xuanZeContainer.setGone()
            subBinding.typeContainer.setGone()
        }

        if (result.with_course_id != 0) {
            subBinding.jumpCourse.setVisible()
            // When with_course_id is 0, withCourseId keeps its earlier value, which is 0 unless an
            // earlier response set it.
            withCourseId = result.with_course_id
        } else {
            subBinding.jumpCourse.setGone()
        }


    }


    /**
     * Bound to the layout through subBinding.click. Every action except contactService first
     * checks the login state and starts the login flow when the user is not logged in.
     */
    inner class ClickHandler {
        fun searchCourse() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                mViewModel.courseInfoSearch(withCourseId.toString())
            }

        }

        fun openShoppingCart() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                launchFromActivity(this@ProductDetailsActivity, ShoppingTrolleyActivity::class.java)
            }
        }

        fun buyNow() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                purchase(GOU_MAI_IN)
            }
        }

        fun addToCart() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                purchase(GOU_WU_CHE_IN)
            }
        }

        fun contactService() {
            CommonUtils.INSTANCE.openCommonQuestionActivity()
        }

        fun showTypeDialog() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                showDetailsDialog(TYPE_IN)
            }
        }
    }


    /**
     * The product ids 7 and 71 open the mini-program dialog with a fixed target id and never reach
     * the details dialog. For other products with a linked course, a notice dialog comes first,
     * and the details dialog opens only after the user confirms.
     */
    fun purchase(mode: Int) {
        // 商品 7 和 71 改为跳转小程序购买
        if (productId == "7") {
            showJumpMiniProgramDialog("308")
        } else if (productId == "71") {
            showJumpMiniProgramDialog("149")
        } else {
            if (shoppingDetailsResult?.with_course_id != null && shoppingDetailsResult?.with_course_id != 0) {
                NormalMessageDialogFragment.create("本笔订单仅包含图书商品《${shoppingDetailsResult?.title}》，配套网课需额外购买哦~").apply {
                    show(supportFragmentManager, "")
                    onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            showDetailsDialog(mode)
                        }
                    }
                }
            } else {
                showDetailsDialog(mode)
            }
        }

    }

    /**
     * A nested class rather than an inner one, so it holds only the target id and no reference to
     * the activity.
     */
    class ProgramJumpListener(
        private val targetId: String
    ) : JumpMiniProgramDialogFragment.JumpMiniSureListener {
        override fun onSure() {
            WxMiniProgramShare.openGroupDetail(targetId)
        }
    }

    fun showJumpMiniProgramDialog(targetId: String) {
        // The listener is assigned after show, which works only because the dialog reads it when
        // the user confirms.
        JumpMiniProgramDialogFragment.newInstance(GOU_MAI_IN).apply {
            show(supportFragmentManager, "")
            onClickSureListener = ProgramJumpListener(targetId)
        }
    }


    fun showDetailsDialog(mode: Int) {
        // Replaces the stored reference each time, so the cart result observer can dismiss only
        // the most recently opened dialog.
        shoppingDetailsDialog = ShoppingDetailsDialogFragment.newInstance(mode)
        shoppingDetailsDialog?.show(supportFragmentManager, "")
    }

}
