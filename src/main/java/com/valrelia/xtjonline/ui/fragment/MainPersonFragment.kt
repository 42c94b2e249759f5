/*
 * Drives the personal-center tab: it fills the header, VIP badge, counters and sign-in state from
 * PersonCenterViewModel results, and sends taps on the layout to other screens. When the user is
 * logged in, onResume starts the fetches, and each view-model observer registered in initObserver
 * updates one part of the view. The course-category result also triggers the VIP fetch, so the VIP
 * badge is only refreshed after a category load. When logged out, onResume resets every counter
 * and badge instead. Once the title bar's height is measured, its background fades in as the user
 * scrolls; the head images change with tablet and orientation, and a smart-pen button can be
 * dragged and then snapped to a side edge.
 */
package com.valrelia.xtjonline.ui.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.dpToPx
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.isShowVipRights
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchNewTask
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setIsShowVipRights
import com.library.common.ext.setVisible
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.starway.app.ui.pen.SmartPenActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.CourseCouponBean
import com.valrelia.xtjonline.data.model.bean.DistributorFlagBean
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.UnreadMsgBean
import com.valrelia.xtjonline.data.model.bean.UserVipInfoBean
import com.valrelia.xtjonline.databinding.FragmentPersonMainBinding
import com.valrelia.xtjonline.ui.activity.CollectionDataPackageActivity
import com.valrelia.xtjonline.ui.activity.CourseCouponActivity
import com.valrelia.xtjonline.ui.activity.CourseOrderActivity
import com.valrelia.xtjonline.ui.activity.DataWatchHistoryActivity
import com.valrelia.xtjonline.ui.activity.ExamWritePracticeRecordActivity
import com.valrelia.xtjonline.ui.activity.FastExerciseRecordActivity
import com.valrelia.xtjonline.ui.activity.GroupBuyOrdersActivity
import com.valrelia.xtjonline.ui.activity.IntegralDrawActivity
import com.valrelia.xtjonline.ui.activity.MyCacheActivity
import com.valrelia.xtjonline.ui.activity.MyCollectActivity
import com.valrelia.xtjonline.ui.activity.MyCollectWriteExamActivity
import com.valrelia.xtjonline.ui.activity.MyCourseActivity
import com.valrelia.xtjonline.ui.activity.MyMsgActivity
import com.valrelia.xtjonline.ui.activity.MyNoteActivity
import com.valrelia.xtjonline.ui.activity.MyOrderActivity
import com.valrelia.xtjonline.ui.activity.MyVideoActivity
import com.valrelia.xtjonline.ui.activity.ShoppingActivity
import com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.ui.activity.WatchHistoryActivity
import com.valrelia.xtjonline.ui.activity.WriteExamWrongQuestionActivity
import com.valrelia.xtjonline.ui.activity.smartpen.dratavia.SmartPenLearningReportActivity
import com.valrelia.xtjonline.ui.compose.AboutMeComposeActivity
import com.valrelia.xtjonline.ui.compose.ChangeInformationComposeActivity
import com.valrelia.xtjonline.ui.compose.CommonQuestionComposeActivity
import com.valrelia.xtjonline.ui.compose.CourseConversionComposeActivity
import com.valrelia.xtjonline.ui.compose.MyIntegralComposeActivity
import com.valrelia.xtjonline.ui.compose.VideoAttentionAuthorComposeActivity
import com.valrelia.xtjonline.ui.compose.VipRightsComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.MyDataDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.NightModeUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.PersonCenterViewModel
import com.valrelia.xtjonline.widget.ObservableScrollView

class MainPersonFragment : BaseVmFragment<PersonCenterViewModel, FragmentPersonMainBinding>(),
    ObservableScrollView.ScrollViewListener {

    /**
     * Measured height of the title bar, set once after its first layout; the scroll fade divides
     * by it, and it stays 0 until then.
     */
    private var titleHeight = 0
    /**
     * Counts qualifying taps on the copy handler and is reset only after a copy, so it carries
     * over between taps for the fragment's lifetime.
     */
    private var tapCount = 0
    /**
     * Total coupon count, kept in step by updateCourseCoupon and by the logged-out branch of
     * onResume, and handed to the coupon screen as an extra.
     */
    private var couponNum = 0
    /**
     * Holds the last feedback dialog created by ProxyClick.onFeedback; each tap replaces it.
     */
    private var feedbackDialog: FeedbackDialogFragment? = null

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; nothing is read from it here.
         */
        @JvmStatic
        fun newInstance(): MainPersonFragment {
            val fragment = MainPersonFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initObserver() {
        super.initObserver()
        // App-wide event; jumpMiniprogram acts only on code 105 and ignores every other code.
        AppGlobals.getEventViewModel().jumpMiniprogramEvent.observe(this, Observer {
            jumpMiniprogram(it)
        })

        // Captured once so the VIP observer can pass the same view model to updateVipIcon, which
        // reads the cached category list at click time.
        val viewModel = this.viewModel
        viewModel.distributorFlagResult.observe(this, Observer {
            updatePromotionAmbassador(it)
        })

        // Each category load starts the VIP fetch, which chains onResume's getCourseCategory into
        // userVipInfoBeanResult; the list itself is read again from this LiveData only when the
        // VIP badge is tapped.
        viewModel.courseCategoryResult.observe(this, Observer {
            requestVipInfo(it)
        })

        viewModel.userVipInfoBeanResult.observe(this, Observer {
            updateVipIcon(viewModel, it)
        })

        viewModel.unreadMsg2Result.observe(this, Observer {
            updateUnreadMsg(it)
        })

        viewModel.shoppingTrolleyDataResult.observe(this, Observer {
            updateShoppingTrolley(it)
        })

        viewModel.signInJiFenResult.observe(this, Observer {
            updateSignIn(it)
        })

        viewModel.courseCouponResult.observe(this, Observer {
            updateCourseCoupon(it)
        })
    }

    private fun observeTitleLayout() {
        // One-shot listener: it removes itself on the first callback, so the title height is read
        // once after layout and the scroll listener is attached only once a real height exists.
        binding.titleContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.titleContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onTitleLayoutReady()
            }
        })
    }

    private fun onTitleLayoutReady() {
        binding.titleContainer.viewTreeObserver.removeOnGlobalLayoutListener {
            onLayoutIdle()
        }

        // Read here, after a layout pass, because before the first pass the height is still 0.
        titleHeight = binding.titleContainer.height

        // Attached only after titleHeight is set, so onScrollChanged never works with the
        // unmeasured value.
        binding.scrollView.setScrollViewListener(this)
    }

    private fun onLayoutIdle() {

    }

    private fun updatePromotionAmbassador(distributor:DistributorFlagBean) {
        // Shows the ambassador entry only for distributor accounts; otherwise it is gone, so it
        // takes no space.
        if (distributor.is_distributor) {
            binding.viewPromotionAmbassador.setVisible()
        } else {
            binding.viewPromotionAmbassador.setGone()
        }
    }

    /**
     * The list is not used; its arrival only serves as the signal to fetch VIP info.
     */
    private fun requestVipInfo(list:List<Cate>?) {
        viewModel.getUserVipInfo()
    }

    /**
     * The badge is shown for both VIP and non-VIP users, and the click listener is replaced on
     * every result, so the dialog text always matches the latest VIP info.
     */
    private fun updateVipIcon(viewModel:PersonCenterViewModel, vipInfo:UserVipInfoBean) {
        binding.viewVip.setVisible()
        if (vipInfo.is_vip) {
            binding.viewVip.setImageResource(R.mipmap.icon_vip_gold)
            binding.viewVip.setOnClickListener {
                var vipWhenOut = ""
                // A missing end time gives the permanent-validity text; if DateUtil.isoToDateTime
                // throws, the exception is swallowed and the validity part stays empty.
                if (vipInfo.data.end_time.isNullOrEmpty()) {
                    vipWhenOut = "，会员有效期永久"
                } else {
                    try {
                        vipWhenOut = "，会员有效期截止至：${DateUtil.isoToDateTime(vipInfo.data.end_time)}"
                    } catch (e: Exception) {}
                }

                var vipRights = ""
                // Empty category ids mean the scope covers everything; otherwise the
                // comma-separated ids are matched to names from the cached category list.
                if (vipInfo.data.category_ids.isNullOrEmpty()) {
                    vipRights = "，会员权益范围全部"
                } else {
                    vipRights = "，会员权益范围："
                    val ids = vipInfo.data.category_ids!!.split(",")
                    for (id in ids) {
                        // Read at click time, so it reflects the latest category load; if no load
                        // has finished yet, no names are added.
                        val value = viewModel.courseCategoryResult.value
                        if (value != null) {
                            // singleOrNull skips an id that matches no category or more than one.
                            // Example: ids "3,7" with only category 3, named Math, yields the
                            // scope prefix plus "Math、".
                            value.singleOrNull { id == "${it.id}" }?.apply {
                                vipRights += "${categoryName}、"
                            }
                        }
                    }
                    // If no id matched, the whole scope part is dropped; otherwise the trailing
                    // separator is trimmed, so "Math、" becomes "Math".
                    if (vipRights == "，会员权益范围：") {
                        vipRights = ""
                    } else if (vipRights.endsWith("、")) {
                        vipRights = vipRights.dropLast(1)
                    }
                }

                // The message is the base text followed by the validity part and the scope part,
                // either of which may be empty.
                NormalHintDialogFragment.create("您是示例教育尊贵的VIP学员，可享受线上网课无限学会员权益${vipWhenOut}${vipRights}").show(childFragmentManager, "")
            }
        } else {
            binding.viewVip.setImageResource(R.mipmap.icon_vip_gray)
            binding.viewVip.setOnClickListener {
                NormalHintDialogFragment.create("您尚未激活示例教育超级VIP会员，报名指定线下课程立享线上网课无限学会员权益！").show(childFragmentManager, "")
            }
        }
    }

    private fun updateUnreadMsg(unreadMsgBean: UnreadMsgBean) {
        // Counts above 99 show an ellipsis instead of the number, and zero or less hides the
        // badge. Example: 120 shows "···" and 7 shows "7".
        if (unreadMsgBean.result > 0) {
            binding.unreadMsgNum.setVisible()
            if (unreadMsgBean.result > 99) {
                binding.unreadMsgNum.text = "···"
            } else {
                binding.unreadMsgNum.text = unreadMsgBean.result.toString()
            }

            // The red-point events go to the app-wide event model, so other observers of it can
            // mirror the unread state.
            AppGlobals.getEventViewModel().showRedPointEvent.value = true
        } else {
            AppGlobals.getEventViewModel().hideRedPointEvent.value = true
            binding.unreadMsgNum.setGone()
        }
    }

    private fun updateShoppingTrolley(shoppingTrolleyData: ShoppingTrolleyBean) {
        // Shows the number of entries in the result list, not a sum of item quantities; a null
        // list shows 0.
        if (shoppingTrolleyData.result != null) {
            binding.guWuCheNum.text = shoppingTrolleyData.result.size.toString()
        } else {
            binding.guWuCheNum.text = "0"
        }
    }

    private fun updateSignIn(signInData:SignInBean?) {
        // A null bean or a null result leaves the previous sign-in display untouched.
        if (signInData?.result == null) {
            return
        }
        binding.jfNum.text = signInData.result.points.toString()
        // Once signed, the animation is cancelled before it is hidden so it stops running;
        // otherwise the static check icon is hidden and the animation is played.
        if (signInData.result.signed) {
            binding.lottieSignIn.cancelAnimation()
            binding.lottieSignIn.setGone()
            binding.ivSignComplete.setVisible()
        } else {
            binding.ivSignComplete.setGone()
            binding.lottieSignIn.setVisible()
            binding.lottieSignIn.playAnimation()
        }
    }

    private fun updateCourseCoupon(couponData:CourseCouponBean) {
        if (couponData.result != null) {
            var total = 0

            // Sums num over all entries. Example: entries with num 2 and 3 give 5, which is both
            // shown and stored in couponNum.
            for (result in couponData.result) {
                total += result.num
            }

            couponNum = total

            binding.yhqNum.text = total.toString()
        } else {
            binding.yhqNum.text = "0"
            couponNum = 0
        }
    }

    private fun jumpMiniprogram(code: Int?) {
        // Opens the configured mini program through the WeChat open SDK, but only after confirming
        // that WeChat is installed; otherwise the toast ends the flow.
        if (code == 105) {
            if (!AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
                ToastUtils.showShort("未安装微信")
                return
            }

            val api = WXAPIFactory.createWXAPI(AppGlobals.getApplication(), "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = ""
            req.miniprogramType = 0
            api.sendReq(req)
        }
    }

    private fun showJumpMiniprogramDialog(type: String, info: String) {
        // Each map entry holds the mini program's user name at index 0 and its display name at
        // index 1; a type missing from the map does nothing.
        val miniProgramMap = WxMiniProgramShare.miniProgramMap
        val pair: ArrayList<String>? = miniProgramMap[type]

        if (pair != null) {
            val miniProgramUserName = pair[0]
            val miniProgramName = pair[1]
            val dialog =
                NormalMessageDialogFragment.create("即将跳转到" + miniProgramName + "小程序")
            dialog.show(childFragmentManager, "")
            // The listener is set after show, but before any user tap can reach it; the mini
            // program opens only when the user confirms.
            dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                override fun onSureClick() {
                    WxMiniProgramShare.openMiniProgram(miniProgramUserName, info)
                }
            }

            dialog.onDismissListener = object : NormalMessageDialogFragment.OnDismissListener {
                override fun onDismiss() {

                }
            }
        }
    }

    /**
     * Public, and called from both initView and onConfigurationChanged. When isRecommend is false
     * it only hides the shop image and returns before the head backgrounds are set.
     */
    fun refreshHeadImages() {
        if (!isRecommend()) {
            binding.ivToShop.setGone()
            return
        }

        // Glide.with(this) needs an attached fragment, so loading is skipped once the fragment is
        // detached or its activity is destroyed.
        if (!isAdded || requireActivity().isDestroyed) return

        val ivToShop = binding.ivToShop
        // The first branch needs both DeviceUtils.isTablet() and landscape, so it must stay ahead of the branch
        // that tests DeviceUtils.isTablet() alone.
        val url = when {
            DeviceUtils.isTablet() && ivToShop.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                "https://static.example/online/img/userPages/pad_horizontal.png"
            DeviceUtils.isTablet() ->
                "https://static.example/online/img/userPages/pad_vertical.png"
            else ->
                "https://static.example/online/img/userPages/normal.png"
        }

        // Both caches are bypassed, so the image is fetched again on every call, including after
        // each rotation.
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivToShop)

        // Computed here for the head backgrounds; the URL choice above reads orientation from the
        // image view's resources instead.
        val isLandscape =
            this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isPad = DeviceUtils.isTablet()

        // Both head cards follow the same rule; see applyHeadBackground.
        applyHeadBackground(
            binding.ivHeadMyData, binding.llHeadMyDataBottom,
            R.drawable.icon_my_data_head_pad_landscape,
            R.drawable.icon_my_data_head_pad_vertical,
            R.drawable.head_my_data,
            isPad,
            isLandscape
        )
        applyHeadBackground(
            binding.ivHeadMyExam, binding.llHeadMyExamBottom,
            R.drawable.icon_my_exam_head_pad_landscape,
            R.drawable.icon_my_exam_head_pad_vertical,
            R.drawable.head_my_exam,
            isPad,
            isLandscape
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set first so the layout's click bindings have a target; the title observer is registered
        // before any scroll can happen.
        binding.click = ProxyClick()
        observeTitleLayout()
        setupSmartPenDrag()

        binding.lottieSignIn.setAnimation("sign_in_anim.json")

        // Same attachment guard as in refreshHeadImages, since Glide is bound to this fragment.
        if (isAdded && !requireActivity().isDestroyed) {
            Glide.with(this)
                .load(R.mipmap.opinion_get_point)
                .into(binding.ivOpinionGetPoint)
        }

        // Invisible rather than gone, so in night mode the image still keeps its space in the
        // layout.
        if (NightModeUtils.INSTANCE.isNightMode()) {
            binding.bigIv.setInvisible()
        } else {
            binding.bigIv.setVisible()
        }

        // The VIP-rights hint stays hidden once either close handler in ProxyClick has stored
        // false.
        if (isShowVipRights()) {
            binding.groupVipRights.setVisible()
        } else {
            binding.groupVipRights.setGone()
        }

        refreshHeadImages()

        binding.guWuCheNum.paint.isFakeBoldText = true

        binding.jfNum.paint.isFakeBoldText = true

        binding.yhqNum.paint.isFakeBoldText = true

        // The order entries follow the same isRecommend flag as the shop image.
        if (!isRecommend()) {
            binding.layoutCourseOrder.setGone()
            binding.dingDanContainer.setGone()
            binding.groupOrder.setGone()
        } else {
            binding.layoutCourseOrder.setVisible()
            binding.dingDanContainer.setVisible()
            binding.groupOrder.setVisible()
        }

        // onDataCollectionPackage later reads dataCollectPackageId from the view model.
        if (isLogin()) {
            viewModel.getCollectPackageList()
        }
    }

    /**
     * Chooses one of three drawables and a top margin for the bottom view. Example: a tablet in
     * portrait gets padVertical with -15dp, and a phone gets phone with -50dp, which pulls the
     * bottom view further up over the image.
     */
    fun applyHeadBackground(
        iv: ImageView,
        bottom: View,
        padLandscape: Int,
        padVertical: Int,
        phone: Int,
        isPad: Boolean,
        isLandscape: Boolean
    ) {
        val (resId, topDp) = if (isPad && isLandscape) {
            padLandscape to -15f
        } else if (isPad) {
            padVertical to -15f
        } else {
            phone to -50f
        }

        iv.setImageResource(resId)

        (bottom.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(dpToPx(15f), dpToPx(topDp), dpToPx(15f), 0)
            bottom.layoutParams = this
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentPersonMainBinding {
        return FragmentPersonMainBinding.inflate(inflater)
    }

    /**
     * The fragment handles the change here, so the head images are chosen again for the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshHeadImages()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the counters refresh after the user returns from any screen
        // launched by ProxyClick.
        if (isLogin()) {
            viewModel.getCourseCategory()
            viewModel.getDistributorFlag()
            viewModel.getUnreadMsg()
            viewModel.getShoppingTrolleyData()
            viewModel.getSignInJiFen()
            viewModel.getCourseCoupon(1, 1, true)

            val userInfo = getUser()
            val account = userInfo?.data?.loginByAccount
            if (account != null) {
                // An empty avatar URL shows the default icon; otherwise Coil loads the URL
                // circle-cropped, with the default icon as placeholder. If the account is null,
                // photo and name keep their previous content.
                if (account.avatar.isEmpty()) {
                    binding.personPhoto.load(R.mipmap.avater_default_icon)
                } else {
                    val context = binding.personPhoto.context
                    val loader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(account.avatar)
                        .target(binding.personPhoto)
                        .apply {
                            placeholder(R.mipmap.avater_default_icon)
                            transformations(CircleCropTransformation())
                        }
                        .build()
                    loader.enqueue(request)
                }

                // An empty nickname falls back to a fixed default name.
                if (account.nickName.isEmpty()) {
                    binding.personName.text = "示例教育用户"
                } else {
                    binding.personName.text = account.nickName
                }
            }
        } else {
            // Logged out: every value set by the observers is reset, so nothing from a previous
            // session stays on screen, and the name line invites login.
            binding.viewPromotionAmbassador.setGone()
            binding.viewVip.setGone()
            binding.jfNum.text = "0"
            binding.guWuCheNum.text = "0"
            binding.yhqNum.text = "0"
            couponNum = 0
            binding.unreadMsgNum.setGone()
            binding.personPhoto.load(R.mipmap.avater_default_icon)
            binding.personName.text = "点击登录"
            binding.lottieSignIn.setVisible()
            binding.ivSignComplete.setGone()
        }
    }

    /**
     * Click targets bound from the layout through binding.click. Most handlers open a screen when
     * logged in and otherwise call OneKeyLoginUtil.switchLoginType(102); a few, such as
     * onShopping, onAboutMe and onMyCache, skip the login check.
     */
    inner class ProxyClick {
        fun onIntegralDraw() {
            if (isLogin()) {
                launchNewTask(IntegralDrawActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyIntegral() {
            if (isLogin()) {
                activity?.launchFromActivity(MyIntegralComposeActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyCollect() {
            if (isLogin()) {
                activity?.launchFromActivity(MyCollectActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyOrder() {
            if (isLogin()) {
                activity?.launchFromActivity(MyOrderActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onShopping() {
            activity?.launchFromActivity(ShoppingActivity::class.java)
        }

        fun onWrongQuestion() {
            if (isLogin()) {
                activity?.launchFromActivity(WriteExamWrongQuestionActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onCourseCoupon() {
            if (isLogin()) {
                // Passes the last coupon total so the coupon screen receives it under the key
                // couponNum.
                activity?.launchWithExtras(
                    CourseCouponActivity::class.java,
                    Bundle().apply { putInt("couponNum", couponNum) }
                )
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyVideo() {
            if (isLogin()) {
                activity?.launchFromActivity(MyVideoActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onCloseVipRightsHint() {
            // Stored as well as hidden, so initView keeps the hint hidden on later creations of
            // this fragment.
            setIsShowVipRights(false)
            binding.groupVipRights.setGone()
        }

        fun onVipRights() {
            activity?.launchFromActivity(VipRightsComposeActivity::class.java)
        }

        fun onVipRightsAndClose() {
            setIsShowVipRights(false)
            binding.groupVipRights.setGone()

            activity?.launchFromActivity(VipRightsComposeActivity::class.java)
        }

        fun onExamPracticeRecord() {
            if (isLogin()) {
                activity?.launchFromActivity(ExamWritePracticeRecordActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyCollectWriteExam() {
            if (isLogin()) {
                activity?.launchFromActivity(MyCollectWriteExamActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onAboutMe() {
            activity?.launchFromActivity(AboutMeComposeActivity::class.java)
        }

        fun onCopyToken() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
                return
            }

            if (activity == null) return

            val user = getUser() ?: return

            val data = user.data ?: return

            val account = data.loginByAccount ?: return

            // Counts only taps that pass the login and account checks; on the fifteenth tap the
            // account token, with every dot removed, is copied to the clipboard, and the count
            // starts again.
            tapCount++
            if (tapCount < 15) return

            val str = account.token.replace(".", "")
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", str)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort("内容已复制")

            tapCount = 0
        }

        fun onMyCache() {
            activity?.launchFromActivity(MyCacheActivity::class.java)
        }

        fun onMyData() {
            if (isLogin()) {
                MyDataDialogFragment.newInstance().show(childFragmentManager, "")
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onDataCollectionPackage() {
            if (isLogin()) {
                // -1 means no package id is set, and the data dialog is shown instead of the
                // package screen.
                if (viewModel.dataCollectPackageId != -1) {
                    val intent = Intent(context, CollectionDataPackageActivity::class.java)
                    intent.putExtra("packageId", viewModel.dataCollectPackageId)
                    startActivity(intent)
                } else {
                    MyDataDialogFragment.newInstance().show(childFragmentManager, "")
                }
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onDataWatchHistory() {
            if (isLogin()) {
                val intent = Intent(context, DataWatchHistoryActivity::class.java)
                startActivity(intent)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onFastExerciseRecord() {
            if (isLogin()) {
                activity?.launchFromActivity(FastExerciseRecordActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onSmartPenReport() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
                return
            }

            activity?.let {
                it.startActivity(Intent(it, SmartPenLearningReportActivity::class.java))
            }
        }

        fun onWriteExamCollect() {
            if (isLogin()) {
                activity?.launchFromActivity(MyCollectWriteExamActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onExamRecordRetry() {
            if (isLogin()) {
                activity?.launchFromActivity(ExamWritePracticeRecordActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onWrongQuestionRetry() {
            if (isLogin()) {
                activity?.launchFromActivity(WriteExamWrongQuestionActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onSmartPen() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
                return
            }

            activity?.let {
                it.startActivity(Intent(it, SmartPenActivity::class.java))
            }
        }

        fun onVideoAttention() {
            if (isLogin()) {
                activity?.launchFromActivity(VideoAttentionAuthorComposeActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onWatchHistory() {
            if (isLogin()) {
                activity?.launchFromActivity(WatchHistoryActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyCourse() {
            if (isLogin()) {
                activity?.launchFromActivity(MyCourseActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onCommonQuestion() {
            launchNewTask(CommonQuestionComposeActivity::class.java)
        }

        fun onMinicodeHint() {
            activity ?: return

            val minicodeHintDialog = MinePersonMinicodeContainerHintDialogFragment.newInstance()
            // Shown on the activity's fragment manager, not childFragmentManager; returns silently
            // if the activity is gone.
            minicodeHintDialog.show(activity?.supportFragmentManager ?: return, "")
        }

        fun onMyMsg() {
            if (isLogin()) {
                activity?.launchFromActivity(MyMsgActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onMyNote() {
            if (isLogin()) {
                activity?.launchFromActivity(MyNoteActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onChangeInformation() {
            if (isLogin()) {
                activity?.launchFromActivity(ChangeInformationComposeActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onSignIn() {
            if (isLogin()) {
                activity?.launchFromActivity(SignInActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onCourseConversion() {
            if (isLogin()) {
                activity?.launchFromActivity(CourseConversionComposeActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onCourseOrder() {
            if (isLogin()) {
                val intent = Intent(context, CourseOrderActivity::class.java)
                startActivity(intent)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onFeedback() {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(102)
                return
            }

            activity ?: return

            // Created with -1 and two empty strings, and shown on the activity's fragment manager,
            // like the minicode hint.
            feedbackDialog = FeedbackDialogFragment.newInstance(-1, "", "")
            feedbackDialog?.show(activity?.supportFragmentManager ?: return, "")
        }

        fun onShoppingTrolley() {
            if (isLogin()) {
                activity?.launchFromActivity(ShoppingTrolleyActivity::class.java)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun onGroupBuyOrders() {
            if (isLogin()) {
                val intent = Intent(context, GroupBuyOrdersActivity::class.java)
                startActivity(intent)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }
    }


    /**
     * Fades the title background from transparent to opaque white over the first titleHeight
     * pixels of scroll. Example: titleHeight 200 and scrollY 50 give alpha 255 * 0.25 = 63.
     */
    override fun onScrollChanged(
        scrollView: ObservableScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY <= 0) {
            binding.titleContainer.setBackgroundColor(Color.argb((0), 255, 255, 255))
        } else if (scrollY in 1..titleHeight) {
            binding.titleContainer.setBackgroundColor(Color.argb(
                (255 * (scrollY.toFloat() / titleHeight.toFloat())).toInt(),
                255, 255, 255))
        } else {
            binding.titleContainer.setBackgroundColor(Color.argb((255), 255, 255, 255))
        }
    }

    // ==================== 智能笔拖拽 ====================

    @SuppressLint("ClickableViewAccessibility")
    fun setupSmartPenDrag() {
        // Makes the smart-pen button draggable within its parent, while a short touch still counts
        // as a click.
        val iv = binding.ivSmartPenEntrance
        val touchSlop = ViewConfiguration.get(iv.context).scaledTouchSlop
        // Captured by the listener lambda, so these values persist across events; each ACTION_DOWN
        // resets them.
        var downRawX = 0f
        var downRawY = 0f
        var downTransX = 0f
        var downTransY = 0f
        var isDragging = false

        iv.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    downTransX = v.translationX
                    downTransY = v.translationY
                    isDragging = false
                    // Returning true on down is needed to receive the move and up events that
                    // follow.
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    // Movement within touchSlop on both axes still counts as a tap; once past it,
                    // dragging stays on for the rest of this gesture.
                    if (!isDragging && (kotlin.math.abs(dx) > touchSlop || kotlin.math.abs(dy) > touchSlop)) {
                        isDragging = true
                    }
                    if (isDragging) {
                        val parent = v.parent as? View
                        var newX = downTransX + dx
                        var newY = downTransY + dy
                        if (parent != null) {
                            // These bounds keep the view inside its parent: translation -left puts
                            // its left edge at 0, and parent.width - right puts its right edge at
                            // the parent's width. Example: left 900 and right 1020 in a 1080-wide
                            // parent allow translationX from -900 to 60.
                            val minX = (-v.left).toFloat()
                            val maxX = (parent.width - v.right).toFloat()
                            val minY = (-v.top).toFloat()
                            val maxY = (parent.height - v.bottom).toFloat()
                            newX = newX.coerceIn(minX, maxX)
                            newY = newY.coerceIn(minY, maxY)
                        }
                        v.translationX = newX
                        v.translationY = newY
                    }
                    true
                }
                // A touch that never became a drag goes to performClick, which runs the view's
                // click listener; a drag ends by snapping to a side. Other actions, such as
                // cancel, return false and do not snap.
                MotionEvent.ACTION_UP -> {
                    if (!isDragging) {
                        v.performClick()
                    } else {
                        snapToNearestEdge(v)
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Animates the view to the nearer side edge and into the middle band of the parent's height,
     * working in translation relative to the view's layout position. Skipped while the parent has
     * no size yet.
     */
    fun snapToNearestEdge(v: View) {
        val parent = v.parent as? View ?: return
        val parentWidth = parent.width
        val parentHeight = parent.height
        if (parentWidth == 0 || parentHeight == 0) return

        val currentX = v.left + v.translationX + v.width / 2f
        // Example: in a 1080-wide parent, a 120-wide view at left 900 with translationX -600 has
        // its center at 360, left of 540, so targetX is 0 and deltaX is -900.
        val targetX = if (currentX < parentWidth / 2f) 0f else (parentWidth - v.width).toFloat()
        val deltaX = targetX - v.left

        val topLimit = parentHeight * 0.2f
        // The band runs from 20% down to 80% of the height minus the view's own height;
        // coerceAtLeast keeps the range valid when the view is too tall for that band. Example:
        // height 2000 and view height 150 give 400..1450.
        val bottomLimit = parentHeight * 0.8f - v.height
        val currentY = v.top + v.translationY
        // Converted back to a translation: a view at top 1700 with translationY -100 sits at 1600,
        // is clamped to 1450, and targetY becomes -250.
        val targetY = currentY.coerceIn(topLimit, bottomLimit.coerceAtLeast(topLimit)) - v.top

        v.animate()
            .translationX(deltaX)
            .translationY(targetY)
            .setDuration(200)
            .start()
    }
}
