/*
 * Shows a bottom dialog where the user chooses what to unlock (one section or the whole course)
 * and how to pay for it (coupon, points or online cash), then reports the choice through the
 * app-wide event view model. The scope lives in the activity-shared LiveLessonViewModel as
 * unLockType, with 102 for a section and 103 for the whole course. The payment method lives in
 * this fragment's unlockType, with 104 for coupon, 105 for points and 106 for online. initView
 * reads the arguments and feeType. The observers then pick a default method. After that, each tap
 * restyles the buttons and refills the totals from the cached buy logs.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.expandTouchArea
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.UnlockCouponNumBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.data.model.bean.UserCourseChapterBuyLog
import com.valrelia.xtjonline.databinding.LayoutUnlockCourseDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.IntegralStrategyActivity
import com.valrelia.xtjonline.utils.NumberFormatUtils
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.valrelia.xtjonline.viewmodel.UnLockCourseViewModel

class UnlockCourseDialogFragment :
    BaseDialogFragment<UnLockCourseViewModel, LayoutUnlockCourseDialogFragmentBinding>() {

    /**
     * Scoped to the host activity, so feeType, courseId, the buy logs and unLockType are the same
     * instance the activity and its other fragments use. A scope written here is visible to them
     * after the dialog closes.
     */
    private val viewModelDelegate by activityViewModels<LiveLessonViewModel>()

    private fun getLiveLessonViewModel() = viewModelDelegate

    /**
     * 102 and 103 are scope values stored in the view model's unLockType. 104 to 106 are payment
     * methods kept in this fragment's unlockType. The two sets never overlap.
     */
    companion object {
        private const val UNLOCK_SECTION = 102
        private const val UNLOCK_ALL = 103
        private const val UNLOCK_TYPE_COUPON = 104
        private const val UNLOCK_TYPE_INTERGRAL = 105
        private const val UNLOCK_TYPE_ONLINE = 106

        /**
         * Stores the scope and section id in the arguments bundle so they survive fragment
         * recreation and are read back in initView. The bottom-up style is set here, before any
         * dialog is created from it.
         */
        fun createInstance(unlockType: Int, sectionId: String): UnlockCourseDialogFragment {
            val fragment = UnlockCourseDialogFragment()

            val bundle = Bundle()
            bundle.putInt("unLockType", unlockType)
            bundle.putString("sectionId", sectionId)
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true


            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_unlock_course_dialog_fragment
    }

    /**
     * Account balance from the latest sign-in result. It is shown in the points tip and compared
     * with needPoint on confirm.
     */
    private var points = 0
    /**
     * Coupon count from the latest coupon result. It stays 0 until that result arrives, so
     * onUnlockSectionClick won't offer coupons before then.
     */
    private var couponCount = 0
    /**
     * Cost in points of the current selection. Only updatePointsPaymentInfo and
     * updateChapterPointsInfo set it, so it stays 0 until one of them finds a record.
     */
    private var needPoint = 0
    /**
     * Current payment method. It starts as 105, points, until an observer or a tap changes it.
     */
    private var unlockType = 105
    /**
     * Compared with each chapter record's lessonId as a string to find the section's price, points
     * and duration.
     */
    var sectionId = ""

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.checkboxProtocol.expandTouchArea(20)
        binding.setClick(ProxyClick())
        val model = getLiveLessonViewModel()
        // A missing argument defaults to section scope. The scope must be stored before the points
        // result is handled, because that observer branches on it.
        arguments?.let {
            model.unLockType = it.getInt("unLockType", UNLOCK_SECTION)
            sectionId = it.getString("sectionId", "")
        }
        // feeType 1 hides online payment. feeType 3 allows only whole-course online payment. Any
        // other value keeps every option. All but 3 request the sign-in points, and the rest of
        // the default selection then happens in initObserver.
        when (model.feeType) {
            1 -> {
                binding.buyOnline.setGone()
                getLiveLessonViewModel().getSignInJiFen()

            }

            3 -> {
                binding.jiFenGl.setGone()
                binding.unlockSection.setGone()
                binding.juanUnlock.setGone()
                binding.jiFenUnlock.setGone()
                binding.jiFenContainer.setGone()
                binding.xianJinNum.setVisible()
                // Both buttons are disabled so the fixed choice can't be tapped away, while they
                // are still styled as selected below.
                binding.unlockAll.isEnabled = false
                binding.buyOnline.isEnabled = false
                // Forces whole-course scope whatever the argument said. The online totals are then
                // filled from allBuyLogResult.
                model.unLockType = UNLOCK_ALL
                unlockType = UNLOCK_TYPE_ONLINE
                updateProtocolVisibility()
                binding.unlockAll.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                binding.unlockAll.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_0054FF
                    )
                )

                binding.buyOnline.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                binding.buyOnline.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_0054FF
                    )
                )
                updateOnlinePaymentInfo()
            }

            else -> {
                getLiveLessonViewModel().getSignInJiFen()
            }
        }
        val noticeText = resources.getString(R.string.open_courses_notice)
        val spannableString: Spannable = SpannableUtil.highlightCourseNotice(noticeText)
        // 设置到 TextView
        binding.protocolSpanTv.apply {
            text = spannableString
            // LinkMovementMethod makes clickable spans in the text respond to taps. The
            // transparent highlight hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun initListener() {

    }

    override fun initObserver() {
        super.initObserver()
        val model = getLiveLessonViewModel()
        // Runs for each sign-in result. For a section it chains a coupon-count request, and that
        // observer picks the method. For the whole course it selects points directly and hides
        // coupons. Any other scope only stores the points.
        model.signInJiFenResult.observe(
            this,
            FunctionObserver<SignInBean> { bean ->
                points = bean.result.points
                when (model.unLockType) {
                    UNLOCK_SECTION -> {
                        getLiveLessonViewModel().getCourseCouponNum(model.courseId)
                        resetButtons()
                        binding.unlockSection.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                        binding.unlockSection.setTextColor(
                            ContextCompat.getColor(
                                AppGlobals.getApplication(),
                                R.color.color_0054FF
                            )
                        )
                    }

                    UNLOCK_ALL -> {
                        // The whole course can't be paid by coupon, so points become the method
                        // and the coupon button is hidden.
                        unlockType = UNLOCK_TYPE_INTERGRAL
                        updateProtocolVisibility()
                        binding.juanUnlock.setGone()
                        resetButtons()
                        binding.unlockAll.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                        binding.unlockAll.setTextColor(
                            ContextCompat.getColor(
                                AppGlobals.getApplication(),
                                R.color.color_0054FF
                            )
                        )
                        binding.jiFenContainer.setVisible()

                        binding.xianJinNum.setGone()
                        updatePointsPaymentInfo()
                    }
                }
            }
        )
        // Sets the default method for a section. With a count above 0, coupon is selected and the
        // coupon price is shown. With 0 or less, coupon is hidden and points are selected with the
        // chapter's point cost.
        model.courseCouponNumResult.observe(this, FunctionObserver<UnlockCouponNumBean> { bean ->
            couponCount = bean.result.count
            if (bean.result.count > 0) {
                unlockType = UNLOCK_TYPE_COUPON
                updateProtocolVisibility()
                binding.juanUnlock.setVisible()
                resetButtons()
                binding.juanUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                binding.juanUnlock.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_0054FF
                    )
                )
                binding.jiFenContainer.setGone()

                binding.xianJinNum.setVisible()
                updateChapterCouponInfo()
            } else {
                unlockType = UNLOCK_TYPE_INTERGRAL
                updateProtocolVisibility()
                binding.juanUnlock.setGone()
                resetButtons()
                binding.jiFenUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                binding.jiFenUnlock.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_0054FF
                    )
                )
                binding.jiFenContainer.setVisible()

                binding.xianJinNum.setGone()
                updateChapterPointsInfo()
            }
        })
    }

    /**
     * Runs each time the dialog starts, once its window exists. It makes the window full width,
     * content height and pinned to the bottom. If the dialog or window is null, each step is
     * skipped.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.dimAmount = 0.6f
        // dimAmount only takes effect with FLAG_DIM_BEHIND. The flag is OR-ed into the existing
        // flags so the others are kept.
        params?.apply { flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        window?.attributes = params
    }


    /**
     * Tap handlers bound to the layout through setClick. Each one keeps the button styles, the two
     * unlockType fields and the shown totals in step, so a new handler should update all three.
     */
    inner class ProxyClick {


        fun onCloseClick() {
            dismiss()
        }


        /**
         * Switches the scope to the whole course and hides the coupon option. A coupon selection
         * falls back to points. A points or online selection keeps its method and only refreshes
         * totals from the whole-course buy log.
         */
        fun onUnlockAllClick() {

            getLiveLessonViewModel().unLockType = UNLOCK_ALL

            binding.unlockSection.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
            binding.unlockSection.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_333333
                )
            )
            binding.unlockAll.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
            binding.unlockAll.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_0054FF
                )
            )
            binding.juanUnlock.setGone()


            when (unlockType) {


                UNLOCK_TYPE_COUPON -> {
                    unlockType = UNLOCK_TYPE_INTERGRAL
                    updateProtocolVisibility()
                    resetButtons()
                    binding.jiFenUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                    binding.jiFenUnlock.setTextColor(
                        ContextCompat.getColor(
                            AppGlobals.getApplication(),
                            R.color.color_0054FF
                        )
                    )
                    binding.jiFenContainer.setVisible()

                    binding.xianJinNum.setGone()
                    updatePointsPaymentInfo()
                }

                UNLOCK_TYPE_INTERGRAL -> {
                    updatePointsPaymentInfo()
                }

                UNLOCK_TYPE_ONLINE -> {
                    updateOnlinePaymentInfo()
                }
            }
        }

        /**
         * Switches the scope to one section. If coupons were reported, coupon is selected again
         * even over points or online. Otherwise the current method stays and the chapter figures
         * for sectionId are shown.
         */
        fun onUnlockSectionClick() {
            getLiveLessonViewModel().unLockType = UNLOCK_SECTION
            binding.unlockSection.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
            binding.unlockSection.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_0054FF
                )
            )
            binding.unlockAll.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
            binding.unlockAll.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_333333
                )
            )

            if (couponCount > 0) {
                unlockType = UNLOCK_TYPE_COUPON
                updateProtocolVisibility()
                binding.juanUnlock.setVisible()
                resetButtons()
                binding.juanUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
                binding.juanUnlock.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getApplication(),
                        R.color.color_0054FF
                    )
                )

                binding.jiFenContainer.setGone()
                binding.xianJinNum.setVisible()
                updateChapterCouponInfo()
            } else {
                // A coupon method with couponCount 0 matches no branch and leaves the totals
                // unchanged.
                when (unlockType) {

                    UNLOCK_TYPE_INTERGRAL -> {
                        updateChapterPointsInfo()
                    }

                    UNLOCK_TYPE_ONLINE -> {
                        updateChapterCashPrice()
                    }
                }
            }
        }

        /**
         * Selects points and fills totals for the current scope. A scope other than 102 or 103
         * leaves the totals as they were.
         */
        fun onJiFenUnlockClick() {
            unlockType = UNLOCK_TYPE_INTERGRAL
            updateProtocolVisibility()
            resetButtons()
            binding.jiFenUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
            binding.jiFenUnlock.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_0054FF
                )
            )
            binding.jiFenContainer.setVisible()

            binding.xianJinNum.setGone()
            val model = getLiveLessonViewModel()
            when (model.unLockType) {
                UNLOCK_SECTION -> {
                    updateChapterPointsInfo()
                }

                UNLOCK_ALL -> {
                    updatePointsPaymentInfo()
                }
            }
        }


        /**
         * Selects coupon and always shows chapter figures. This class makes the coupon button
         * visible only on section-scope paths.
         */
        fun onJuanUnlockClick() {
            unlockType = UNLOCK_TYPE_COUPON
            updateProtocolVisibility()
            resetButtons()
            binding.juanUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
            binding.juanUnlock.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_0054FF
                )
            )
            binding.jiFenContainer.setGone()

            binding.xianJinNum.setVisible()
            updateChapterCouponInfo()
        }


        /**
         * Opens the points guide screen and closes the dialog.
         */
        fun onPointsStrategyClick() {
            activity?.launchFromActivity(IntegralStrategyActivity::class.java)
            dismiss()
        }


        /**
         * Selects online payment. The notice checkbox appears via updateProtocolVisibility, and
         * the cash total matches the current scope.
         */
        fun onBuyOnlineClick() {
            unlockType = UNLOCK_TYPE_ONLINE
            updateProtocolVisibility()
            resetButtons()
            binding.buyOnline.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_selected_bg)
            binding.buyOnline.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getApplication(),
                    R.color.color_0054FF
                )
            )

            binding.jiFenContainer.setGone()
            binding.xianJinNum.setVisible()
            val model = getLiveLessonViewModel()
            when (model.unLockType) {
                UNLOCK_SECTION -> {
                    updateChapterCashPrice()
                }

                UNLOCK_ALL -> {
                    updateOnlinePaymentInfo()
                }
            }
        }

        /**
         * Posts the chosen method to the app-wide event view model and closes. What unlock follows
         * is up to whoever observes those events. Online payment needs the notice box ticked;
         * otherwise a toast is shown and the dialog stays open. Points post false when the cost
         * exceeds the balance (for example needPoint 500 with points 300) and true when it is
         * equal or lower (300 and 300). The dialog closes in both cases.
         */
        fun onConfirmClick() {
            when (unlockType) {
                UNLOCK_TYPE_ONLINE -> {
                    if (binding.checkboxProtocol.isChecked) {
                        AppGlobals.getEventViewModel().unLockCourseCashEvent.value = true
                        dismiss()
                    } else {
                        ToastUtils.showShort("请先阅读并勾选同意购课须知")
                    }

                }

                UNLOCK_TYPE_INTERGRAL -> {
                    if (needPoint > points) {
                        AppGlobals.getEventViewModel().unLockCourseIntergralEvent.value = false
                        dismiss()
                    } else {
                        AppGlobals.getEventViewModel().unLockCourseIntergralEvent.value = true
                        dismiss()
                    }

                }

                UNLOCK_TYPE_COUPON -> {
                    AppGlobals.getEventViewModel().unLockCourseCouponEvent.value = true
                    dismiss()
                }
            }
        }
    }

    /**
     * 格式化时长函数
     * 将分钟数转换为 "xx小时xx分钟" 或 "xx分钟" 格式
     *
     * @param minutes 分钟数
     * @return 格式化后的时长字符串
     */
    fun formatDuration(minutes: Int): String {
        // Example: 135 gives hours 2 and remainder 15, so 2小时15分钟. 45 gives 0 hours, so only 45分钟.
        // 60 gives 1小时0分钟, keeping the zero minutes.
        val hours = minutes / 60
        val remainingMinutes = minutes % 60

        return when {
            hours > 0 -> "${hours}小时${remainingMinutes}分钟"
            else -> "${remainingMinutes}分钟"
        }
    }

    // 在线支付逻辑更新
    private fun updateOnlinePaymentInfo() {
        // Reads the cached allBuyLogResult value and makes no new request. If that value or any
        // link down to buyInfo is null, the totals keep their previous text and only the tip
        // changes.
        val model = getLiveLessonViewModel()
        val buyDialogProgressItem =
            (model.allBuyLogResult.value as UserCourseBuyLog?)?.data?.userCourseBuyLog?.buyInfo
        buyDialogProgressItem.let {
            it?.apply {
                binding.totalSectionTv.text = "${remainingLessonNum}节"
                // Only a non-empty duration is parsed. An empty one leaves the old time text.
                if (remainingDuration.isNotEmpty())
                    binding.totalTimeTv.text =
                        formatDuration(remainingDuration.toInt())
                // needPrice is treated as hundredths. Multiplying by 1.0 makes it a floating
                // value, so the division keeps the fraction: 1990 becomes 19.9, not 19.
                binding.xianJinNum.text = "￥" + NumberFormatUtils.formatToTwoDecimals(
                    needPrice.times(1.0).div(100)
                )
            }

        }
        binding.zongJiTipTv.text = "在线支付"
    }

    // 积分支付逻辑更新
    private fun updatePointsPaymentInfo() {
        val model = getLiveLessonViewModel()
        val buyDialogProgressItem =
            (model.allBuyLogResult.value as UserCourseBuyLog?)?.data?.userCourseBuyLog?.buyInfo
        buyDialogProgressItem.let {
            it?.apply {
                binding.totalSectionTv.text = "${remainingLessonNum}节"
                if (remainingDuration.isNotEmpty())
                    binding.totalTimeTv.text =
                        formatDuration(remainingDuration.toInt())
                // Inside apply, the bare needPoint is the buy info's own field, which shadows the
                // fragment's. The labelled assignment below copies it into the fragment for the
                // confirm check.
                binding.jiFenNum.text = needPoint.toString()

                this@UnlockCourseDialogFragment.needPoint = this.needPoint
            }

        }
        // Shows the balance from the latest sign-in result, even when no buy info was found.
        binding.zongJiTipTv.text = "账户积分：$points"

    }

    /**
     * Finds the first chapter record whose lessonId, as a string, equals sectionId. With no match
     * or no cached log, the totals keep their old values but the tip still switches to online.
     */
    private fun updateChapterCashPrice() {
        val model = getLiveLessonViewModel()
        (model.chapterBuyLogResult.value as UserCourseChapterBuyLog?)?.data?.userCourseChapterBuyLog?.chapterBuyInfo
            ?.firstOrNull { it.lessonId.toString() == sectionId }
            ?.let {
                // A section is always counted as one lesson, so the count is fixed rather than
                // read.
                binding.totalSectionTv.text = "1节"
                binding.totalTimeTv.text = formatDuration(it.realDuration.toInt())
                binding.xianJinNum.text = "￥" + NumberFormatUtils.formatToTwoDecimals(
                    it.needPrice.times(1.0).div(100)
                )
            }
        binding.zongJiTipTv.text = "在线支付"
    }

    /**
     * 更新协议显示状态
     */
    private fun updateProtocolVisibility() {
        // The purchase notice and its checkbox appear only for online payment. This matches
        // onConfirmClick, which checks the box only in that case. The callers run this after every
        // change of unlockType.
        if (unlockType == UNLOCK_TYPE_ONLINE) {
            binding.protocolContainer.setVisible()
        } else {
            binding.protocolContainer.setGone()
        }
    }

    /**
     * 重置支付方式按钮样式
     */
    private fun resetButtons() {
        // Clears the selected style from the three payment buttons only. Scope buttons are styled
        // by the callers, and each caller then re-highlights the chosen payment button.
        binding.juanUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
        binding.juanUnlock.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_333333
            )
        )
        binding.jiFenUnlock.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
        binding.jiFenUnlock.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_333333
            )
        )
        binding.buyOnline.setBackgroundResource(R.drawable.drawable_shopping_dialog_item_unselected_bg)
        binding.buyOnline.setTextColor(
            ContextCompat.getColor(
                AppGlobals.getApplication(),
                R.color.color_333333
            )
        )

    }

    private fun updateChapterCouponInfo() {
        val model = getLiveLessonViewModel()
        (model.chapterBuyLogResult.value as UserCourseChapterBuyLog?)?.data?.userCourseChapterBuyLog?.chapterBuyInfo
            ?.firstOrNull { it.lessonId.toString() == sectionId }
            ?.let {
                binding.totalSectionTv.text = "1节"
                binding.totalTimeTv.text = formatDuration(it.realDuration.toInt())
            }
        // The coupon cost is fixed at one. The tip shows couponCount from the latest coupon result
        // even when no chapter record matches.
        binding.xianJinNum.text = "看课券 x1"
        binding.zongJiTipTv.text = "拥有看课券：${couponCount}张"
    }

    /**
     * Like updateChapterCashPrice, but shows and stores the chapter's point cost. With no match,
     * needPoint keeps its earlier value, and that old value is what onConfirmClick compares
     * against the balance.
     */
    private fun updateChapterPointsInfo() {
        val model = getLiveLessonViewModel()
        (model.chapterBuyLogResult.value as UserCourseChapterBuyLog?)?.data?.userCourseChapterBuyLog?.chapterBuyInfo
            ?.firstOrNull { it.lessonId.toString() == sectionId }
            ?.let {
                binding.totalSectionTv.text = "1节"
                binding.totalTimeTv.text = formatDuration(it.realDuration.toInt())
                binding.jiFenNum.text = it.needPoint.toString()

                needPoint = it.needPoint
            }

        binding.zongJiTipTv.text = "账户积分：$points"

    }
}
