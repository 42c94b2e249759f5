/*
 * Reacts to page selection in ExamingWriteActivity and ignores positions outside questions. For a
 * valid page it updates the view model position and may show a section-start hint. It also
 * refreshes the collect star, doodle, type and page labels. It credits elapsed time to the
 * previously timed question, calls switchDarkMode, and decides whether the bottom submit bar is
 * visible. The callback reads and writes the activity's fields and subBinding directly, so it
 * shares their state.
 */
package com.valrelia.xtjonline.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.library.common.base.bean.WriteExamingBeanPaperQuestion
import com.library.common.ext.isEnableStylusPen
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.ImageUtils

/**
 * 试题页面改变回调
 */
class QuestionPageChangeCallback(
    private val questions: List<WriteExamingBeanPaperQuestion>,
    private val activity: ExamingWriteActivity
) : ViewPager2.OnPageChangeCallback() {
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

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position in questions.indices) {
            activity.mViewModel.setCurrentQuestionPosition(position)
            // The hint appears only when structStartIndexes is non-null and non-empty, there are
            // more than 15 fragments, and the position is a section start. The position's place in
            // that list selects the title and description. For example, indexes [0, 12, 30] with
            // position 12 give typeIndex 1. The bounds check skips the hint if either text list is
            // shorter.
            activity.structStartIndexes?.let { indexes ->
                if (indexes.isNotEmpty() && activity.fragments.size > 15 && indexes.contains(
                        position
                    )
                ) {
                    val typeIndex = indexes.indexOf(position)
                    if (typeIndex >= 0 && typeIndex < activity.structTitles.size && typeIndex < activity.structDescs.size) {
                        activity.subBinding.layoutStructStartHint.setVisible()
                        val url = "https://static.example/swimming-ring/touch-new.gif"
                        ImageUtils.loadGif(url, activity.subBinding.ivStructStartHintClose)
                        activity.subBinding.tvStructStartHintType.text = activity.structTitles[typeIndex]
                        activity.subBinding.tvStructStartHintDesc.text = activity.structDescs[typeIndex]
                    }
                }
            }
            if (questions[position].is_collected == 1) {
                activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_selected)
            } else {
                activity.subBinding.ivStartCollect.setImageResource(R.drawable.icon_examing_write_star_normal)
            }
            // The doodle is cleared only when the stylus pen is not enabled. The scroll listeners
            // are reset in either case.
            if (!isEnableStylusPen()) {
                activity.subBinding.doodleView.clear()
            }
            activity.resetDoodleScrollListeners()
            activity.subBinding.tvQuestionType.text =
                questions[position].question_type_str
            activity.subBinding.tvNowPage.text = (position + 1).toString()
            // elapsedSeconds holds the index of the question being timed. When the page changes,
            // whole seconds since startTimeMillis are credited to that index. For example, 13,700
            // − 10,000 ms becomes 3 seconds. Timing then restarts for the new position.
            if (activity.elapsedSeconds != position) {
                val endTime = System.currentTimeMillis()
                val costSeconds = (endTime - activity.startTimeMillis) / 1000
                activity.mViewModel.updateSingleQuestionDuringSeconds(activity.elapsedSeconds, costSeconds.toInt())
                activity.startTimeMillis = System.currentTimeMillis()
                activity.elapsedSeconds = position
            }
            // When darkMode is set, switchDarkMode is called with screenClick false and the flag
            // is cleared. Otherwise the call uses screenClick true and the flag is left unchanged.
            if (activity.darkMode) {
                activity.switchDarkMode(screenClick = false, questionPageChange = true)
                activity.darkMode = false
            } else {
                activity.switchDarkMode(screenClick = true, questionPageChange = true)
            }
            val layoutSubmitBottom = activity.subBinding.layoutSubmitBottom
            // Report analysis always hides the submit bar.
            if (activity.mViewModel.isReportAnalysis) { // 报告中
                layoutSubmitBottom.setGone()
            } else {
                // The bar can show only on the last page of a paper with more than one question,
                // and never when that last question's type is 9, 10, 7, 5 or 6. A single-question
                // paper never shows it from this callback.
                if (questions.size > 1) {
                    if (position == questions.size - 1) {
                        if (questions[position].question_type == 9 || questions[position].question_type == 10 || questions[position].question_type == 7 || questions[position].question_type == 5 || questions[position].question_type == 6) {
                            layoutSubmitBottom.setGone()
                        } else {
                            layoutSubmitBottom.setVisible()
                        }
                    } else {
                        layoutSubmitBottom.setGone()
                    }
                } else {
                    layoutSubmitBottom.setGone()
                }
            }
        }
    }
}
