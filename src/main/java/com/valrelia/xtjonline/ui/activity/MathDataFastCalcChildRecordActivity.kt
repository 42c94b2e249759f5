/*
 * Displays one finished quick-exercise question from a practice record, read-only, with its
 * options and the user's chosen answer marked. initView takes the record bean from the shared
 * event view model and the titles from intent extras, sets up two non-scrolling lists, then calls
 * refreshQuestionView. refreshQuestionView relies on the bean and quickExerciseType fields that
 * initView has already filled. It picks which question widgets to show by the type number, then
 * builds a fresh options adapter each time it runs.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.AppGlobals
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.base.bean.WriteExamContent
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcRecordChildBinding
import com.valrelia.xtjonline.ui.adapter.RvMultiCompareQuestionAdapter
import com.valrelia.xtjonline.ui.adapter.RvMultiplierCharacteristicAdapter
import com.valrelia.xtjonline.viewmodel.MathDataFastCalcRecordChildViewModel

class MathDataFastCalcChildRecordActivity : BaseVmActivity<MathDataFastCalcRecordChildViewModel, ActivityMathDataFastCalcRecordChildBinding>() {
    /**
     * Selects the layout branch in refreshQuestionView; it stays 0 when no bean is available, and
     * 0 matches none of the branches.
     */
    private var quickExerciseType = 0
    var fastExerciseRecordAdapterBean: FastExerciseRecordAdapterBean? = null
    private var multiplierAdapter: RvMultiplierCharacteristicAdapter? = null
    private var compareAdapter: RvMultiCompareQuestionAdapter? = null
    private var questionTitle: String = ""
    /**
     * Backing list passed to the compare adapter when it is created; refreshQuestionView refills
     * this same instance in place instead of assigning a new list.
     */
    private val compareContents = arrayListOf<WriteExamContent>()

    override fun getViewBinding(inflater: LayoutInflater): ActivityMathDataFastCalcRecordChildBinding {
        return ActivityMathDataFastCalcRecordChildBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fastExerciseRecordAdapterBean = AppGlobals.getEventViewModel().fastExerciseRecordAdapterBean
        if (fastExerciseRecordAdapterBean == null) {
            // finish() does not return from initView, so the rest of the setup still runs; with a
            // null bean the type is 0 and the options block is skipped by its null check.
            finish()
        }
        quickExerciseType = fastExerciseRecordAdapterBean?.quickExerciseType ?: 0
        questionTitle = intent.getStringExtra("questionTitle") ?: ""
        subBinding.include.title.text = intent.getStringExtra("title") ?: ""
        subBinding.tvQuestionTitle.text = questionTitle
        subBinding.include.backBtn.setOnClickListener { finish() }

        // 配置题目选项控件
        val recyclerView = subBinding.rvAnswers
        setupRecyclerView(recyclerView)

        // 配置分数比较控件
        val rvMultiFractionCompare = subBinding.rvMultiFractionCompare
        setupRecyclerView(rvMultiFractionCompare, true)
        compareAdapter = RvMultiCompareQuestionAdapter(compareContents)
        subBinding.rvMultiFractionCompare.adapter = compareAdapter

        refreshQuestionView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, isHorizontal: Boolean = false) {
        // Vertical scrolling is switched off for both orientations so each list lays out fully
        // inside the page; horizontal scrolling is not overridden and still works for the
        // horizontal list.
        val linearLayoutManager = object : LinearLayoutManager(
            this, if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false
        ) {
            override fun canScrollVertically(): Boolean {
                return false // 禁止滚动
            }
        }
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.isFocusable = false   // 禁用焦点
        // 设置动画：禁用更新动画
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun refreshQuestionView() {
        // 重置已填写的答案
        if (quickExerciseType == 15
            || quickExerciseType == 4) {
            // Types 15 and 4 show a comparison status, which is reset to a grey "?" before each
            // fill so no earlier mark remains.
            subBinding.tvTwoFractionCompareStatus.text = "?"
            subBinding.tvTwoFractionCompareStatus.setTextColor(getColorById(R.color.color_b9bcc0))
        }
        // 默认隐藏题目文本及多组分数控件，然后根据题目类型特殊处理
        setGone(subBinding.tvQuestion)
        setGone(subBinding.rvMultiFractionCompare)

        // 根据题目类型设置不同的题目内容
        when (quickExerciseType) {
            // 单文本视图控件赋值、刷新
            1, 10, 11, 13, 14 -> {
                com.library.common.ext.setVisible(subBinding.tvQuestion)
                subBinding.tvQuestion.text = fastExerciseRecordAdapterBean!!.question_content.text
            }
            // 两个真分数(大小比较)
            15, 4 -> {
                com.library.common.ext.setVisible(subBinding.layoutTwoFraction)  // 分数内容
                // Expects three items with the two fractions at positions 0 and 2; the middle item
                // is not read here. Each fraction is read as [numerator, denominator], and a
                // fraction of any other size leaves its text views unchanged.
                val content = fastExerciseRecordAdapterBean!!.question_content.content!!
                // 两个真分数对比（数据共3项）
                if (content.size == 3) {
                    // 取第一个分数
                    val firstFraction = content.first().content
                    if (firstFraction?.size == 2) {
                        subBinding.tvFirstNumerator.text = firstFraction.first().text
                        subBinding.tvFirstDenominator.text = firstFraction[1].text
                    }
                    // 取第二个分数
                    val secondFraction = content[2].content
                    if (secondFraction?.size == 2) {
                        subBinding.tvSecondNumerator.text = secondFraction.first().text
                        subBinding.tvSecondDenominator.text = secondFraction[1].text
                    }
                }
            }
            // 多组分数比较
            16 -> {
                com.library.common.ext.setVisible(subBinding.rvMultiFractionCompare)  // 多组分数对比
                // 题目内容数据
                compareContents.clear()
                // The adapter is notified only when new items were added.
                fastExerciseRecordAdapterBean!!.question_content.content?.let {
                    if (it.isNotEmpty()) {
                        compareContents.addAll(it)
                        // 更新Adapter
                        compareAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        Log.d("xxxxxx", fastExerciseRecordAdapterBean.toDisplayString())

        if (fastExerciseRecordAdapterBean?.question_options != null) {
            /// 配置控件选项数据
            val selectedPosition = fastExerciseRecordAdapterBean!!.question_options?.indexOfFirst { optionItem ->
                optionItem.key == fastExerciseRecordAdapterBean!!.userAnswer
            } ?: 0
            // indexOfFirst gives the position of the option whose key equals userAnswer, so keys
            // A, B, C with answer B give 1, and no match gives -1. The ?: 0 fallback applies only
            // if the options list is null. Each call replaces the previous adapter with a new one.
            multiplierAdapter = RvMultiplierCharacteristicAdapter(
                fastExerciseRecordAdapterBean!!.question_options!!, fastExerciseRecordAdapterBean!!.question_answer, quickExerciseType
            )
            // 设置已填写的答案
            multiplierAdapter?.selectedPosition = selectedPosition
            subBinding.rvAnswers.adapter = multiplierAdapter
        }
    }

}
