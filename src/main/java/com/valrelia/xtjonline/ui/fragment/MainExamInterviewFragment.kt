/*
 * Shows the interview tab page. Tapping the intro layout opens a confirmation dialog, and
 * confirming it opens the AI interview mini program through WxMiniProgramShare.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.FragmentExamMainInterviewBinding
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.MainExamInterviewViewModel

class MainExamInterviewFragment : BaseVmFragment<MainExamInterviewViewModel, FragmentExamMainInterviewBinding>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MainExamInterviewFragment {
            val args = Bundle()
            val fragment = MainExamInterviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExamMainInterviewBinding {
        return FragmentExamMainInterviewBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutIntroInterview.setOnClickListener {
            showSureDialog()
        }
    }
    /**
     * Creates the dialog with its message, shows it in this fragment's child fragment manager,
     * then attaches SureClickListener as the confirm handler.
     */
    fun showSureDialog() {
        NormalMessageDialogFragment.Factory.create("您即将前往“面试AI”小程序").apply {
            show(this@MainExamInterviewFragment.childFragmentManager, "")
            // This assignment comes after show(). A DialogFragment's show commits a transaction
            // rather than displaying at once, so the dialog appears only after this returns.
            onClickSureListener = SureClickListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * A nested class rather than an inner one, so it holds no reference to the fragment. Its only
     * work is the static call in onSureClick.
     */
    class SureClickListener : NormalMessageDialogFragment.OnSureClickListener {
        override fun onSureClick() {
            //跳转面试AI小程序
            WxMiniProgramShare.openAiInterviewHome()
        }
    }
}
