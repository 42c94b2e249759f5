/*
 * Lets the user rate a teacher with a RatingBar and a text comment, then submits both through
 * TeacherDetailsViewModel and returns an OK result to the caller. The rating listener stores the
 * star value in mViewModel.score. The text watcher updates a length counter. Both restyle the
 * submit view between an active look and a greyed look. onClick checks the score and the comment
 * again before calling commitComment, so the styling is only a hint. When commentResult emits, the
 * activity finishes with isCommit set to true.
 */
package com.valrelia.xtjonline.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.presentation.activity.BaseVmActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityTeacherEvaluateBinding
import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel

class TeacherEvaluateActivity :
    BaseVmActivity<TeacherDetailsViewModel, ActivityTeacherEvaluateBinding>(), View.OnClickListener {

    /**
     * Stays empty if the launching intent carries no teacherId extra, and is then sent as an empty
     * string along with the comment.
     */
    private var teacherId = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityTeacherEvaluateBinding {
        return ActivityTeacherEvaluateBinding.inflate(inflater)
    }

    override fun initListener() {
        subBinding.titleBinding.ivBack.setOnClickListener(this)
        subBinding.submitText.setOnClickListener(this)
        subBinding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Counts the characters of the whole text, e.g. 15 characters shows 15/120; the
                // 120 is a fixed label in this code.
                val sLength = s.toString().length
                subBinding.scoreText.text = "$sLength/120"
                // score holds the RatingBar value, so score * 10 > 0 is true for any nonzero
                // rating. The button looks active only when there is both a rating and at least
                // one character.
                if (mViewModel.score * 10 > 0) {
                    if (sLength > 0) {
                        subBinding.submitText.setBackgroundResource(R.drawable.shape_button)
                        subBinding.submitText.setTextColor(
                            ContextCompat.getColor(
                                this@TeacherEvaluateActivity,
                                R.color.white
                            )
                        )
                    } else {
                        subBinding.submitText.setBackgroundResource(R.drawable.shape_eeeeee_7)
                        subBinding.submitText.setTextColor(
                            ContextCompat.getColor(
                                this@TeacherEvaluateActivity,
                                R.color.xwzColorTextGray20
                            )
                        )
                    }
                } else {
                    subBinding.submitText.setBackgroundResource(R.drawable.shape_eeeeee_7)
                    subBinding.submitText.setTextColor(
                        ContextCompat.getColor(
                            this@TeacherEvaluateActivity,
                            R.color.xwzColorTextGray20
                        )
                    )
                }
            }
        })

        subBinding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { bar, rating, _ ->
                mViewModel.score = rating
                if (rating > 0) {
                    subBinding.submitText.setBackgroundResource(R.drawable.shape_button)
                    subBinding.submitText.setTextColor(
                        ContextCompat.getColor(
                            this@TeacherEvaluateActivity,
                            R.color.white
                        )
                    )
                } else {
                    subBinding.submitText.setBackgroundResource(R.drawable.shape_eeeeee_7)
                    subBinding.submitText.setTextColor(
                        ContextCompat.getColor(
                            this@TeacherEvaluateActivity,
                            R.color.xwzColorTextGray20
                        )
                    )
                }
                // Reports the rating change to the analytics helper as a click on the bar.
                SensorsDataAutoTrackHelper.trackViewOnClick(bar)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.viewModel = mViewModel
        subBinding.titleBinding.tvTitle.text = "评价"

        // A missing extra leaves teacherId at its default instead of clearing it.
        intent.getStringExtra("teacherId")?.let {
            teacherId = it
        }
    }

    override fun initObserver() {
        // Any emission counts as success, because the value is not inspected. The caller receives
        // RESULT_OK with isCommit set to true.
        mViewModel.commentResult.observe(this) {
            val intent = Intent()
            intent.putExtra("isCommit", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.evaluate_submit_text -> {
                // The rating is checked first and the comment second, so a user missing both sees
                // only the rating prompt.
                if (mViewModel.score * 10 > 0) {
                    // Reads the comment from the view model, which initView hands to the binding,
                    // not from the input view directly.
                    if (mViewModel.comment.isNotEmpty()) {
                        // The score is sent as an integer ten times the rating, e.g. 3.5 stars
                        // becomes 35 and 4 becomes 40; toInt drops any fraction left over.
                        mViewModel.commitComment(
                            mViewModel.comment,
                            (mViewModel.score * 10).toInt(),
                            teacherId
                        )
                    } else {
                        ToastUtils.showShort("请输入评价内容")
                    }
                } else {
                    ToastUtils.showShort("请对老师评分")
                }
            }
        }
        // Runs for every click, including one whose id matches neither branch or a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
