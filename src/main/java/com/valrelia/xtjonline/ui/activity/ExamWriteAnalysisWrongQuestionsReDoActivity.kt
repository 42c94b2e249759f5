/*
 * Shows the user's wrong questions for redoing in a ViewPager2, one BaseWriteExamAnalysisFragment
 * per question, and appends further pages as the view model returns more of the list. initView
 * copies the intent extras into the view model before setupViewPager reads wrongQuestionBeans, so
 * that order matters. The fragments list and mViewModel.wrongQuestionBeans grow together: the
 * adapter takes its count from the beans but its pages from fragments, so the two must stay the
 * same length. LiveData observers update the collect star, the dissatisfaction reasons, the status
 * bar and whether swiping is allowed. Closing, by button or back press, submits pending redo
 * uploads before the activity finishes.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.AppGlobals
import com.library.common.base.bean.ExamWriteQuestionBadReasonBean
import com.library.common.base.bean.ExamWriteWrongQuestionListBean
import com.library.common.base.bean.ExamWriteWrongQuestionListBeanItem
import com.library.common.base.bean.WriteExamQuestionStarResultBean
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.base.bean.WriteQuestionAnalysisBeanData
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isEnableStylusPen
import com.library.common.ext.isExamWriteIsNightMode
import com.library.common.ext.isVisible
import com.library.common.ext.setExamWriteIsNightMode
import com.library.common.ext.setExamWriteTextSize
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteAnalysisBinding
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteMoreSettingPopupWindow
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.fragment.BaseWriteExamAnalysisFragment
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel

class ExamWriteAnalysisWrongQuestionsReDoActivity :
    BaseVmActivity<ExamWriteAnalysisViewModel, ActivityExamWriteAnalysisBinding>(),
    View.OnClickListener {

    /**
     * Created on the first more-settings click and reused afterwards, so the text size and night
     * mode it is built with come from that first click.
     */
    private var moreSettingPopup: ExamWriteMoreSettingPopupWindow? = null

    /**
     * One fragment per entry of mViewModel.wrongQuestionBeans, in the same order; createFragment
     * indexes it by pager position, so every bean appended to the view model needs a matching
     * fragment appended here.
     */
    var fragments = arrayListOf<Fragment>()

    //当前要请求的具体某一页
    var pageNum = 1

    //每一页显示的数据量
    var pageSize = 20

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteAnalysisBinding {
        return ActivityExamWriteAnalysisBinding.inflate(inflater)
    }

    /**
     * Each observer drops null emissions with return@observe and hands the value, together with
     * this activity, to a private handler.
     */
    override fun initObserver() {
        super.initObserver()
        val activity = this@ExamWriteAnalysisWrongQuestionsReDoActivity

        // The Boolean itself is ignored; any non-null emission starts the audio permission check.
        mViewModel.clickIvVoiceEvent.observe(this) {
            requestAudioPermission(activity, it ?: return@observe)
        }
        mViewModel.examWriteQuestionBadReasonLiveData.observe(this) {
            handleBadReasons(activity, it ?: return@observe)
        }
        mViewModel.examWriteWrongQuestionListBeanLiveData.observe(this) {
            handleWrongQuestionList(activity, it ?: return@observe)
        }
        AppGlobals.eventViewModel.enterExamWriteVideoEvent.observe(this) {
            updateStatusBarColor(activity, it ?: return@observe)
        }
        mViewModel.writeExamQuestionStarResultBeanLiveData.observe(this) {
            handleStarResult(activity, it ?: return@observe)
        }
        mViewModel.updateQuestionAnalysis.observe(this) {
            updateCollectStar(activity, it ?: return@observe)
        }
        mViewModel.isUserInputEnabledLiveData.observe(this) {
            updateUserInputEnabled(activity, it ?: return@observe)
        }
    }

    override fun initView(bundle: Bundle?) {
        // On Android 10 and later this stops system force-dark from recolouring the root view,
        // leaving its colours to applyTheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subBinding.rootView.isForceDarkAllowed = false
        }
        val isNightMode = isExamWriteIsNightMode()
        applyTheme(isNightMode)
        mViewModel.screenWidth = getVisibleScreenWidth(this)
        // Android 13 added the typed overload of getParcelableArrayListExtra; older versions need
        // the deprecated untyped one. If the extra is absent, wrongQuestionBeans keeps its view
        // model default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra("wrongQuestionBeans", ExamWriteWrongQuestionListBeanItem::class.java)?.let {
                mViewModel.wrongQuestionBeans = it
            }
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableArrayListExtra<ExamWriteWrongQuestionListBeanItem>("wrongQuestionBeans")?.let {
                mViewModel.wrongQuestionBeans = it
            }
        }
        // pageNum is the last list page already loaded; the prefetch in onPageSelected increments
        // it before requesting, so the first extra request asks for pageNum + 1.
        pageNum = intent.getIntExtra("pageNum", 1)
        mViewModel.isCanDo = intent.getBooleanExtra("isCanDo", false)
        mViewModel.examCategory = intent.getStringExtra("examCategory") ?: ""
        mViewModel.examChildCategory = intent.getStringExtra("examChildCategory") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        mViewModel.keyPoints = intent.getStringArrayListExtra("keyPoints") ?: arrayListOf()
        // Total number of wrong questions, not the number loaded; it is shown as the page total
        // and is the upper bound that stops prefetching.
        mViewModel.questionCount = intent.getIntExtra("questionCount", 0)
        subBinding.tvTotalPage.text = mViewModel.questionCount.toString()

        // The reply arrives through examWriteQuestionBadReasonLiveData and is handled by
        // handleBadReasons.
        mViewModel.getExamWriteQuestionBadReason()
        subBinding.ivDelete.setGone()
        setupDoodleView()
        setupViewPager()
        // The recognizer may call back off the main thread, and LiveData.value may only be set on
        // the main thread, so every callback posts through runOnUiThread.
        setVoiceRecognitionCallbackListener(object : PushCallback {
            override fun onOpen() {
                runOnUiThread {
                    mViewModel.isRecognizingLiveData.value = false
                }
            }

            override fun onPayload(result: String?) {
                runOnUiThread {
                    mViewModel.recognizeResultLiveData.value = result
                }
            }

            override fun onClose() {
                runOnUiThread {
                    mViewModel.isRecognizingLiveData.value = true
                }
            }
        })
        initAAI()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        subBinding.ivClose.setOnClickListener(this)
        subBinding.ivStartDoodle.setOnClickListener(this)
        subBinding.ivCloseDoodle.setOnClickListener(this)
        subBinding.ivDoodleWithdraw.setOnClickListener(this)
        subBinding.ivDoodleRecovery.setOnClickListener(this)
        subBinding.ivDoodleEraser.setOnClickListener(this)
        subBinding.ivMoreSetting.setOnClickListener(this)
        subBinding.ivStartCollect.setOnClickListener(this)

        // Enabled for the activity's whole lifetime, so every back press goes through handleExit
        // instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleExit()
            }
        })
    }

    private fun requestAudioPermission(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        b: Boolean
    ) {
        //检查录音权限
        activity.checkAudioPermission()
    }

    /**
     * Only a response with code 0 is used. The list is filled at most once: if it already holds
     * entries, later responses are ignored, which prevents duplicates. A fixed extra entry is
     * appended last, after the server's reasons.
     */
    private fun handleBadReasons(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        bean: ExamWriteQuestionBadReasonBean
    ) {
        //获取错题重做不满意原因
        if (bean.code == 0) {
            if (
                activity.mViewModel.examWriteQuestionBadReasons.isNullOrEmpty() &&
                !bean.data.isNullOrEmpty()
            ) {
                activity.mViewModel.examWriteQuestionBadReasons.addAll(bean.data)
                activity.mViewModel.examWriteQuestionBadReasons.add("其他")
            }
        }
    }

    /**
     * New fragments get absolute pager positions: the current bean count plus their index in the
     * page. With 20 beans loaded, the third new item gets position 22. The fragments must be built
     * before addAll, because addAll changes the size used as the offset. An empty or null page
     * changes nothing.
     */
    private fun handleWrongQuestionList(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        bean: ExamWriteWrongQuestionListBean
    ) {
        if (!bean.data.list.isNullOrEmpty()) {
            bean.data.list.forEachIndexed { index, _ ->
                fragments.add(
                    BaseWriteExamAnalysisFragment.newInstance(
                        bean.data.list[index].question_id,
                        activity.mViewModel.wrongQuestionBeans.size + index
                    )
                )
            }
            activity.mViewModel.wrongQuestionBeans.addAll(bean.data.list)
            activity.subBinding.vpQuestions.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * true sets a black status bar and false a white one; false also replaces the night-mode
     * colour applyTheme set.
     */
    private fun updateStatusBarColor(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        b: Boolean
    ) {
        if (b) {
            activity.window.statusBarColor = activity.getColor(R.color.black)
        } else {
            activity.window.statusBarColor = activity.getColor(R.color.white)
        }
    }

    /**
     * On code 0, flips is_collected in place on the current analysis object (1 becomes -1,
     * anything else becomes 1) and swaps the icon to match. The LiveData is not re-posted, so
     * updateCollectStar does not run again. Other codes leave both the state and the icon
     * unchanged.
     */
    private fun handleStarResult(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        bean: WriteExamQuestionStarResultBean
    ) {
        if (bean.code == 0) {
            val result = mViewModel.updateQuestionAnalysis.value
            result?.let {
                if (it.is_collected == 1) {
                    it.is_collected = -1
                    subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_normal)
                } else {
                    it.is_collected = 1
                    subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_selected)
                }
            }
        }
    }

    /**
     * The background bitmap matches the visible screen and uses 4 bytes per pixel with ARGB_8888;
     * at 1080×2340 that is about 10 MB.
     */
    private fun setupDoodleView() {
        val screenHeight = getVisibleScreenHeight(this)
        val bgBitmap = Bitmap.createBitmap(
            getVisibleScreenWidth(this),
            screenHeight,
            Bitmap.Config.ARGB_8888
        )
        subBinding.doodleView.setBackgroud(bgBitmap)
        subBinding.doodleView.setPaintType(2)
    }

    private fun setupViewPager() {
        mViewModel.wrongQuestionBeans.forEachIndexed { index, wrongQuestionListBeanItem ->
            fragments.add(
                BaseWriteExamAnalysisFragment.newInstance(
                    wrongQuestionListBeanItem.question_id,
                    index
                )
            )
        }
        subBinding.vpQuestions.run {
            // Stops ViewPager2 from saving and restoring its own state; the fragments list is
            // rebuilt from the intent on every creation.
            isSaveEnabled = false
            // Swiping is turned off only when exactly one question is loaded;
            // updateUserInputEnabled later applies the stricter rule of more than one.
            isUserInputEnabled = mViewModel.wrongQuestionBeans.size != 1
            // Keeps one neighbouring page on each side alive, so at most three question fragments
            // are attached at a time.
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@ExamWriteAnalysisWrongQuestionsReDoActivity) {
                // The count comes from the beans, while each page is an instance already created
                // in fragments and is not built here.
                override fun getItemCount(): Int = mViewModel.wrongQuestionBeans.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Other parts of the view model read currentQuestionPosition to know which
                    // question is shown.
                    mViewModel.currentQuestionPosition = position
                    // The doodle layer is wiped on every page change, but only when
                    // isEnableStylusPen() is false.
                    if (!isEnableStylusPen()) {
                        // 没有笔的手机就显示橡皮擦
                        subBinding.doodleView.clearDrawing()
                    }
                    // Positions start at 0 but the counter starts at 1, so position 0 shows "1".
                    subBinding.tvNowPage.text = (position + 1).toString()
                    //查找更多数据
                    if (
                        mViewModel.wrongQuestionBeans.size > 2 &&
                        position == mViewModel.wrongQuestionBeans.size - 2 &&
                        mViewModel.wrongQuestionBeans.size < mViewModel.questionCount &&
                        mViewModel.isLoadingWrongQuestionList.value != true
                    ) {
                        // Prefetches the next page when the second-to-last loaded question is
                        // selected, as long as fewer questions are loaded than questionCount and no
                        // page is still loading (pageNum would move on for a skipped request). For
                        // example, with 20 loaded and questionCount 45, selecting position 18
                        // requests page pageNum + 1. Lists of 2 or fewer never trigger it. pageNum
                        // is incremented before the request is made.
                        mViewModel.getExamWriteWrongQuestionListBean(pageSize, ++pageNum)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
            // Opens on the first question. onPageSelected still runs for position 0, which updates
            // the counter.
            setCurrentItem(0)
        }
    }

    /**
     * v.run with when(this) compares the clicked view for equality against each binding view; a
     * null view matches no branch.
     */
    override fun onClick(v: View?) {
        v.run {
            when (this) {
                subBinding.ivDelete -> {
                    val dialog =
                        NormalMessageDialogFragment.create("确定要删除当前错题吗?")
                    dialog.show(supportFragmentManager, "")
                    dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                        }
                    }
                }

                subBinding.ivStartDoodle -> {
                    subBinding.layoutDoodle.setVisible()
                }

                subBinding.ivCloseDoodle -> {
                    subBinding.layoutDoodle.setGone()
                }

                // Requests the opposite of the current state: a collected question (1) sends -1,
                // anything else sends 1. The local flag and the icon change only when
                // handleStarResult sees a successful result. Nothing happens if no analysis has
                // been loaded yet.
                subBinding.ivStartCollect -> {
                    val bean = mViewModel.updateQuestionAnalysis.value
                    bean?.let { it ->
                        val uploadData =
                            WriteExamQuestionStarUploadParams(true, it.question_id, 1)
                        if (it.is_collected == 1) {
                            uploadData.state = -1
                        } else {
                            uploadData.state = 1
                        }
                        mViewModel.changeWriteExamQuestionStarStatus(uploadData)
                    }
                }

                subBinding.ivDoodleWithdraw -> {
                    subBinding.doodleView.undo()
                }

                subBinding.ivDoodleRecovery -> {
                    subBinding.doodleView.redo()
                }

                subBinding.ivDoodleEraser -> {
                    subBinding.doodleView.clearDrawing()
                }

                // The uploads are started before finish() so the view model has them queued while
                // the activity is closing.
                subBinding.ivClose -> {
                    // 关闭重做错题
                    submitPendingReDoUploads()
                    finish()
                }

                subBinding.ivMoreSetting -> {
                    if (moreSettingPopup == null) {
                        moreSettingPopup = ExamWriteMoreSettingPopupWindow(this@ExamWriteAnalysisWrongQuestionsReDoActivity, getExamWriteTextSize(), isExamWriteIsNightMode(), true)
                    }
                    // Appears below the doodle button, offset 10dp down. A new listener replaces
                    // the previous one each time the popup is opened.
                    moreSettingPopup?.showAsDropDown(subBinding.ivStartDoodle, 0, dpToPx(10f))
                    moreSettingPopup?.setOnClickExamWriteMoreSettingListener(object : ExamWriteMoreSettingPopupWindow.OnClickExamWriteMoreSettingListener {
                        override fun onRestart() {
                        }

                        // The new size is stored first, then changeQuestionFontOrBgEvent is raised
                        // so observers of that event can apply it.
                        override fun onTextSizeSelected(textSize: Float) {
                            setExamWriteTextSize(textSize)
                            mViewModel.changeQuestionFontOrBgEvent.value = true
                        }

                        override fun onNightModeChanged(isNightMode: Boolean) {
                            setExamWriteIsNightMode(isNightMode)
                            applyTheme(isNightMode)
                        }
                    })
                }
            }
        }
    }

    /**
     * Video playback is paused before the activity itself pauses.
     */
    override fun onPause() {
        GSYVideoManager.onPause()
        super.onPause()
    }

    /**
     * Runs each time the current question's analysis is emitted; it sets the question type label
     * and picks the star icon from is_collected.
     */
    private fun updateCollectStar(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        question: WriteQuestionAnalysisBeanData
    ) {
        activity.subBinding.tvQuestionType.text = question.question_type_str
        if (question.is_collected == 1) {
            activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_selected)
        } else {
            activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_normal)
        }
    }

    /**
     * The requested flag is combined with the bean count, so a list of one question can never be
     * swiped even when input is enabled.
     */
    private fun updateUserInputEnabled(
        activity: ExamWriteAnalysisWrongQuestionsReDoActivity,
        enabled: Boolean
    ) {
        activity.subBinding.vpQuestions.isUserInputEnabled =
            enabled && activity.mViewModel.wrongQuestionBeans.size > 1
    }

    /**
     * Order matters. First, a full-screen video consumes the back press and nothing else happens.
     * Next, pending uploads are submitted; this also happens when the press only hides the doodle
     * layer. Finally, the doodle layer is closed if it is showing; otherwise the activity
     * finishes.
     */
    private fun handleExit() {
        // 关闭重做错题
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }

        submitPendingReDoUploads()

        if (subBinding.layoutDoodle.isVisible()) {
            subBinding.layoutDoodle.setGone()
        } else {
            finish()
        }
    }

    /**
     * Sets the status bar, the root background and the back-arrow icon to match the mode, then
     * raises changeQuestionFontOrBgEvent so observers of that event can restyle. initView calls it
     * before the intent extras are read.
     */
    private fun applyTheme(isNightMode: Boolean) {
        if (isNightMode) {
            window.statusBarColor = getColor(R.color.color_171819)
            subBinding.rootView.setBackgroundColor(getColorById(R.color.color_171819))
            subBinding.ivClose.setImageResource(R.mipmap.back_arrow_white)
        } else {
            window.statusBarColor = getColor(R.color.white)
            subBinding.rootView.setBackgroundColor(getColorById(R.color.white))
            subBinding.ivClose.setImageResource(R.mipmap.arrow_back_black)
        }
        mViewModel.changeQuestionFontOrBgEvent.value = true
    }

    /**
     * Calls the upload only when the parameter list is non-null and has at least one entry;
     * otherwise it does nothing.
     */
    private fun submitPendingReDoUploads() {
        mViewModel.wrongQuestionRestartDoUploadParams?.takeIf { it.isNotEmpty() }?.let {
            mViewModel.reDoWrongQuestionUploadResult()
        }
    }

    /**
     * All players are released before the activity is torn down.
     */
    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }
}
