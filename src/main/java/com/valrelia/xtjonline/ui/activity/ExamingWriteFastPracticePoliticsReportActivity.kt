/*
 * Shows the score report after a fast-practice round: it turns the right-answer count and
 * per-question right/wrong flags from the launching Intent into a star image and rating text. It
 * also builds a five-column answer card from those flags. Tapping a card cell or "watch analysis"
 * ends the screen with RESULT_OK and a "questionIndex" extra, so the caller can jump to that
 * question. "Start new group" opens a fresh practice screen for the same exerciseType and closes
 * this report instead of returning a result.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteFastPoliticsReportBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteFastPracticePoliticsReportAnswerCardAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamingWriteFastPracticePoliticsViewModel

class ExamingWriteFastPracticePoliticsReportActivity : BaseVmActivity<ExamingWriteFastPracticePoliticsViewModel, ActivityExamWriteFastPoliticsReportBinding>() {
    /**
     * Stays null when the flag array is missing or empty, because no answer card is built then.
     */
    private var answerCardAdapter: RvExamWriteFastPracticePoliticsReportAnswerCardAdapter?=null

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteFastPoliticsReportBinding =
        ActivityExamWriteFastPoliticsReportBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "刷题报告"

        subBinding.include.backBtn.setOnClickListener {
            onBackClicked(it)
        }

        mViewModel.apply {
            exerciseType = intent.getIntExtra("exerciseType", 0)
            exerciseIndex = intent.getIntExtra("exerciseIndex", 0)

            val rightCount = intent.getIntExtra("rightAnswers", 0)
            val questionRightStatusArray = intent.getBooleanArrayExtra("questionRightStatus")

            // The ratio is the right-answer count over the number of flags, and the divisor falls
            // back to 1 when the array is absent. For example, 7 right of 10 gives 0.7, which
            // lands in the two-star branch.
            val rate = rightCount * 1.0 / (questionRightStatusArray?.size ?: 1)
            // Bands are 0 to 0.33 for zero stars, up to 0.66 for one star, below 1.0 for two
            // stars, and exactly 1.0 for three stars. A ratio above 1.0 matches no branch, so the
            // layout's default image and text stay.
            if (rate <= 0.33) {
                subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_zero)
                subBinding.tvEvaluate.text = "待提高"
            } else if (rate <= 0.66) {
                subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_one)
                subBinding.tvEvaluate.text = "再接再厉"
            } else if (rate < 1.0) {
                subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_two)
                subBinding.tvEvaluate.text = "再接再厉"
            } else if (rate == 1.0) {
                subBinding.ivStars.setImageResource(R.drawable.icon_starts_three_three)
                subBinding.tvEvaluate.text = "全对，太棒啦"
            }

            subBinding.rvAnswerCard.setHasFixedSize(true)
            subBinding.rvAnswerCard.isNestedScrollingEnabled = false

            // The grid is only set up when at least one flag exists. With no flags the card stays
            // empty and only the two buttons work.
            if (questionRightStatusArray?.isNotEmpty() == true) {
                answerCardAdapter = RvExamWriteFastPracticePoliticsReportAnswerCardAdapter(questionRightStatusArray)
                subBinding.rvAnswerCard.layoutManager =
                    GridLayoutManager(subBinding.rvAnswerCard.context, 5, RecyclerView.VERTICAL, false)
                subBinding.rvAnswerCard.adapter = answerCardAdapter
                answerCardAdapter?.onItemClickListener = object : IntResultCallback{
                    override fun onIntResult(result: Int) {
                        // The adapter reports the tapped cell's position, which is sent back as
                        // the question index.
                        finishWithQuestionIndex(result)
                    }
                }
            }

            subBinding.tvWatchAnalysis.setOnClickListener{
                onWatchAnalysisClicked(it)
            }

            subBinding.tvStartNewGroup.setOnClickListener{
                onStartNewGroupClicked(it)
            }
        }
    }

    private fun onStartNewGroupClicked(view: View) {
        // Only exerciseType is forwarded. The report is finished so the back button skips it.
        val intent = Intent(this, ExamingWriteFastPracticePoliticsActivity::class.java)
        intent.putExtra("exerciseType", mViewModel.exerciseType)
        startActivity(intent)
        finish()
    }

    private fun onWatchAnalysisClicked(view: View) {
        // Analysis always starts from the first question.
        finishWithQuestionIndex(0)
    }

    /**
     * Sets the result before calling finish so the caller receives the chosen index with
     * RESULT_OK.
     */
    fun finishWithQuestionIndex(index: Int) {
        val intent = Intent()
        intent.putExtra("questionIndex", index)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
