/*
 * Shows the detail of one answered practice question: its text, its options with the user's choice
 * marked, the correct answer and explanation. Type 40 then gets an English example block; every
 * other type gets a Chinese confusion block. The question comes from a bean held on the app-wide
 * event view model, while the intent supplies only the title and type. highlightOptionKeys reads
 * that same bean, so it acts only after initView has stored it.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.AppGlobals
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding
import com.valrelia.xtjonline.ui.adapter.RvMultiplierCharacteristicAdapter
import com.valrelia.xtjonline.viewmodel.HighFrequencyChineseExerciseQuestionRecordDetailViewModel

class HighFrequencyChineseExerciseQuestionRecordDetailActivity :
    BaseVmActivity<HighFrequencyChineseExerciseQuestionRecordDetailViewModel, ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding>() {

    /**
     * Set in initView from the shared event view model. When it is null, the screen finishes and
     * every block that reads it is skipped.
     */
    var fastExerciseRecordAdapterBean: FastExerciseRecordAdapterBean? = null
    var exerciseType: Int = 0


    override fun getViewBinding(inflater: LayoutInflater): ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding {
        return ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fastExerciseRecordAdapterBean = AppGlobals.getEventViewModel().fastExerciseRecordAdapterBean
            ?: kotlin.run {
                finish()
                null
            }
        subBinding.apply {
            include.title.text = intent.getStringExtra("title") ?: ""
            exerciseType = intent.getIntExtra("exerciseType", 0)
            include.backBtn.setOnClickListener {
                finish()
            }
            fastExerciseRecordAdapterBean?.also { mFastExerciseRecordAdapterBean ->
                tvQuestionContent.text = mFastExerciseRecordAdapterBean.question_content.text
                rvAnswers.apply { setupRecyclerView(this, false) }
                mFastExerciseRecordAdapterBean.question_options?.also { question_options ->
                    val rvMultiplierCharacteristicAdapter = RvMultiplierCharacteristicAdapter(
                        question_options, mFastExerciseRecordAdapterBean.question_answer,
                        exerciseType
                    )
                    // The user's answer is matched by option key. With no match, indexOfFirst
                    // returns -1 and no option is preselected.
                    val posions =
                        question_options.indexOfFirst { it.key == mFastExerciseRecordAdapterBean.userAnswer }
                    if (posions != -1) {
                        rvMultiplierCharacteristicAdapter.selectPosition(posions)
                    }
                    rvAnswers.adapter = rvMultiplierCharacteristicAdapter
                }
                tvLayoutRightRightAnswer.text =
                    mFastExerciseRecordAdapterBean.question_answer

                tvLayoutRightInterpretation.text =  mFastExerciseRecordAdapterBean.words?.explain//解析

                // Type 40 fills the example sentence and shows the English group; any other type
                // fills three highlighted texts and shows the Chinese group. Each branch hides the
                // other group, so only one is visible.
                if (exerciseType == 40) {
                    //测试题-英文隐藏易混淆 使用英文布局
                    tvLayoutRightEnglishSentence.text =  mFastExerciseRecordAdapterBean.words?.example//解析例句
                    com.library.common.ext.setVisible(groupEnglishLayoutRightBottom)
                    setGone(groupChineseLayoutRightBottom)
                } else {
                    //测试题-中文才显示易混淆 使用中文布局
                    //易混淆中(A、B)
                    highlightOptionKeys(
                        tvLayoutRightEasyMixPhraseInterpretation,
                        mFastExerciseRecordAdapterBean.words?.confusion_explain ?: ""
                    )
                    //解析
                    highlightOptionKeys(
                        tvLayoutRightAnalyze,
                        mFastExerciseRecordAdapterBean.words?.analyse ?: ""
                    )
                    //易混淆例句
                    highlightOptionKeys(
                        tvLayoutRightEasilyMixSentence,
                        mFastExerciseRecordAdapterBean.words?.confusion_example ?: ""
                    )
                    com.library.common.ext.setVisible(groupChineseLayoutRightBottom)
                    setGone(groupEnglishLayoutRightBottom)
                }


            }

        }
    }


    fun setupRecyclerView(view: RecyclerView, stacked: Boolean = false) {
        view.run {
            // stacked selects a horizontal list; the default is vertical. The layout manager
            // reports that it cannot scroll vertically, so the list does not scroll on its own.
            layoutManager =
                object : LinearLayoutManager(
                    this@HighFrequencyChineseExerciseQuestionRecordDetailActivity,
                    if (stacked) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                    false
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // With change animations off, a changed item is redrawn without the default change
            // animation.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }


    /**
     * Colors the first occurrence of each of the two option keys in content. It acts only when the
     * bean has exactly two options; otherwise view.text is not set and keeps its previous text.
     * For example, content "A比B更正式" with keys "A" and "B" gets spans over 0–1 and 2–3.
     */
    fun highlightOptionKeys(view: TextView, content: String) {
        val question_options =
            fastExerciseRecordAdapterBean?.question_options?.takeIf { it.size == 2 }
        if (question_options != null) {
            val english_default_key = question_options[0].key
            val english_target_key = question_options[1].key
            val spannableString = SpannableString(content)
            val targetColor = Color.parseColor("#1880FD")
            // 查找第一个选项 key 的位置并设置颜色
            val startIndex = content.indexOf(english_default_key)
            // A key missing from content gets no span. A key that appears several times is colored
            // only at its first occurrence.
            if (startIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(targetColor),
                    startIndex,
                    startIndex + english_default_key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 查找第二个选项 key 的位置并设置颜色
            val endIndex = content.indexOf(english_target_key)
            if (endIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(targetColor),
                    endIndex,
                    endIndex + english_target_key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.text = spannableString
        }
    }

}
