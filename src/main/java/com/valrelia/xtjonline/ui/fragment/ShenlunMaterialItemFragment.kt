/*
 * Shows one piece of exam material as rich text and restyles it when the activity-scoped exam view
 * model signals a font or background change. The factory stores the HTML in the arguments Bundle,
 * initView reads it back, renders it at the shared screen width and then applies text size and
 * color. initObserver re-applies the same styling on each event.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getExamWriteTextSize
import com.valrelia.xtjonline.databinding.FragmentShenlunMaterialItemBinding
import com.valrelia.xtjonline.utils.ExamWriteRichTextUtil
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.viewmodel.EmptyFragmentViewModel
import com.valrelia.xtjonline.viewmodel.ShenLunExamActivityViewModel

class ShenlunMaterialItemFragment() :
    BaseVmFragment<EmptyFragmentViewModel, FragmentShenlunMaterialItemBinding>() {

    /**
     * Scoped to the host activity, so every material fragment shares one instance, its restyle
     * event and its screen width.
     */
    private val shenLunViewModel by activityViewModels<ShenLunExamActivityViewModel>()

    /**
     * Stays empty when there are no arguments or the key is missing.
     */
    var materialContent: String = ""
    override fun  initObserver() {
        // The Boolean value is ignored; any emission triggers restyling.
        shenLunViewModel.changeQuestionFontOrBgEvent.observe(this, Observer<Boolean> { _ ->
            applyTextStyle()
        })
        super.initObserver()
    }
    private fun applyTextStyle() {
        binding.tvContent.textSize = getExamWriteTextSize()
        binding.tvContent.setTextColor(ExamWriteUtil.getSecondaryTextColor())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShenlunMaterialItemBinding {
        return FragmentShenlunMaterialItemBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            materialContent = it.getString("materialContent") ?: ""
            // Rendering is skipped without a context, but styling still runs.
            context?.let { ctx ->
                ExamWriteRichTextUtil.renderHtml(materialContent, ctx, shenLunViewModel.screenWidth, binding.tvContent)
            }
            // Without arguments, neither rendering nor styling happens.
            applyTextStyle()
        }
    }

    companion object {
        /**
         * 用于在Java中通过类名直接调用
         */
        @JvmStatic
        fun newInstance(materialContent: String): ShenlunMaterialItemFragment {
            return ShenlunMaterialItemFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initView.
                    putString("materialContent", materialContent)
                }
            }
        }
    }
}
