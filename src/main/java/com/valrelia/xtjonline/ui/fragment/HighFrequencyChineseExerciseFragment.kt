/*
 * Shows one multiple-choice question of a high-frequency Chinese exercise, taken from the
 * activity-scoped view model's questionBeans at the position passed in the arguments. initView
 * fills the question, answer and explanation views and switches the bottom section between an
 * English example sentence (exerciseType 40) and highlighted confusion and analysis text. It also
 * installs the options adapter, whose tap callback records and uploads the answer. The bottom
 * button then leads to refreshSelectionStatus, which shows the analysis view and rebinds the
 * button to post either the report event or the next-question event on the shared view model.
 */
package com.valrelia.xtjonline.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.bean.HighFrequencyChineseExerciseItem
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentLayoutHighFrequencyChineseExerciseBinding
import com.valrelia.xtjonline.ui.adapter.RvMultiplierCharacteristicAdapter
import com.valrelia.xtjonline.utils.AnimUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.HighFrequencyChineseExerciseQuestionViewModel
import com.valrelia.xtjonline.viewmodel.HighFrequencyChineseExerciseViewModel

class HighFrequencyChineseExerciseFragment : BaseVmFragment<HighFrequencyChineseExerciseQuestionViewModel, FragmentLayoutHighFrequencyChineseExerciseBinding>(),
    View.OnClickListener {

    /**
     * Shared with the host activity; supplies questionBeans and exerciseType, and receives the
     * upload call and both navigation events from this fragment.
     */
    private val activityViewModel by activityViewModels<HighFrequencyChineseExerciseViewModel>()

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLayoutHighFrequencyChineseExerciseBinding {
        return FragmentLayoutHighFrequencyChineseExerciseBinding.inflate(layoutInflater, viewGroup, false)
    }

    var isLastQuestion = false // 标记当前题目是否是最后一题
    /**
     * Assigned once in initView from the shared list; if it stays null, no question view is filled
     * and no adapter is installed.
     */
    var item: HighFrequencyChineseExerciseItem? = null
    private var adapter: RvMultiplierCharacteristicAdapter? = null
    /**
     * Used both to index questionBeans and as the position field of the uploaded answer bean.
     */
    var questionPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, the null-safe calls make isLastQuestion false and questionPosition
        // -1, so the fragment should be created through newInstance.
        isLastQuestion = arguments?.getBoolean("isLastQuestion") == true
        questionPosition = arguments?.getInt("questionPosition") ?: -1
        // The nullable cast means a null entry leaves item null rather than throwing at this line.
        item = activityViewModel.questionBeans[questionPosition] as HighFrequencyChineseExerciseItem?

        item?.let { item ->
            binding.tvQuestionContent.setText(item.question_content.text)

            binding.tvRightAnswer.text = item.question_answer
            binding.tvExplain.text = "释义：" + item.word_explain

            // The right-hand result layout repeats the answer and explanation already shown in the
            // summary views above.
            binding.tvLayoutRightRightAnswer.text = item.question_answer
            binding.tvLayoutRightInterpretation.text = item.word_explain

            // 题型为 40 时显示英文例句
            if (activityViewModel.exerciseType == 40) {
                binding.tvLayoutRightEnglishSentence.text = item.word_example
                setVisible(binding.groupEnglishLayoutRightBottom)
                setGone(binding.groupChineseLayoutRightBottom)
            } else {
                // highlightOptionKeys reads the fragment's item, so it only works because item was
                // assigned at the top of initView.
                binding.tvLayoutRightEasyMixPhraseInterpretation.highlightOptionKeys(item.confusion_word_explain)
                binding.tvLayoutRightAnalyze.highlightOptionKeys(item.word_analyse)
                binding.tvLayoutRightEasilyMixSentence.highlightOptionKeys(item.confusion_word_example)

                setVisible(binding.groupChineseLayoutRightBottom)
                setGone(binding.groupEnglishLayoutRightBottom)
            }

            binding.ivArrow.setOnClickListener(this)

            // Turns off list scrolling so the option list lays out fully inside the page instead
            // of scrolling on its own.
            binding.rvAnswers.setRvNotScrolling(false)
            adapter = RvMultiplierCharacteristicAdapter(item.question_options, item.question_answer, activityViewModel.exerciseType)
            binding.rvAnswers.adapter = adapter
            // The callback receives the index of the tapped option within question_options, which
            // is used below to look up its key.
            adapter?.onItemClickListener = object : IntResultCallback {
                override fun onIntResult(result: Int) {
                    this@HighFrequencyChineseExerciseFragment.item?.let { item ->
                        item.user_anser = item.question_options[result].key

                        // The last argument is 1 when the tapped key equals question_answer and -1
                        // otherwise, e.g. answer "A" with tapped key "B" sends -1.
                        val uploadBean = UploadMultipilerCharacteristicQuestionParamBean(
                            0,
                            questionPosition,
                            1,
                            item.question_answer,
                            item.question_content,
                            item.question_id,
                            item.question_options,
                            item.question_type,
                            activityViewModel.exerciseType,
                            item.question_options[result].key,
                            if (item.question_answer == item.question_options[result].key) 1 else -1
                        )

                        // Every tap that reaches this callback stores the key in user_anser and
                        // uploads a new bean.
                        activityViewModel.uploadMultiplierCharacteristicQuestionResult(uploadBean)

                        setVisible(binding.tvBottomButton)
                        setVisible(binding.tvBottomButton)
                        // 假如用户答案和正确答案不一样提示答案错误
                        if (item.user_anser == item.question_answer) {
                            binding.tvBottomButton.text = "查看解析"
                            binding.tvBottomButton.setOnClickListener {
                                refreshSelectionStatus()
                            }
                        } else {
                            setVisible(binding.layoutAnalysisContent)
                            setVisible(binding.viewAnalysisTopShadow)

                            AnimUtils.slideInFromBottom(binding.layoutBottomAnalysis)
                            binding.tvBottomButton.text = "下一步"
                            binding.tvBottomButton.setOnClickListener {
                                refreshSelectionStatus()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the analysis tab as selected and the example tab as normal, hides the top-left and
     * analysis content, and shows the right layout. It then replaces the bottom button's listener
     * that was set in the answer callback.
     */
    private fun refreshSelectionStatus() {
        binding.ivExampleSelectStatus.setImageResource(R.drawable.icon_chinese_example_normal)
        binding.tvExampleSelectStatus.setTextColor(getColorById(R.color.color_7b828a))

        binding.ivAnalysisSelectStatus.setImageResource(R.drawable.icon_chinese_example_selected)
        binding.tvAnalysisSelectStatus.setTextColor(getColorById(R.color.color_464E59))

        binding.viewExamAnalysisLine.setBackgroundColor(getColorById(R.color.color_e4f0ff))

        setGone(binding.layoutTopLeft)
        setVisible(binding.layoutRight)
        setGone(binding.layoutAnalysisContent)
        setGone(binding.viewAnalysisTopShadow)

        setVisible(binding.tvBottomButton)
        // The button sets an event to true on the shared view model instead of navigating from
        // inside this fragment; only the last question offers the report.
        if (isLastQuestion) {
            binding.tvBottomButton.text = "查看报告"
            binding.tvBottomButton.setOnClickListener {
                activityViewModel.toRecordActivityEvent.value = true
            }
        } else {
            binding.tvBottomButton.text = "下一词"
            binding.tvBottomButton.setOnClickListener {
                activityViewModel.showNextQuestionEvent.value = true
            }
        }
    }

    /**
     * Only ivArrow is handled. Rotation 0 means the fold group has just been expanded, and 180
     * means it has been collapsed.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivArrow -> {
                if (binding.groupAnalysisFoldLayout.visibility == View.GONE) {
                    binding.ivArrow.rotation = 0f
                    setVisible(binding.groupAnalysisFoldLayout)
                } else {
                    binding.ivArrow.rotation = 180f
                    setGone(binding.groupAnalysisFoldLayout)
                }
            }
        }
    }

    /**
     * 高亮文本中两个选项的内容
     */
    private fun TextView.highlightOptionKeys(str: String) {
        // Highlights only when there are exactly two options; otherwise the TextView's text is
        // left untouched, not even set to str.
        val ops = item?.question_options
        when {
            ops?.size == 2 -> {
                val opOne = ops[0].key
                val opTwo = ops[1].key
                val spannableString = SpannableString(str)
                val color = Color.parseColor("#1880FD")
                // indexOf colours only the first occurrence of each key, e.g. keys "的" and "得" in
                // "的得的" colour positions 0 and 1 but not 2.
                str.indexOf(opOne).let {
                    if (it != -1) {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge
                        // uncoloured.
                        spannableString.setSpan(ForegroundColorSpan(color), it, it + opOne.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                str.indexOf(opTwo).let {
                    if (it != -1) {
                        spannableString.setSpan(ForegroundColorSpan(color), it, it + opTwo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                this.text = spannableString
            }
            else -> {}
        }
    }

    /**
     * 设置RecyclerView不可滚动
     */
    private fun RecyclerView.setRvNotScrolling(isHorizontal: Boolean = false) {
        // 设置布局管理器
        layoutManager = object : LinearLayoutManager(
            this@HighFrequencyChineseExerciseFragment.context,
            if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            false
        ) {
            // 禁用垂直滚动
            override fun canScrollVertically(): Boolean = false
        }

        // 关键配置项
        setHasFixedSize(true) // 内容高度不变，启用性能优化
        // Only canScrollVertically is overridden, so a horizontal list could still scroll
        // sideways. setHasFixedSize assumes that adapter changes never resize the RecyclerView
        // itself.
        isNestedScrollingEnabled = false // 禁用嵌套滚动（阻止事件传递给父级）
        isFocusable = false // 禁止获取焦点
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    companion object {
        /**
         * Stores the position and flag under the same keys that initView reads back.
         */
        fun newInstance(position: Int, isLastQuestion: Boolean): HighFrequencyChineseExerciseFragment {
            val fragment = HighFrequencyChineseExerciseFragment()
            val bundle = Bundle()
            bundle.putInt("questionPosition", position)
            bundle.putBoolean("isLastQuestion", isLastQuestion)
            fragment.arguments = bundle
            return fragment
        }
    }
}
