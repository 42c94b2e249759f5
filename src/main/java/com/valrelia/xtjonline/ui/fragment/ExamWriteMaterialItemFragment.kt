/*
 * Renders one piece of exam material as HTML and restyles it when the shared writing view model
 * signals a font or background change. The material text comes from the arguments set in
 * newInstance. The view model is scoped to the host activity, so this fragment receives the same
 * change events and screen width as the activity and its other fragments.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getExamWriteTextSize
import com.valrelia.xtjonline.databinding.FragmentExamWriteMaterialItemBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.EmptyFragmentViewModel
import com.valrelia.xtjonline.viewmodel.ExamingWriteViewModel
import kotlin.jvm.JvmStatic

class ExamWriteMaterialItemFragment :
    BaseVmFragment<EmptyFragmentViewModel, FragmentExamWriteMaterialItemBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(materialContent: String): ExamWriteMaterialItemFragment {
            val fragment = ExamWriteMaterialItemFragment()
            val args = Bundle()
            args.putString("materialContent", materialContent)
            fragment.arguments = args
            return fragment
        }
    }

    private var materialContent: String = ""

    /**
     * activityViewModels returns the activity-scoped instance rather than creating one for this
     * fragment.
     */
    private val viewModelLazy = activityViewModels<ExamingWriteViewModel>()
    private val writeViewModel: ExamingWriteViewModel
        get() = viewModelLazy.value

    override fun initObserver() {
        // Each change event re-applies the current text size and secondary text colour.
        writeViewModel.changeQuestionFontOrBgEvent.observe(this) {
            binding.tvContent.setTextSize(getExamWriteTextSize())
            binding.tvContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        }
        super.initObserver()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExamWriteMaterialItemBinding =
        FragmentExamWriteMaterialItemBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // A missing argument becomes an empty string.
            materialContent = getString("materialContent") ?: ""

            // Rendering is skipped when no context is attached.
            context?.let {
                ExamWriteRichTextUtil.renderHtml(materialContent, it, writeViewModel.screenWidth, binding.tvContent)
            }
            // The style is applied after rendering, so the first display matches the current
            // settings even before any change event.
            binding.tvContent.setTextSize(getExamWriteTextSize())
            binding.tvContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())
        }
    }
}
