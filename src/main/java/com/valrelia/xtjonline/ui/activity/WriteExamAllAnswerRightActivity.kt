/*
 * Result screen that reads clock-in days, exam name, score and right ratio from the launching
 * intent. Tapping share opens a share dialog fragment built from those values, and the close icon
 * finishes the activity.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.valrelia.xtjonline.databinding.ActivityWriteExamAllAnswerRightBinding
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteClockInShareDialogFragment
import com.valrelia.xtjonline.viewmodel.DataRankViewModel

class WriteExamAllAnswerRightActivity: BaseVmActivity<DataRankViewModel, ActivityWriteExamAllAnswerRightBinding>(), View.OnClickListener{

    /**
     * These defaults remain when the intent lacks the matching extra. Missing strings become ""
     * because of the elvis fallbacks in initView.
     */
    var score = 0f

    var totalDays = 0

    var examName = ""

    var kotlinRightRatio = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityWriteExamAllAnswerRightBinding = ActivityWriteExamAllAnswerRightBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()

    }

    override fun initView(savedInstanceState: Bundle?) {
        totalDays = intent.getIntExtra("totalClockInDays", 0)
        examName = intent.getStringExtra("examName") ?: ""
        score = intent.getFloatExtra("score", 0f)
        kotlinRightRatio = intent.getStringExtra("rightRatio") ?: ""

        //直接关闭界面
        subBinding.ivClose.setOnClickListener {
            finish()
        }

        subBinding.tvShare.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The when compares the clicked view by equality against the binding's share view, so only
        // that view triggers the dialog.
        when(view){
            subBinding.tvShare -> {
                // The fragment is shown with an empty tag.
                ExamWriteClockInShareDialogFragment.newInstance(totalDays, examName, score, kotlinRightRatio).show(supportFragmentManager, "")
            }
        }
    }
}
