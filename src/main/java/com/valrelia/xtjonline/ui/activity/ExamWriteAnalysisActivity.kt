/*
 * Shows a swipeable analysis page for each question ID passed in the intent, with a doodle overlay
 * drawn above the current page, a star to collect the question, text-size and night-mode settings,
 * and voice-recognition callbacks forwarded to the view model. initView reads the intent extras
 * and then sets up voice recognition, the doodle view and the pager, in that order, and finally
 * requests the bad-reason list. LiveData observers registered in initObserver push view-model
 * results back into the header views. Each time the page changes or the doodle layer opens,
 * resetDoodleScroll detaches the previous page's scroll listeners and zeroes the overlay offsets.
 * After the next layout pass, setupScrollSync hooks the current page's top and bottom
 * NestedScrollViews to the doodle view, so each area's scrollY becomes a separate canvas offset.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ExamWriteQuestionBadReasonBean
import com.library.common.base.bean.WriteExamQuestionStarResultBean
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.base.bean.WriteQuestionAnalysisBeanData
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isEnableStylusPen
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.setExamWriteIsNightMode
import com.library.common.ext.setExamWriteTextSize
import com.library.common.ext.dpToPx
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteAnalysisBinding
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteMoreSettingPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.fragment.BaseWriteExamAnalysisFragment
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel

class ExamWriteAnalysisActivity : BaseVmActivity<ExamWriteAnalysisViewModel, ActivityExamWriteAnalysisBinding>(),
    View.OnClickListener {


    /**
     * Created on the first tap of the settings icon and reused afterwards, so the popup keeps the
     * text size and night mode it was built with.
     */
    private var settingPopup: ExamWriteMoreSettingPopupWindow? = null

    /**
     * Top scroll view that setupScrollSync last gave a listener to, kept so resetDoodleScroll can
     * detach that listener once the page changes.
     */
    private var attachedTopScrollView: NestedScrollView? = null

    /**
     * Bottom scroll view that setupScrollSync last gave a listener to, detached the same way as
     * the top one.
     */
    private var attachedBottomScrollView: NestedScrollView? = null

    /**
     * 题目id
     */
    var questionIds: ArrayList<String> = arrayListOf()

    /**
     * 需要删除的题目id
     */
    var needDeleteQuestionIds: ArrayList<String> = arrayListOf()

    /**
     * Holds one fragment per entry of questionIds, built in initViewPager; the pager adapter and
     * the scroll-view getters index into it by page position.
     */
    var fragments = arrayListOf<Fragment>()

    /**
     * 是否显示删除图标 默认不显示
     */
    var isShowDelete: Boolean = false

    /**
     * Page that is selected when the pager is first set up, read from the intent's showIndex
     * extra, which defaults to 0.
     */
    var showIndex = 0


    /**
     * Calls checkAudioPermission whenever the voice event delivers a non-null value, whatever that
     * value is.
     */
    private fun handleAudioPermission(activity: ExamWriteAnalysisActivity, granted: Boolean) {
        activity.checkAudioPermission()
    }

    /**
     * Backs the overlay with a bitmap the size of the visible screen. With two fingers, the drag
     * scrolls the current page's bottom scroll view when the fingers are in the lower region and
     * the top one otherwise. Both getters look up the current page on every call, so this keeps
     * working after page changes, and it does nothing when the page's view is not yet created.
     */
    private fun initDoodleView() {
        val screenHeight = getVisibleScreenHeight(this@ExamWriteAnalysisActivity)
        val scrawlBitmap = Bitmap.createBitmap(
            getVisibleScreenWidth(this@ExamWriteAnalysisActivity),
            screenHeight,
            Bitmap.Config.ARGB_8888
        )
        subBinding.doodleView.setBackgroud(scrawlBitmap)
        subBinding.doodleView.setPaintType(2)
        subBinding.doodleView.setOnTwoFingerScrollListener { distanceY, fingersInLowerRegion, _ ->
            if (fingersInLowerRegion) {
                bottomScrollView?.scrollBy(0, distanceY.toInt())
            } else {
                topScrollView?.scrollBy(0, distanceY.toInt())
            }
        }
    }

    /**
     * Fills the view model's reason list only while it is empty, only on code 0 and only when the
     * response has data. In that case it appends "其他" as the last entry, so a second response
     * cannot add the reasons twice.
     */
    private fun handleBadReasons(
        activity: ExamWriteAnalysisActivity,
        bean: ExamWriteQuestionBadReasonBean
    ) {
        if (bean.code == 0) {
            val existingReasons = activity.mViewModel.examWriteQuestionBadReasons
            if (existingReasons.isNullOrEmpty()) {
                val fetchedReasons = bean.data
                if (!fetchedReasons.isNullOrEmpty()) {
                    activity.mViewModel.examWriteQuestionBadReasons.addAll(bean.data)
                    activity.mViewModel.examWriteQuestionBadReasons.add("其他")
                }
            }
        }
    }

    /**
     * Uses black or white for the status bar, as set by the video event; applyTheme uses a
     * different night colour.
     */
    private fun updateStatusBarColor(activity: ExamWriteAnalysisActivity, isNightMode: Boolean) {
        if (isNightMode) {
            activity.window.statusBarColor = activity.getColor(R.color.black)
        } else {
            activity.window.statusBarColor = activity.getColor(R.color.white)
        }
    }

    /**
     * Called once the star request succeeds. It flips the cached analysis in place rather than
     * fetching it again: 1 becomes -1 with the normal star, and any other value (0, -1) becomes 1
     * with the selected star.
     */
    private fun toggleCollectState(activity: ExamWriteAnalysisActivity, result: WriteExamQuestionStarResultBean) {
        if (result.code == 0) {
            activity.mViewModel.updateQuestionAnalysis.value?.let { analysis ->
                if (analysis.is_collected == 1) {
                    analysis.is_collected = -1
                    activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_normal)
                } else {
                    analysis.is_collected = 1
                    activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_selected)
                }
            }
        }
    }

    /**
     * Shows the question type and sets the star icon, selected only when is_collected is exactly
     * 1.
     */
    private fun bindQuestionAnalysis(activity: ExamWriteAnalysisActivity, data: WriteQuestionAnalysisBeanData) {
        activity.subBinding.tvQuestionType.text = data.question_type_str
        if (data.is_collected == 1) {
            activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_selected)
        } else {
            activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_normal)
        }
    }

    /**
     * Swiping needs both the view-model flag and more than one question. With one question and
     * enabled = true, input stays off.
     */
    private fun updateUserInputEnabled(activity: ExamWriteAnalysisActivity, enabled: Boolean) {
        activity.subBinding.vpQuestions.isUserInputEnabled = enabled && activity.questionIds.size > 1
    }


    private fun handleBackPress() {
        // When GSYVideoManager.backFromWindowFull(this) returns true, the back press stops here.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        } else {
            // After any full-screen video, back closes an open doodle layer before it closes the
            // screen, so the first press hides the overlay and the second one finishes.
            if (subBinding.layoutDoodle.isVisible()) {
                subBinding.layoutDoodle.setGone()
            } else {
                finish()
            }
        }
    }

    /**
     * Each observer returns early on a null value, so the handlers below always get non-null
     * arguments.
     */
    override fun initObserver() {
        super.initObserver()

        mViewModel.clickIvVoiceEvent.observe(this, Observer { granted ->
            handleAudioPermission(this, granted ?: return@Observer)
        })
        mViewModel.examWriteQuestionBadReasonLiveData.observe(this, Observer { bean ->
            handleBadReasons(this, bean ?: return@Observer)
        })
        AppGlobals.getEventViewModel().enterExamWriteVideoEvent.observe(this, Observer { isNightMode ->
            updateStatusBarColor(this, isNightMode ?: return@Observer)
        })
        mViewModel.writeExamQuestionStarResultBeanLiveData.observe(this, Observer { result ->
            toggleCollectState(this, result ?: return@Observer)
        })
        mViewModel.updateQuestionAnalysis.observe(this, Observer { data ->
            bindQuestionAnalysis(this, data ?: return@Observer)
        })
        mViewModel.isUserInputEnabledLiveData.observe(this, Observer { enabled ->
            updateUserInputEnabled(this, enabled ?: return@Observer)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Force dark is turned off on Q and later so the system does not recolour the views;
        // applyTheme sets the night colours itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subBinding.rootView.isForceDarkAllowed = false
        }
        applyTheme(isExamWriteIsNightMode())

        mViewModel.screenWidth = getVisibleScreenWidth(this)
        questionIds = intent.getStringArrayListExtra("questionIds") as ArrayList<String>
        // A missing extra becomes an empty list.
        mViewModel.userAnswers = intent.getStringArrayListExtra("userAnswers") ?: arrayListOf()
        isShowDelete = intent.getBooleanExtra("isShowDelete", false)
        showIndex = intent.getIntExtra("showIndex", 0)
        mViewModel.isCanDo = intent.getBooleanExtra("isCanDo", false)
        // The delete icon gets a click listener only when deletion is enabled; otherwise it is
        // hidden.
        if (isShowDelete) {
            subBinding.ivDelete.setOnClickListener(this)
        } else {
            subBinding.ivDelete.setGone()
        }


        // Recognition callbacks hop to the UI thread with runOnUiThread, because LiveData.value
        // may only be set on the main thread.
        setVoiceRecognitionCallbackListener(object : PushCallback {

            override fun onPayload(result: String?) {
                // 成功后的返回值
                runOnUiThread {
                    mViewModel.recognizeResultLiveData.value = result
                }
            }

            override fun onOpen() {
                runOnUiThread {
                    mViewModel.isRecognizingLiveData.value = false
                }
            }

            override fun onClose() {
                runOnUiThread {
                    mViewModel.isRecognizingLiveData.value = true
                }
            }
        })

        initAAI()

        // The doodle view is set up before the pager, because the page-selected callback clears
        // the drawing and resets the doodle scroll on this view.
        initDoodleView()

        initViewPager()

        mViewModel.getExamWriteQuestionBadReason()


    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteAnalysisBinding {
        return ActivityExamWriteAnalysisBinding.inflate(inflater)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        subBinding.run {
            ivClose.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivStartDoodle.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivCloseDoodle.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivDoodleWithdraw.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivDoodleRecovery.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivDoodleEraser.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivMoreSetting.setOnClickListener(this@ExamWriteAnalysisActivity)
            ivStartCollect.setOnClickListener(this@ExamWriteAnalysisActivity)
        }

        // The callback is created enabled, so every back press goes through handleBackPress
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onClick(v: View?) {
        subBinding.run {
            when (v) {
                ivDelete -> {
                    val dailog = NormalMessageDialogFragment.create("确定要删除当前错题吗?")
                    dailog.show(supportFragmentManager, "")
                    dailog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {

                        }
                    }
                }

                // Once the layer is shown, the overlay offsets are set again for the current page,
                // since the scroll views may have moved while the layer was hidden.
                ivStartDoodle -> {
                    layoutDoodle.setVisible()
                    resetDoodleScroll()
                }

                ivCloseDoodle -> {
                    layoutDoodle.setGone()
                }

                ivStartCollect -> {
                    val questionAnalysis = mViewModel.updateQuestionAnalysis.value
                    questionAnalysis?.let {
                        // Asks for the opposite of the cached state: 1 means collected, so it
                        // sends -1, and any other value sends 1. toggleCollectState updates the
                        // icon after the server replies.
                        val params = WriteExamQuestionStarUploadParams(true, it.question_id, 1)
                        if (it.is_collected == 1) {
                            params.state = -1
                        } else {
                            params.state = 1
                        }
                        mViewModel.changeWriteExamQuestionStarStatus(params)
                    }
                }

                ivDoodleWithdraw -> doodleView.undo()

                ivDoodleRecovery -> doodleView.redo()

                ivDoodleEraser -> doodleView.clearDrawing()

                ivClose -> finish()

                ivMoreSetting -> {
                    if (settingPopup == null) {
                        settingPopup = ExamWriteMoreSettingPopupWindow(
                            this@ExamWriteAnalysisActivity,
                            getExamWriteTextSize(),
                            isExamWriteIsNightMode(),
                            true
                        )
                    }
                    // Shown below the doodle icon, 10 dp lower. The listener is set again on every
                    // tap, so it replaces the one set before.
                    settingPopup?.showAsDropDown(subBinding.ivStartDoodle, 0, dpToPx(10f).toInt())
                    settingPopup?.setOnClickExamWriteMoreSettingListener(object :
                        ExamWriteMoreSettingPopupWindow.OnClickExamWriteMoreSettingListener {
                        override fun onTextSizeSelected(size: Float) {
                            setExamWriteTextSize(size)
                            // Stores the new size and fires changeQuestionFontOrBgEvent so its
                            // observers can redraw with it.
                            mViewModel.changeQuestionFontOrBgEvent.value = true
                        }

                        override fun onNightModeChanged(isNightMode: Boolean) {
                            // The choice is saved before applyTheme runs, and applyTheme fires the
                            // same redraw event.
                            setExamWriteIsNightMode(isNightMode)
                            applyTheme(isNightMode)
                        }

                        override fun onRestart() {}
                    })

                }
            }
        }
    }

    override fun onDestroy() {
        // Stops and releases all video players before the activity is torn down.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses video playback whenever the activity leaves the foreground.
        GSYVideoManager.onPause()
        super.onPause()
    }

    fun initViewPager() {
        // Every fragment is built up front, one per question ID, with its index, and the adapter
        // hands back these same instances by position.
        subBinding.tvTotalPage.text = questionIds.size.toString()
        questionIds.forEachIndexed { index, questionId ->
            fragments.add(BaseWriteExamAnalysisFragment.newInstance(questionId, index))
        }
        // Turns off saving and restoring of the pager's own view state.
        subBinding.vpQuestions.isSaveEnabled = false
        // Swiping is off only when there is exactly one question.
        subBinding.vpQuestions.isUserInputEnabled = questionIds.size != 1
        // Keeps one page on each side of the current page alive.
        subBinding.vpQuestions.offscreenPageLimit = 1
        subBinding.vpQuestions.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return questionIds.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        subBinding.vpQuestions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Stores the position for the view model and clears the doodle unless a stylus is
            // enabled. It shows the 1-based page number, so position 0 shows "1", and then syncs
            // the overlay to the new page's scroll views.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.currentQuestionPosition = position
                if (!isEnableStylusPen()) {
                    subBinding.doodleView.clearDrawing()
                }
                subBinding.tvNowPage.text = "${position + 1}"
                resetDoodleScroll()
            }
        })
        // Opens at the page from the intent; for example, showIndex 2 shows "3" in the counter.
        subBinding.vpQuestions.setCurrentItem(showIndex)
    }


    /**
     * Night mode uses color_171819 for the status bar and background plus a white back arrow; day
     * mode uses white with a black arrow. Either way it fires changeQuestionFontOrBgEvent.
     */
    fun applyTheme(isNightMode: Boolean) {
        subBinding.run {
            if (isNightMode) {
                window.statusBarColor = this@ExamWriteAnalysisActivity.getColor(R.color.color_171819)
                rootView.setBackgroundColor(getColorById(R.color.color_171819))
                ivClose.setImageResource(R.mipmap.back_arrow_white)
            } else {
                window.statusBarColor = this@ExamWriteAnalysisActivity.getColor(R.color.white)
                rootView.setBackgroundColor(getColorById(R.color.white))
                ivClose.setImageResource(R.mipmap.arrow_back_black)
            }
            mViewModel.changeQuestionFontOrBgEvent.value = true
        }
    }

    // ==================== 双区域独立滚动同步 ====================

    val topScrollView: NestedScrollView?
        get() {
            // Resolved on every read from the current page's fragment view. It is null when the
            // position is outside the fragment list or that fragment has no view yet.
            val pos = subBinding.vpQuestions.currentItem
            if (pos in fragments.indices) {
                return fragments[pos].view?.findViewById(R.id.root_scroll_view)
            }
            return null
        }

    val bottomScrollView: NestedScrollView?
        get() {
            // Looked up the same way as topScrollView, but finds the bottom scroll view of the
            // current page.
            val pos = subBinding.vpQuestions.currentItem
            if (pos in fragments.indices) {
                return fragments[pos].view?.findViewById(R.id.bottom_scroll_View)
            }
            return null
        }

    val bottomAnswerInputView: View?
        get() {
            // Finds the current page's answer-input layout, used by setupScrollSync as the top
            // edge of the second region.
            val pos = subBinding.vpQuestions.currentItem
            if (pos in fragments.indices) {
                return fragments[pos].view?.findViewById(R.id.layout_bottom_answer_input)
            }
            return null
        }

    fun resetDoodleScroll() {
        // Listeners come off the old page's scroll views first, so they can no longer move the
        // overlay once another page is shown.
        attachedTopScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        attachedBottomScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        // Both offsets go back to 0 and the second region is turned off, so nothing from the old
        // page stays on screen until the new one is measured.
        subBinding.doodleView.applyScrollOffsetY(0f)
        subBinding.doodleView.applySecondScrollOffsetY(0f)
        subBinding.doodleView.setHasSecondScrollRegion(false)
        subBinding.doodleView.setSecondRegionClipTop(0f)
        // 等布局完成后重新设置
        subBinding.vpQuestions.post { setupScrollSync() }
    }

    /**
     * 计算内容区域在涂鸦画布中的 top 偏移量
     * content 在屏幕中的位置 - doodleView 在屏幕中的位置
     * @return 像素值，内容区域顶部在涂鸦画布坐标系中的 Y 坐标
     */
    fun getContentTopOffset(): Float {
        val topSv = topScrollView ?: return 0f
        val doodleLoc = IntArray(2)
        val contentLoc = IntArray(2)
        subBinding.doodleView.getLocationOnScreen(doodleLoc)
        topSv.getLocationOnScreen(contentLoc)
        // This is the difference in screen Y between the two views, never less than 0. For
        // example, with the doodle view at y = 200 and the scroll view at y = 320, the result is
        // 120; if the scroll view sits higher, the result is 0.
        return (contentLoc[1] - doodleLoc[1]).toFloat().coerceAtLeast(0f)
    }

    /**
     * Runs after layout, posted by resetDoodleScroll. It records each scroll view it hooks so the
     * next reset can detach it, and it applies the current scrollY at once so a page that is
     * already scrolled lines up without waiting for a scroll event.
     */
    private fun setupScrollSync() {
        // 设置 contentTopOffset
        subBinding.doodleView.setContentTopOffset(getContentTopOffset())

        // 上半区独立滚动
        val topSv = topScrollView
        this.attachedTopScrollView = topSv
        if (topSv != null) {
            topSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                onTopScrolled(this, scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            })
            subBinding.doodleView.applyScrollOffsetY(topSv.scrollY.toFloat())
        }
        attachedBottomScrollView = bottomScrollView
        // Only a page with a bottom scroll view gets a second region. Its top comes from the
        // answer-input layout, or from the bottom scroll view when that layout is missing, while
        // the clip top always comes from the bottom scroll view. Both values are relative to the
        // doodle view and never less than 0.
        attachedBottomScrollView?.let { bottomSv ->
            subBinding.doodleView.setHasSecondScrollRegion(true)

            // 计算底部区域top在screen坐标系中的位置，减去doodleView在screen中的位置
            val doodleLoc = IntArray(2)
            subBinding.doodleView.getLocationOnScreen(doodleLoc)
            val bottomTop = bottomAnswerInputView
            if (bottomTop != null) {
                val loc = IntArray(2)
                bottomTop.getLocationOnScreen(loc)
                subBinding.doodleView.setSecondRegionTop((loc[1] - doodleLoc[1]).toFloat().coerceAtLeast(0f))
            } else {
                // 退而求其次：用 bottomSv 的 top
                val loc = IntArray(2)
                bottomSv.getLocationOnScreen(loc)
                subBinding.doodleView.setSecondRegionTop((loc[1] - doodleLoc[1]).toFloat().coerceAtLeast(0f))
            }
            val loc = IntArray(2)
            bottomSv.getLocationOnScreen(loc)
            subBinding.doodleView.setSecondRegionClipTop((loc[1] - doodleLoc[1]).toFloat().coerceAtLeast(0f))

            bottomSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                onBottomScrolled(this, scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            })
            subBinding.doodleView.applySecondScrollOffsetY(bottomSv.scrollY.toFloat())
        }
    }

    private fun onTopScrolled(activity: ExamWriteAnalysisActivity, nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Turns the top area's scrollY straight into the first overlay offset.
        activity.subBinding.doodleView.applyScrollOffsetY(scrollY.toFloat())
    }

    private fun onBottomScrolled(activity: ExamWriteAnalysisActivity, nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Turns the bottom area's scrollY straight into the second overlay offset.
        activity.subBinding.doodleView.applySecondScrollOffsetY(scrollY.toFloat())
    }
}
