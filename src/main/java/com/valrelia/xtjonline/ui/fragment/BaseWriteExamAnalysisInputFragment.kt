/*
 * Shows the answer analysis for a written-answer question and is meant to be subclassed. initView
 * builds the two non-scrolling lists, reads the two positions from the arguments and calls
 * initData. It then fills the answer, source, key points, analysis HTML, videos and data packs
 * from analysisBean into analysisBinding. Each fill step is skipped while analysisBean or
 * analysisBinding is still null. A font or background change posted on the activity-scoped view
 * model reruns setupViews, and applyAnswerTheme and renderQuestion restyle from the shared
 * ExamWriteUtil colours and text size.
 */
package com.valrelia.xtjonline.ui.fragment

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import com.library.common.base.bean.RelationDataPack
import com.library.common.base.bean.WriteExamVideoBean
import com.library.common.base.bean.WriteQuestionAnalysisBeanData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getExamWriteTextSize
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteAnalysisVideoAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWritePointDataAdapter
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteAnalysisViewModel
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

/**
 * 书写题
 * 答案解析
 */
abstract class BaseWriteExamAnalysisInputFragment<VM : ExamingQuestionViewModel, VB : ViewBinding> :
    BaseVmFragment<VM, VB>(), View.OnClickListener {

    /**
     * Target for the question HTML; renderQuestion stops before rendering when this is null.
     */
    var contentView: TextView? = null

    /**
     * Read only after initData returns; while null, initView fills none of the analysis views.
     */
    var analysisBean: WriteQuestionAnalysisBeanData? = null
    /**
     * Holds the HTML built from question_content by the last renderQuestion call.
     */
    var richText = ""

    //题目position
    var questionPosition = -1
    /**
     * Scoped to the activity, so every analysis page observes the same change event and uses the
     * same screenWidth.
     */
    val examViewModel: ExamWriteAnalysisViewModel by activityViewModels()
    /**
     * Receives videoBeans by reference, so refilling that list and notifying the adapter is enough
     * to update the rows.
     */
    var videoAdapter: RvExamWriteAnalysisVideoAdapter? = null
    //相关视频
    var videoBeans = arrayListOf<WriteExamVideoBean>()
    //相关资料包
    var pointDataAdapter: RvExamWritePointDataAdapter? = null
    //相关资料包
    var pointDataPacks = arrayListOf<RelationDataPack>()

    /**
     * While null, applyAnswerTheme does nothing and initView fills nothing.
     */
    var analysisBinding: LayoutWriteExamInputAnalysisRichtextBinding? = null

    /**
     * These lists sit inside a scrolling parent: vertical scrolling and nested scrolling are
     * turned off so the parent does all the scrolling.
     */
    private fun setRvNotScrolling(view: RecyclerView) {
        view.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        //设计是否可以动态变化来提高性能
        view.setHasFixedSize(true)
        // Without this the list would take part in nested scrolling with the parent.
        view.isNestedScrollingEnabled = false
        view.isFocusable = false
        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to this fragment's lifecycle; each emission reruns setupViews so the pages restyle
        // together.
        examViewModel.changeQuestionFontOrBgEvent.observe(this) {
            setupViews()
        }
    }

    abstract fun setupViews()
    abstract fun initData()
    abstract fun bindListeners()
    abstract fun prepareAnalysisViews()

    fun applyAnswerTheme() {
        // Nothing to theme until a subclass has inflated the analysis layout.
        analysisBinding ?: return
        val textColor = ExamWriteUtil.getSecondaryTextColor()
        val cardColor = ExamWriteUtil.getCardColor()
        val backgroundColor = ExamWriteUtil.getBackgroundColor()

        // The question text uses the same size as tvAnalysis so both follow the shared text-size
        // setting.
        contentView?.textSize = getExamWriteTextSize()
        contentView?.setTextColor(ExamWriteUtil.getSecondaryTextColor())

        analysisBinding?.layoutAnswerAnalysis?.setBackgroundColor(backgroundColor)

        analysisBinding?.layoutAnalysis?.setLayoutBackground(cardColor)
        analysisBinding?.tvAnswerTitle?.setTextColor(textColor)

        analysisBinding?.layoutRightAnswer?.setLayoutBackground(cardColor)
        analysisBinding?.tvRightAnswer?.setTextColor(textColor)

        analysisBinding?.layoutQuestionFromExamPoint?.setLayoutBackground(cardColor)
        analysisBinding?.tvQuestionFromExamPointTitle?.setTextColor(textColor)

        //题目来源
        analysisBinding?.tvQuestionFrom?.setTextColor(textColor)

        //题目解析
        analysisBinding?.layoutAnalysis?.setLayoutBackground(cardColor)
        analysisBinding?.tvQuestionAnalysisTitle?.setTextColor(textColor)

        //解析内容html字符串
        analysisBinding?.tvAnalysis?.apply {
            setTextColor(textColor)
            textSize = getExamWriteTextSize()
        }

        analysisBinding?.layoutPointVideo?.setLayoutBackground(cardColor)
        analysisBinding?.tvQuestionPointVideoTitle?.setTextColor(textColor)

        analysisBinding?.layoutPointData?.setLayoutBackground(cardColor)
        analysisBinding?.tvQuestionPointDataTitle?.setTextColor(textColor)

    }

    open fun renderQuestion() {
        // A detached fragment has no activity, so nothing is rendered.
        if (activity == null) return
        // The HTML is numbered with showPosition, which is -1 until initView reads it from the
        // arguments.
        richText = ExamWriteRichTextUtil.toHtml(
            analysisBean?.question_content,
            canRemark = true,
            index = showPosition,
        )
        contentView?.textSize = getExamWriteTextSize()
        contentView?.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        analysisBinding?.tvAnalysis?.textSize = getExamWriteTextSize()
        analysisBinding?.tvAnalysis?.setTextColor(ExamWriteUtil.getSecondaryTextColor())

        // Size and colour are set first. Rendering is skipped if the context or contentView is
        // gone, and richText then keeps the new HTML.
        ExamWriteRichTextUtil.renderHtml(
            richText,
            context ?: return,
            examViewModel.screenWidth,
            contentView ?: return
        )
    }

    //题目位置
    var showPosition = -1

    /**
     * Order matters: setupViews must create the bindings before the lists are attached, and
     * initData runs after both positions are read.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        analysisBinding?.rvQuestionPointData?.let {
            setRvNotScrolling(it)
            // The adapter shares the pointDataPacks list, so a clicked position indexes the same
            // entries that are shown.
            pointDataAdapter = RvExamWritePointDataAdapter(pointDataPacks)
            it.adapter = pointDataAdapter
            pointDataAdapter?.onItemClickListener = object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    // Asks the subclass's VM to load the tapped data pack by its id.
                    viewModel.getExamWriteDataInfo(
                        pointDataPacks[position].id
                    )
                }
            }
        }
        analysisBinding?.rvVideo?.let {
            setRvNotScrolling(it)
            videoAdapter = RvExamWriteAnalysisVideoAdapter(
                it.context,
                videoBeans
            )
            it.adapter = videoAdapter
        }
        // A missing Bundle or key leaves both positions at -1.
        questionPosition = arguments?.getInt(
            "questionPosition",
            -1
        ) ?: -1

        showPosition = arguments?.getInt(
            "showPosition",
            -1
        ) ?: -1
        // analysisBean is read only after this call returns.
        initData()

        analysisBean?.let { questionAnalysisBean ->
            analysisBinding?.let { binding ->
                prepareAnalysisViews()
                // A null or empty answer shows 暂无.
                binding.tvRightAnswer.text = if (questionAnalysisBean.question_answer.isNullOrEmpty()) {
                    "暂无"
                } else {
                    questionAnalysisBean.question_answer
                }

                //题目来源
                var questionSource = ""
                questionAnalysisBean.question_source_list?.forEach {
                    // Paper names are joined with a trailing space; for example, A and B give "A B
                    // ".
                    questionSource += it.paper_name + " "
                }

                //题目考点
                var questionPointStrTitle = ""
                var questionPointResultStr = ""
                // 这里要注意，考点是从最后数是否三个，反向取数据
                val tempExamPointList = arrayListOf<String>()
                // Only the last three key points are kept: [a,b,c,d,e] gives subList(2,5) =
                // [c,d,e], shown as "c-d-e".
                if (questionAnalysisBean.question_keypoints.size > 3) {
                    tempExamPointList.addAll(
                        questionAnalysisBean.question_keypoints.subList(
                            questionAnalysisBean.question_keypoints.size - 3,
                            questionAnalysisBean.question_keypoints.size
                        )
                    )
                } else {
                    tempExamPointList.addAll(questionAnalysisBean.question_keypoints)
                }

                // A non-empty source sets the flag used below to choose the card title.
                if (questionSource.isNotEmpty()) {
                    questionPointStrTitle = "题目来源"
                    binding.ivQuestionFromIcon.setVisible()
                    binding.tvQuestionFrom.setVisible()
                    binding.tvQuestionFrom.text = questionSource
                } else {
                    binding.ivQuestionFromIcon.setGone()
                    binding.tvQuestionFrom.setGone()
                }

                if (tempExamPointList.isEmpty()) {
                    binding.layoutExamPoint.setGone()
                } else {
                    binding.layoutExamPoint.setVisible()
                    // Marks that key points exist, for the title choice below.
                    questionPointResultStr = "考点"
                    binding.tvExamPoint.text = tempExamPointList.joinToString("-")
                }
                // The shared card is hidden only when there is neither a source nor a key point.
                if (questionSource.isNotEmpty() || tempExamPointList.isNotEmpty()) {
                    binding.layoutQuestionFromExamPoint.setVisible()
                } else {
                    binding.layoutQuestionFromExamPoint.setGone()
                }

                // Both present gives 题目来源及考点, and a single one gives its own title. With neither
                // present the title stays unchanged, but the card is already hidden.
                if (questionPointStrTitle.isNotEmpty() && questionPointResultStr.isNotEmpty()) {
                    binding.tvQuestionFromExamPointTitle.text = "题目来源及考点"
                } else if (questionPointStrTitle.isNotEmpty()) {
                    binding.tvQuestionFromExamPointTitle.text = "题目来源"
                } else if (questionPointResultStr.isNotEmpty()) {
                    binding.tvQuestionFromExamPointTitle.text = "考点"
                }

                // The analysis HTML is rendered only while the fragment is attached.
                activity?.let { fragmentActivity ->
                    ExamWriteRichTextUtil.renderHtml(
                        ExamWriteRichTextUtil.toHtml(questionAnalysisBean.question_analysis),
                        fragmentActivity, examViewModel.screenWidth, binding.tvAnalysis
                    )
                }
                //视频
                if (!questionAnalysisBean.relation_video.isNullOrEmpty()) {
                    // Clearing first keeps repeated runs from appending the same videos twice.
                    videoBeans.clear()
                    questionAnalysisBean.relation_video?.forEach { video ->
                        videoBeans.add(
                            WriteExamVideoBean(video.video_url)
                        )
                    }
                    // The whole list is refreshed because it was rebuilt in place.
                    videoAdapter?.notifyDataSetChanged()
                    binding.layoutPointVideo.setVisible()
                } else {
                    binding.layoutPointVideo.setGone()
                }
                //资料包
                if (!questionAnalysisBean.relation_data_pack.isNullOrEmpty()) {
                    binding.layoutPointData.setVisible()
                    // Cleared before the new packs are added, for the same reason as the videos.
                    pointDataPacks.clear()
                    questionAnalysisBean.relation_data_pack?.let { pointDataPacks.addAll(it) }
                    pointDataAdapter?.notifyDataSetChanged()
                } else {
                    binding.layoutPointData.setGone()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the video adapter's items when the fragment is destroyed.
        videoAdapter?.clearItems()
    }

    override fun onClick(v: View?) {

    }
}
