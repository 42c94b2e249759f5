/*
 * Shows an empty layout with no bound data and no click handling. On setup it switches the host
 * window to pan mode for the soft keyboard. newInstance stores the question position as an
 * argument that this class does not read.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentLayoutWriteExamingQuestionEmptyBinding
import com.valrelia.xtjonline.viewmodel.ExamingQuestionViewModel

class WriteExamingQuestionEmptyFragment : BaseVmFragment<ExamingQuestionViewModel, FragmentLayoutWriteExamingQuestionEmptyBinding>(), View.OnClickListener {

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentLayoutWriteExamingQuestionEmptyBinding {
        // Inflated with no parent.
        return FragmentLayoutWriteExamingQuestionEmptyBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This changes the whole activity window, so it stays in effect after this page is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    /**
     * No view registers this listener, so there are no clicks to handle.
     */
    override fun onClick(v: View?) {}
    companion object {
        fun newInstance(questionPosition: Int): WriteExamingQuestionEmptyFragment {
            val fragment = WriteExamingQuestionEmptyFragment()
            fragment.arguments = Bundle().apply {
                // Saved under the key "questionPosition".
                putInt("questionPosition", questionPosition)
            }
            return fragment
        }
    }
}
