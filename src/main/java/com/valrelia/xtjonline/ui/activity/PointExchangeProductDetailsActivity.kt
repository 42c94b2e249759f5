/*
 * Shows one points-exchange product and lets a logged-in user start an exchange for it. initView
 * reads the product id and an innerType flag from the intent, then asks ProductDetailsViewModel
 * for the details and for this week's exchange status. The observers in initObserver fill the
 * banners, texts, SKU list and course link, and switch the exchange buttons. ClickHandler reads
 * the state that bindDetails stores (detailsResult, courseId) to share the product, open the
 * linked course or open PointExchangeDialogFragment. On tablets, two ConstraintSets are cloned in
 * initView and swapped in onConfigurationChanged, so landscape shows the image column and the info
 * column side by side.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GoodsSku
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBeanResult
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.ActivityPointExchangeProductDetailsBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ShoppingXingHaoAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingLargeImgDialogFragment
import com.valrelia.xtjonline.utils.CommonUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.ProductDetailsViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class PointExchangeProductDetailsActivity : BaseVmActivity<ProductDetailsViewModel, ActivityPointExchangeProductDetailsBinding>() {

    /**
     * Values for innerType: INNER_SHOW_DIALOG (100) opens the exchange dialog as soon as details
     * arrive, and any other value, including the default 101, does not.
     */
    companion object {
        // 隐藏兑换商品对话框
        const val INNER_HIDE_DIALOG = 101
        // 显示兑换商品对话框
        const val INNER_SHOW_DIALOG = 100
    }

    // 商品规格适配器
    private val adapter by lazy { ShoppingXingHaoAdapter(ArrayList()) }

    // 竖屏状态下的约束布局
    private val portraitConstraints: ConstraintSet = ConstraintSet()
    // 横屏状态下的约束布局
    private val landscapeConstraints: ConstraintSet = ConstraintSet()
    // 课程ID
    private var courseId = 0
    // 商品ID
    private var productId = ""
    // 商品详情结果
    private var detailsResult: ShoppingDetailsBeanResult? = null
    // 兑换商品对话框
    private var exchangeDialog: PointExchangeDialogFragment? = null
    // 标识符 100 直接展示兑换商品对话框 101反之
    private var innerType = INNER_HIDE_DIALOG
    // 图片宽度占比
    var imageWidthRatio = 0.3f

    // 获取商品规格适配器
    fun getGoodsAdapter(): ShoppingXingHaoAdapter {
        return adapter
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityPointExchangeProductDetailsBinding.inflate(inflater)


    /**
     * Builds one URL list with the main image first and then any gallery images, and feeds the
     * same list to both banners. On tablets, initView and onConfigurationChanged keep just one
     * banner visible for the current orientation.
     */
    private fun setupBanners(details: ShoppingDetailsBean) {
        // 创建一个列表
        val list: MutableList<String> = ArrayList()
        // 如果图片列表不为空
        if (details.result.images != null) {
            // The main image is always first; when images is null the list holds only that one
            // entry.
            list.add(details.result.image)
            //不为空就循环显示图片
            list.addAll(details.result.images)
        }else{
            //找不到图片
            list.add(details.result.image)
        }
        // 设置Banner的内容容器的Adapter
        subBinding.bannerContainerNotScroll.setAdapter(object : BannerImageAdapter<String>(list) {
            // CENTER_INSIDE keeps the whole image visible in the fixed-size landscape banner and
            // never enlarges small images.
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // 将holder中的imageView的ScaleType设置为CENTER_INSIDE
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // 用Glide加载数据
                Glide.with(holder.itemView)
                    .load(data)
                    .into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this@PointExchangeProductDetailsActivity)

        // 设置Banner的内容容器的适配器
        subBinding.bannerContainer.setAdapter(object : BannerImageAdapter<String>(list) {
            // This banner keeps the holder's default scale type; in portrait its height is set to
            // the screen width.
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // 用Glide加载数据
                Glide.with(holder.itemView)
                    .load(data)
                    .into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this@PointExchangeProductDetailsActivity)

    }

    /*
     更新
     */
    private fun bindDetails(it: ShoppingDetailsBean) {
        // 目标结果
        detailsResult = it.result

        // detailsResult is kept for the share and exchange handlers; before the first details
        // arrive it is null, and both handlers then behave differently (see initListener and
        // onExchangeClick).
        val shoppingBeanResult = it.result
        // 设置商品价格
        subBinding.jiFenPrice.text = shoppingBeanResult.points.toInt().toString()

        //本周可兑换剩余多少个
        if (shoppingBeanResult.inventory > 0) {
            // A stock count of 0 or less shows the sold-out text instead of a count.
            subBinding.tvLeftCanExchangeTimes.text = "本周可兑换剩余${shoppingBeanResult.inventory}个"
        } else {
            subBinding.tvLeftCanExchangeTimes.text = "已兑完"
        }

        // 设置销售数量
        subBinding.tvExchangesTimes.text = "已兑 ${shoppingBeanResult.sale_num}"

        //热卖标志
        if (shoppingBeanResult.is_hot) {
            // Hot products get the hot icon inserted before the title text.
            subBinding.title.text = SpannableUtil.prependImage(
                shoppingBeanResult.title,
                R.mipmap.shopping_title_hot_icon
            )
        } else {
            subBinding.title.text = shoppingBeanResult.title
        }

        // 设置描述
        subBinding.titleContent.text = shoppingBeanResult.description

        // 设置注意事项
        if (shoppingBeanResult.notice.isEmpty()) {
            // An empty notice shows the placeholder "无" rather than a blank field.
            subBinding.xuZhi.text = "无"
        } else {
            subBinding.xuZhi.text = shoppingBeanResult.notice.toString()
        }

        // 设置规格
        if (it.result.has_sku == true) {
            // The check is has_sku == true, so a null has_sku hides the SKU section just like
            // false does.
            subBinding.xuanZeContainer.setVisible()
            subBinding.typeContainer.setVisible()
            val list = shoppingBeanResult.goods_skus
            // If goods_skus is null, the containers stay visible but the count text and the
            // adapter data are left unchanged.
            list?.let {
                // 如果列表类型数量大于3
                subBinding.totalTypeTv.text = "共${it.size}种类型可选"
                // Only the first three SKUs go into the horizontal list: with 5 SKUs the text says
                // 5 types but the list shows 3.
                if (list.size > 3) {
                    // 设置商品适配器
                    val newList: MutableList<GoodsSku> = ArrayList()
                    newList.add(list[0])
                    newList.add(list[1])
                    newList.add(list[2])
                    getGoodsAdapter().setNewInstance(newList)
                } else {
                    // The as? cast passes null to the adapter when goods_skus is not a
                    // MutableList.
                    getGoodsAdapter().setNewInstance(shoppingBeanResult.goods_skus as? MutableList<GoodsSku>)
                }
            }
        } else {
            subBinding.xuanZeContainer.setGone()
            subBinding.typeContainer.setGone()
        }

        // A non-zero with_course_id shows the course button and stores the id that onGoCourseClick
        // sends to the view model; courseId is written only in this branch.
        if (shoppingBeanResult.with_course_id != 0) {
            subBinding.jumpCourse.setVisible()
            courseId = it.result.with_course_id
        } else {
            subBinding.jumpCourse.setGone()
        }
    }


    /**
     * 初始化监听器：返回按钮与分享按钮
     */
    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener { finish() }


        // Sharing needs loaded details; a tap before detailsResult is set does nothing.
        subBinding.include.rightIv.setOnClickListener {
            detailsResult?.let {
                ShoppingShareHelper.shareToMiniProgram(ShoppingShareBean(it.id, it.title, it.image))
            }
        }
    }

    /**
     * 初始化观察者，主要用于观察viewmodel中的数据变化，实时更新UI
     */
    override fun initObserver() {
        super.initObserver()


        //大图预览
        AppGlobals.getEventViewModel().shoppingDetailsLargeImgEvent.observe(this) {
            // The large-image event comes from the app-wide event view model and is observed for
            // this activity's lifecycle.
            ShoppingLargeImgDialogFragment.newInstance(it).show(supportFragmentManager, "")
        }

        mViewModel.apply {

            // 本周兑换结果
            weekPointExchangedResult.observe(this@PointExchangeProductDetailsActivity) {
                // true means the product was already exchanged this week, so the already-exchanged
                // label replaces the exchange-now button. This result arrives after the check in
                // initView and again after each onResume.
                if (it.result) {
                    subBinding.tvAlreadyExchanged.setVisible()
                    subBinding.tvExchangeNow.setGone()
                } else {
                    subBinding.tvAlreadyExchanged.setGone()
                    subBinding.tvExchangeNow.setVisible()
                }
            }

            // 课程信息结果
            courseInfoSearchResult.observe(this@PointExchangeProductDetailsActivity) {
                // The emitted value is not used; the request is only a trigger, and the page opens
                // with the courseId stored by bindDetails.
                val bundle = Bundle()
                bundle.putString("courseId", courseId.toString())
                launchWithExtras(this@PointExchangeProductDetailsActivity, LiveLessonActivity::class.java, bundle)
            }

            // 商品详情结果
            shoppingDetailsDataResult.observe(this@PointExchangeProductDetailsActivity) {
                // innerType is checked on every details emission. The dialog is shown before
                // setupBanners and bindDetails, so detailsResult holds the previous value (null on
                // first load) at that moment.
                if (innerType == INNER_SHOW_DIALOG) {
                    showExchangeDialog()
                }
                setupBanners(it)
                bindDetails(it)
            }
        }
    }

    /**
     * 初始化界面，主要用于初始化界面相关的UI控件，以及设置UI控件的属性和监听器
     */
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = ClickHandler()
        subBinding.include.title.text = "商品详情"

        // A missing "id" extra becomes an empty string; onResume skips its check in that case.
        productId = intent.getStringExtra("id") ?: ""

        innerType = intent.getIntExtra("innerType", INNER_HIDE_DIALOG)

        // The shared title bar's right icon is turned into the share button handled in
        // initListener.
        subBinding.include.rightIv.apply {
            setVisible()
            setImageResource(R.mipmap.shopping_details_share)
        }



        // 初始化RecyclerView
        subBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            getGoodsAdapter()
        )

        // 获取商品详情
        mViewModel.getShoppingDetailsData(productId)

        // 查询是否已经兑换了该商品
        mViewModel.hasPointExchangedThisWeek(productId)

        subBinding.bottomBar.apply {
            NavigationBarHelper.bindPaddingInsets(this)
        }

        // The shorter visible side is divided by the sum of both sides. For example, 1080 x 2340
        // gives 1080 / 3420 ≈ 0.316, which later becomes the weight of the scroll column.
        val visibleWidth = getVisibleScreenWidth(this)
        val visibleHeight = getVisibleScreenHeight(this)
        var maxLength: Int
        if(visibleWidth > visibleHeight){
            maxLength = visibleHeight
        }else{
            maxLength = visibleWidth
        }
        imageWidthRatio = maxLength * 1.0f / (visibleHeight + visibleWidth)
        // Both sets are cloned from the inflated layout, but only the landscape set is changed, so
        // the portrait set restores the layout as inflated. This block runs after imageWidthRatio
        // is computed because applyTabletConstraints reads it.
        if(AppGlobals.getEventViewModel().isTablet){
            portraitConstraints.clone(subBinding.rootView)
            landscapeConstraints.clone(subBinding.rootView)

            applyTabletConstraints(landscapeConstraints)
            val orientation = resources.configuration.orientation
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){//横
                // 运用约束布局
                landscapeConstraints.applyTo(subBinding.rootView)
                subBinding.bannerContainer.setGone()
                subBinding.bannerContainerNotScroll.setVisible()
            }else{
                portraitConstraints.applyTo(subBinding.rootView)
                subBinding.bannerContainer.setVisible()
                subBinding.bannerContainerNotScroll.setGone()
                // In portrait, the scrolling banner is made square: its height equals the visible
                // screen width.
                subBinding.bannerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = visibleWidth
                }
            }
        }
    }

    /**
     * Re-applies the sets cloned in initView without cloning again. The portrait banner height is
     * measured anew because the visible width changes with orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(AppGlobals.getEventViewModel().isTablet){
            val orientation = newConfig.orientation
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){//横
                // 运用约束布局
                landscapeConstraints.applyTo(subBinding.rootView)
                subBinding.bannerContainer.setGone()
                subBinding.bannerContainerNotScroll.setVisible()
            }else{
                portraitConstraints.applyTo(subBinding.rootView)
                subBinding.bannerContainer.setVisible()
                subBinding.bannerContainerNotScroll.setGone()
                val maxLength = getVisibleScreenWidth(this)
                subBinding.bannerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = maxLength
                }
            }
        }
    }

    /**
     * Places the two columns side by side below the header. Both get 0 (match-constraint) sizes
     * and are linked to each other, forming a horizontal chain that splits the width by weight:
     * with ratio 0.316, constraint_notScroll gets 0.684 and constraint_scroll gets 0.316. The
     * header spans only the width above the first column.
     */
    private fun applyTabletConstraints(constraints: ConstraintSet) {
        constraints.apply {
            connect(R.id.include,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
            connect(R.id.include,ConstraintSet.END,R.id.constraint_scroll,ConstraintSet.START)
            constrainWidth(R.id.constraint_notScroll, 0)
            constrainHeight(R.id.constraint_notScroll, 0)
            constrainWidth(R.id.constraint_scroll, 0)
            constrainHeight(R.id.constraint_scroll, 0)
            // An empty ratio string clears any dimension ratio, so the column's height follows its
            // top and bottom constraints.
            setDimensionRatio(R.id.constraint_notScroll, "") // 清除之前的比例设置
            connect(R.id.constraint_notScroll, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.constraint_notScroll, ConstraintSet.TOP, R.id.include, ConstraintSet.BOTTOM)
            connect(R.id.constraint_notScroll, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.constraint_notScroll, ConstraintSet.END, R.id.constraint_scroll, ConstraintSet.START)

            connect(R.id.constraint_scroll, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.constraint_scroll, ConstraintSet.TOP, R.id.include, ConstraintSet.BOTTOM)
            connect(R.id.constraint_scroll, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.constraint_scroll, ConstraintSet.START, R.id.constraint_notScroll, ConstraintSet.END)

            setHorizontalWeight(R.id.constraint_notScroll, 1-imageWidthRatio)
            setHorizontalWeight(R.id.constraint_scroll, imageWidthRatio)
        }
    }


    /**
     * Refreshes the weekly exchange status each time the page returns to the foreground, for
     * example after a login or an exchange in another screen, but only when a product id was
     * given.
     */
    override fun onResume() {
        super.onResume()
        if (productId.length > 0 && !productId.isBlank()) {
            mViewModel.hasPointExchangedThisWeek(productId)
        }
    }

    // 点击事件处理类
    inner class ClickHandler {
        //购买事件
        fun onBuyNowClick() {
            // Not logged in starts the login flow; the exchange dialog opens only for logged-in
            // users.
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                showExchangeDialog()
            }
        }

        //购买提示
        fun onHelpClick() {
            CommonUtils.INSTANCE.openCommonQuestionActivity()
        }

        //看课程事件
        fun onGoCourseClick() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                // courseId holds 0 unless bindDetails stored a course id; the result is handled by
                // the courseInfoSearchResult observer.
                mViewModel.courseInfoSearch(courseId.toString())
            }
        }

        fun onExchangeClick() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(101)
            } else {
                // For products linked to a course, a notice says that only the book is included,
                // and the exchange dialog opens only after the user confirms. If details are not
                // loaded yet (null) or the id is 0, the dialog opens directly.
                if (detailsResult?.with_course_id != null && detailsResult?.with_course_id != 0) {
                    //配套图书
                    val dialog = NormalMessageDialogFragment.create(
                        "本笔订单仅包含图书商品《${detailsResult?.title}》，配套网课需额外购买哦~"
                    )
                    dialog.show(supportFragmentManager, "")
                    // The listener is attached right after show(); confirming calls back into the
                    // activity.
                    dialog.onClickSureListener = ConfirmDialogListener(this@PointExchangeProductDetailsActivity)
                } else {
                    //非配套图书
                    showExchangeDialog()
                }
            }

        }

        /**
         * Shows the weekly-limit message as a short toast.
         */
        fun showAlreadyExchangedToast(){
            ToastUtils.showShort("您本周已兑换该商品~")
        }

        /**
         * Holds the activity passed in and forwards the dialog's confirm button to
         * showExchangeDialog.
         */
        inner class ConfirmDialogListener(private val activity: PointExchangeProductDetailsActivity) :
            NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                activity.showExchangeDialog()
            }

        }
    }

    /**
     * 显示兑换对话框的函数。
     */
    fun showExchangeDialog() {
        // 创建PointExchangeDialogFragment实例
        exchangeDialog = PointExchangeDialogFragment.newInstance()
        // 如果exchangeDialog不为空，显示该对话框
        exchangeDialog?.let {
            // Each call creates and shows a new fragment with an empty tag and overwrites
            // exchangeDialog; an earlier instance is not dismissed here.
            it.show(supportFragmentManager, "")
        }

    }
}
