/*
 * Shows a bottom sheet for choosing among three video quality levels, coded 100 for 标清, 101 for 高清
 * and 102 for 超清. The code passed to newInstance marks the current level in the highlight color
 * when initView runs. Tapping a level publishes its code on articulationEvent of the app-wide
 * event view model, recolors the rows and closes the sheet. The caller learns the choice only from
 * that event, because this fragment keeps no result of its own.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutChangeArticulationDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

/**
 * <p>文件描述：更换清晰度弹框</p>
 */
class ChangeArticulationDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutChangeArticulationDialogFragmentBinding>() {

    /**
     * The current quality code. It stays 0 when no type argument exists, and 0 matches none of the
     * three levels.
     */
    private var type = 0

    companion object {
        fun newInstance(type: Int): ChangeArticulationDialogFragment {
            val fragment = ChangeArticulationDialogFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        // 标清
        fun onBiaoQingClick() {
            AppGlobals.getEventViewModel().articulationEvent.value = 100

            // Because dismiss follows the recolor directly, the new highlight shows at most until
            // the sheet closes.
            highlightSelected(binding.biaoQingTv)
            dismiss()
        }

        // 超清
        fun onChaoQingClick() {
            // 超清 maps to 102 and 高清 to 101, so the order of the handlers here does not follow the
            // order of the codes.
            AppGlobals.getEventViewModel().articulationEvent.value = 102
            highlightSelected(binding.chaoQingTv)
            dismiss()
        }

        // 高清
        fun onGaoQingClick() {
            AppGlobals.getEventViewModel().articulationEvent.value = 101
            highlightSelected(binding.gaoQingTv)
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())
        val arguments = arguments
        if (arguments != null) {
            // getInt without a default returns 0 for a missing key. That falls into the else
            // branch and leaves every row in its default color.
            type = arguments.getInt("type")
        }
        when(type) {
            100 -> highlightSelected(binding.biaoQingTv)
            101 -> highlightSelected(binding.gaoQingTv)
            102 -> highlightSelected(binding.chaoQingTv)
            else -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams?
        val dialog = dialog
        val window = dialog?.window
        params = window?.attributes
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Anchored to the bottom edge at full width and content height.
            params.gravity = Gravity.BOTTOM

            params.dimAmount = 0.6f

            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = params

    }

    override fun initListener() {
    }

    /**
     * Resets all three rows to color_272727 before painting the target color_126EFD, so exactly
     * one row ends up highlighted whatever was highlighted before.
     */
    private fun highlightSelected(target: TextView) {
        binding.biaoQingTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_272727))
        binding.gaoQingTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_272727))
        binding.chaoQingTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_272727))
        target.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_126EFD))
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_change_articulation_dialog_fragment
    }
}
