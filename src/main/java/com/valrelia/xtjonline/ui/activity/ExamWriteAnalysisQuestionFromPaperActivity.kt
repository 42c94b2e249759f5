/*
 * Loads the questions of one exam paper and shows them as a swipeable pager of analysis fragments.
 * initView reads the QuestionSource from the intent, applies the night or day palette, and asks
 * the view model for the paper and for the bad-reason list. The paper observer in initObserver
 * flattens every struct's questions into paperQuestions, shows the total, and only then calls
 * initQuestionPager to build one fragment per question. Page changes write the position into the
 * view model. Closing by button or back first retries pending wrong-question uploads, and the
 * video player follows the activity's pause and destroy.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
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
import com.library.common.base.bean.ExamWriteQuestionFromPagerBean
import com.library.common.base.bean.QuestionSource
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.ext.getColorById
import com.library.common.ext.getVisibleScreenWidth
import com.library.common.ext.isExamWriteIsNightMode
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteFromPaperBinding
import com.valrelia.xtjonline.ui.fragment.BaseWriteExamAnalysisFragment
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel

class ExamWriteAnalysisQuestionFromPaperActivity : BaseVmActivity<ExamWriteAnalysisViewModel, ActivityExamWriteFromPaperBinding>(), View.OnClickListener {

    /**
     * Stays null when the intent has no "questionSourceBean" extra. Then the paper id sent is "",
     * the start page is 0, and no title or start-answer listener is set.
     */
    private var questionSource:QuestionSource? = null

    //题目视图
    var fragments = ArrayList<Fragment>()

    //存题目
    val paperQuestions = ArrayList<WriteExamingBeanPaperQuestion>()

    /**
     * 初始化题目
     */
    @SuppressLint("SetTextI18n")
    private fun initQuestionPager() {
        // Must run after paperQuestions is filled. Each call appends to fragments and registers
        // another page callback, so it runs once per loaded paper.
        paperQuestions.forEachIndexed { index, writeExamingBeanPaperQuestion ->
            fragments.add(BaseWriteExamAnalysisFragment.newInstance(writeExamingBeanPaperQuestion.question_id, index))
        }

        subBinding.vpQuestions.run {
            // Stops the pager from saving and restoring its own state through the instance-state
            // bundle.
            isSaveEnabled = false
            //题目超过1个可以滚动
            isUserInputEnabled = paperQuestions.size != 1
            // Keeps one neighbouring page on each side created beside the visible one.
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@ExamWriteAnalysisQuestionFromPaperActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt fragment. Its index matches getItemCount, because both
                    // lists were filled by the same loop.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return paperQuestions.size
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position is 0-based and the label is 1-based: position 0 shows "1".
                    mViewModel.currentQuestionPosition = position
                    subBinding.tvNowPage.text = "${position + 1}"
                }

            })
            // question_index is 0-based. ViewPager2 clamps an index past the last question to the
            // last page.
            currentItem = questionSource?.question_index?:0
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteFromPaperBinding {
        return ActivityExamWriteFromPaperBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        //禁止系统强制深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only available from API 29. It keeps the system from recolouring the screen, so the
            // manual palette below is the only theming applied.
            subBinding.rootView.isForceDarkAllowed = false
        }
        //判定是否处于深色模式
        val isDarkMode = isExamWriteIsNightMode()



        //先判定是否处于深色模式
        if (isDarkMode) {
            window.statusBarColor = getColor(R.color.color_171819)
            subBinding.run {
                rootView.setBackgroundColor(getColorById(R.color.color_171819))
                ivClose.setImageResource(R.mipmap.back_arrow_white)
                tvNowPage.setTextColor(getColorById(R.color.white))
                tvTotalPage.setTextColor(getColorById(R.color.white))
                tvPageDivider.setTextColor(getColorById(R.color.white))
                tvPagerName.setTextColor(getColorById(R.color.white))
            }
        } else {
            window.statusBarColor = getColor(R.color.white)
            subBinding.run {
                rootView.setBackgroundColor(getColorById(R.color.white))
                ivClose.setImageResource(R.mipmap.arrow_back_black)
                tvNowPage.setTextColor(getColorById(R.color.color_464B59))
                tvTotalPage.setTextColor(getColorById(R.color.color_464B59))
                tvPageDivider.setTextColor(getColorById(R.color.color_464B59))
                tvPagerName.setTextColor(getColorById(R.color.color_333333))
            }
        }
        // Raises the font/background event and records the visible screen width before any
        // question fragment exists, since fragments are only built once paper data arrives.
        mViewModel.changeQuestionFontOrBgEvent.value = true
        mViewModel.screenWidth = getVisibleScreenWidth(this)
        // API 33 and above use the typed lookup, older versions use the generic one. Either way
        // questionSource is left unchanged if the extra is missing.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            intent?.getParcelableExtra("questionSourceBean",QuestionSource::class.java)?.run {
                questionSource = this
            }
        }else{
            intent?.getParcelableExtra<QuestionSource>("questionSourceBean")?.run {
                questionSource = this
            }

        }

        //获取题目相关信息
        mViewModel.getExamWriteQuestionFromPager(questionSource?.paper_id?:"")
        //关闭试卷题目视图位于作答解析页面
        mViewModel.isShowPaperFromInAnalysis = false
        subBinding.run {
            questionSource?.run {
                tvPagerName.text = this.paper_name
                // question_index is 0-based, so an index of 2 shows "3".
                tvNowPage.text = "${this.question_index+1}"
                // Inside the run block, this@run is the QuestionSource, so the review_id passed to
                // ExamingWriteActivity is the source's own.
                tvStartAnswerQuestion.setOnClickListener {
                    startActivity(Intent(this@ExamWriteAnalysisQuestionFromPaperActivity,ExamingWriteActivity::class.java).apply {
                        putExtra("reviewId",this@run.review_id)
                    })
                }
            }
        }
        // The recognition callbacks are forwarded through runOnUiThread, because LiveData.setValue
        // must be called on the main thread.
        setVoiceRecognitionCallbackListener(object : PushCallback {
            override fun onPayload(payload: String?) {
                runOnUiThread {
                    mViewModel.recognizeResultLiveData.setValue(payload)
                }
            }

            override fun onOpen() {
                runOnUiThread {
                    mViewModel.isRecognizingLiveData.setValue(false)
                }
            }

            override fun onClose() {
                runOnUiThread {
                    mViewModel.isRecognizingLiveData.setValue(true)
                }
            }

        })
        //请求错误原因
        mViewModel.getExamWriteQuestionBadReason()
        initAAI()
    }

    /**
     * 重新提交没有提交成功的事件
     */
    fun uploadPendingWrongQuestions() {
        // Only resends when stored upload params exist; a null or empty list does nothing.
        if (!mViewModel.wrongQuestionRestartDoUploadParams.isNullOrEmpty()) {
            mViewModel.reDoWrongQuestionUploadResult()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        subBinding.ivClose.setOnClickListener(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When a video is in full-window mode, back only leaves that mode and the activity
                // stays open.
                if (GSYVideoManager.backFromWindowFull(this@ExamWriteAnalysisQuestionFromPaperActivity)) {
                    return
                }
                //重新提交上传结果
                uploadPendingWrongQuestions()
                finish()

            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            subBinding.ivClose -> {
                //重新提交上传结果
                uploadPendingWrongQuestions()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Releases every player before the base class tears down the activity.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses playback so video stops while the screen is not in front.
        GSYVideoManager.onPause()
        super.onPause()
    }

    override fun initObserver() {
        super.initObserver()
        //监听获取的题目原因
        mViewModel.examWriteQuestionBadReasonLiveData.observe(this) {
            // A code of 0 counts as success. The list is filled only while it is still empty, so
            // later responses are ignored. The fixed extra entry is appended after the server's
            // reasons only when the server returned at least one.
            if (it?.code == 0) {
                //首次获取的时候赋值
                if (mViewModel.examWriteQuestionBadReasons.isNullOrEmpty()) {
                    if (!it.data.isNullOrEmpty()) {
                        mViewModel.examWriteQuestionBadReasons.addAll(it.data)
                        mViewModel.examWriteQuestionBadReasons.add("其他")
                    }
                }
            }
        }

        mViewModel.clickIvVoiceEvent.observe(this) {
            // A tap on the voice icon leads to the audio permission check.
            checkAudioPermission()
        }

        //监听获取到的试卷题目数据
        mViewModel.examWriteQuestionFromPagerBeanLiveData.observe(this) {
            // Questions are flattened in struct order, so a page index is the position in that
            // combined list. For example, structs with 2 and 3 questions give 5 pages and a total
            // of "5". A null data field leaves the pager unbuilt.
            if (it?.code == 0) {
                it.data?.let { data ->
                    data.paper_structs.forEach { paperStructsBean ->
                        paperStructsBean.run {
                            //将题目添加到集合
                            paper_questions.forEach { paperQuestionsBean ->
                                paperQuestions.add(paperQuestionsBean)
                            }
                        }
                    }
                    subBinding.tvTotalPage.text = "${paperQuestions.size}"
                    initQuestionPager()
                }
            }
        }

        AppGlobals.eventViewModel.enterExamWriteVideoEvent.observe(this) {
            // True sets a black status bar, and false or null sets it white.
            if (it == true) {
                window.statusBarColor = getColor(R.color.black)
            } else {
                window.statusBarColor = getColor(R.color.white)
            }
        }

        mViewModel.isUserInputEnabledLiveData.observe(this){
            // Swiping needs both the view model's permission and more than one question. For
            // example, true with a single question keeps swiping off.
            subBinding.vpQuestions.isUserInputEnabled = it == true && paperQuestions.size>1
        }
    }
}
