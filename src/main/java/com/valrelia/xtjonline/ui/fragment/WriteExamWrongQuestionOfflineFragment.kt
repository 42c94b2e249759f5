/*
 * Shows an offline placeholder for the written-exam wrong-question list. Tapping either the
 * empty-state text or the empty-state image opens a confirmation dialog. Confirming opens the
 * mistake collection page through WxMiniProgramShare.openPage.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.valrelia.xtjonline.databinding.LayoutFragmentExamWriteWrongQuestionOfflineBinding
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.FragmentExamWriteWrongQuestionOfflineViewModel

@StabilityInferred(parameters = 1)
class WriteExamWrongQuestionOfflineFragment :
    BaseVmFragment<FragmentExamWriteWrongQuestionOfflineViewModel, LayoutFragmentExamWriteWrongQuestionOfflineBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): WriteExamWrongQuestionOfflineFragment {
            return WriteExamWrongQuestionOfflineFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): LayoutFragmentExamWriteWrongQuestionOfflineBinding {
        // The view is inflated against the container without being attached, so its layout params
        // come from the parent while the fragment manager adds the view itself.
        return LayoutFragmentExamWriteWrongQuestionOfflineBinding.inflate(
            inflater, container, false
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.emptyTv.setOnClickListener {
            showMiniProgramDialog()
        }
        binding.emptyIv.setOnClickListener {
            showMiniProgramDialog()
        }
    }

    fun showMiniProgramDialog() {
        val dialog = NormalMessageDialogFragment.create("您即将前往“笔试AI”小程序")
        dialog.show(childFragmentManager, "")
        // Only onSureClick opens the page, and the page path is fixed; nothing from this
        // fragment's state is passed along.
        dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                WxMiniProgramShare.openPage("userCenter/myMistake/mistakeGather/mistakeGather")
            }
        }
    }

    fun clearState() {
    }
}
