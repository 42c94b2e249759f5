/*
 * Shows one recorded fill-in quick-exercise question, laid out by exercise type, together with the
 * correct answer text. initView reads the record bean from the shared event view model and the
 * titles from intent extras, then calls bindQuestionView once. bindQuestionView hides every
 * question layout and shows the right answer. It then fills the stem for type 2, or the fraction
 * and percent layouts for types 3 and 12, where the number and position of digit boxes come from
 * the answer string. Any exception during binding is caught and shown as a short toast.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityMathDataFastCalcInputRecordChildBinding
import com.valrelia.xtjonline.viewmodel.MathDataFastCalcChildInputRecordViewModel

class MathDataFastCalcInputRecordChildActivity : BaseVmActivity<MathDataFastCalcChildInputRecordViewModel, ActivityMathDataFastCalcInputRecordChildBinding>() {
    private var quickExerciseType = 0
    var fastExerciseRecordAdapterBean: FastExerciseRecordAdapterBean? = null
    private var questionTitle: String = ""
    override fun getViewBinding(inflater: LayoutInflater): ActivityMathDataFastCalcInputRecordChildBinding {
        return ActivityMathDataFastCalcInputRecordChildBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fastExerciseRecordAdapterBean = AppGlobals.getEventViewModel().fastExerciseRecordAdapterBean
        if (fastExerciseRecordAdapterBean == null) {
            // finish() does not stop initView; with a null bean the type falls back to 0, for
            // which bindQuestionView has no type branch.
            finish()
        }
        quickExerciseType = fastExerciseRecordAdapterBean?.quickExerciseType ?: 0
        questionTitle = intent.getStringExtra("questionTitle") ?: ""
        subBinding.include.title.text = intent.getStringExtra("title") ?: ""
        subBinding.tvQuestionTitle.text = questionTitle
        subBinding.include.backBtn.setOnClickListener { finish() }
        // 展示题目内容
        bindQuestionView()
    }

    private fun bindQuestionView() {
        // Unchecked content sizes, missing indices or a null hit by a !! read throw here and end
        // in the toast below; views already set before the throw keep their state.
        try {
            // 先隐藏所有题目控件
            setGone(subBinding.tvRightAnswer)
            setGone(subBinding.layoutQuestionTail)
            setGone(subBinding.layoutPercentToFraction)
            setGone(subBinding.layoutFractionToPercent)
            // The right answer row is hidden along with the others and then shown straight away,
            // so it is visible for every type.
            com.library.common.ext.setVisible(subBinding.tvRightAnswer)  // 正确答案
            subBinding.tvRightAnswer.text = fastExerciseRecordAdapterBean?.question_answer ?: ""
            when (quickExerciseType) {
                2 -> {
                    com.library.common.ext.setVisible(subBinding.layoutQuestionTail) // 题干
                    val content = fastExerciseRecordAdapterBean!!.question_content.content!!
                    // 包括2项
                    if (content.size == 2) {
                        // Reads the first item's text only when the content has exactly two items.
                        // The text must split on newline into exactly two lines, so "a\nb" gives
                        // the top line "a" and the second line "b"; any other split leaves both
                        // views with their old text.
                        val texts = fastExerciseRecordAdapterBean!!.question_content.content!![0].text.split("\n")
                        if (texts.size == 2) {
                            subBinding.tvQuestionTop.text = texts[0]
                            subBinding.tvQuestionPart2.text = texts[1]
                        }
                    }
                }
                3, 12 -> {
                    val content = fastExerciseRecordAdapterBean!!.question_content.content!!
                    val questionContent = content.first().text
                    // 答案位数（不含小数点）及最后一个小数点的位置
                    var count = fastExerciseRecordAdapterBean!!.question_answer.length
                    // count is the answer length less one if the answer holds a dot, and
                    // pointIndex ends at the index of the last dot. For "37.5", count is 3 and
                    // pointIndex is 2; for "0.25", count is 3 and pointIndex is 1; for "40", count
                    // is 2 and pointIndex stays -1.
                    var pointIndex = -1
                    fastExerciseRecordAdapterBean!!.question_answer.forEachIndexed { index, char ->
                        if (char == '.') {
                            pointIndex = index
                        }
                    }
                    if (pointIndex != -1) {
                        count--
                    }
                    // 题干文本为空时为分数转百分数
                    if (questionContent.isEmpty()) {
                        // Content item 0 holds [numerator, denominator], item 1 holds the equals
                        // text and the last item holds the percent text, so at least two items are
                        // needed.
                        com.library.common.ext.setVisible(subBinding.layoutFractionToPercent)
                        // 题目内容
                        val fractionToPercentContentList = fastExerciseRecordAdapterBean!!.question_content.content!!
                        val numberList = fractionToPercentContentList[0].content
                        // 分子分母
                        if (numberList?.size == 2) {
                            subBinding.tvFractionToPercentNumerator.text = numberList.first().text
                            subBinding.tvFractionToPercentDenominator.text = numberList[1].text
                        }
                        // 先全部隐藏
                        setGone(subBinding.layoutTvFractionToPercentFirstBlank)
                        // Every box and point view starts hidden, so only those matching this
                        // answer end up shown.
                        setGone(subBinding.viewFractionToPercentSecondBlankPoint)
                        setGone(subBinding.layoutTvFractionToPercentSecondBlank)
                        setGone(subBinding.viewFractionToPercentThirdBlankPoint)
                        setGone(subBinding.layoutTvFractionToPercentThirdBlank)
                        // 根据结果去控制小数点显示
                        when (pointIndex) {
                            // pointIndex 1 puts the point after the first box, as in "0.25"; 2
                            // puts it after the second box, as in "37.5"; any other index shows no
                            // point.
                            1 -> {  // 小数点在第2位
                                com.library.common.ext.setVisible(subBinding.viewFractionToPercentSecondBlankPoint)
                            }
                            2 -> {  // 小数点在第3位
                                com.library.common.ext.setVisible(subBinding.viewFractionToPercentThirdBlankPoint)
                            }
                        }
                        // 框框显示策略
                        if (count >= 1) {
                            // Boxes are shown in order for a count of 1, 2 or 3; for "40" only the
                            // first two show.
                            com.library.common.ext.setVisible(subBinding.layoutTvFractionToPercentFirstBlank)
                        }
                        if (count >= 2) {
                            com.library.common.ext.setVisible(subBinding.layoutTvFractionToPercentSecondBlank)
                        }
                        if (count == 3) {
                            com.library.common.ext.setVisible(subBinding.layoutTvFractionToPercentThirdBlank)
                        }
                        // 等号及百分号
                        subBinding.tvFractionToPercentEqual.text = fastExerciseRecordAdapterBean!!.question_content.content!![1].text
                        subBinding.tvFractionToPercentPercent.text = fastExerciseRecordAdapterBean!!.question_content.content!!.last().text
                    } else {
                        // 百分数转分数
                        com.library.common.ext.setVisible(subBinding.layoutPercentToFraction)
                        // The first item is the percent text, and the first sub-item of item 1 is
                        // the numerator, which is empty if item 1's content is null. The
                        // denominator boxes follow the same count and pointIndex rules as the
                        // branch above.
                        subBinding.tvPercentToFractionPercent.text = fastExerciseRecordAdapterBean!!.question_content.content!!.first().text
                        subBinding.tvPercentToFractionNumerator.text = fastExerciseRecordAdapterBean!!.question_content.content!![1].content?.first()?.text ?: ""

                        // 先全部隐藏
                        setGone(subBinding.tvPercentToFractionDenominatorFirst)
                        setGone(subBinding.viewPointPercentToFractionDenominatorFirst)
                        setGone(subBinding.tvPercentToFractionDenominatorSecond)
                        setGone(subBinding.viewPointPercentToFractionDenominatorSecond)
                        setGone(subBinding.tvPercentToFractionDenominatorThird)
                        // 计算结果，显示正确的小数点
                        when (pointIndex) {
                            1 -> {  // 小数点在第2位
                                com.library.common.ext.setVisible(subBinding.viewPointPercentToFractionDenominatorFirst)
                            }
                            2 -> {  // 小数点在第3位
                                com.library.common.ext.setVisible(subBinding.viewPointPercentToFractionDenominatorSecond)
                            }
                        }
                        // 框框显示策略
                        if (count >= 1) {
                            com.library.common.ext.setVisible(subBinding.tvPercentToFractionDenominatorFirst)
                        }
                        if (count >= 2) {
                            com.library.common.ext.setVisible(subBinding.tvPercentToFractionDenominatorSecond)
                        }
                        if (count == 3) {
                            com.library.common.ext.setVisible(subBinding.tvPercentToFractionDenominatorThird)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A short toast tells the user the question failed to load, and the page stays open.
            ToastUtils.showShort("题目加载异常~")
        }
    }


}
