/*
 * Shows a small centered dialog whose only content is a time text passed in at creation, with a
 * close action bound through data binding. `newInstance` stores the text under "timeStr" in the
 * arguments. `initView` reads it back into the view, and `onStart` sizes and dims the window.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutNoLiveMianFeiPlayDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class NoLiveMianFeiPlayDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutNoLiveMianFeiPlayDialogFragmentBinding>() {

    companion object {
        fun newInstance(timeStr:String): NoLiveMianFeiPlayDialogFragment {
            val args = Bundle()
            val fragment = NoLiveMianFeiPlayDialogFragment()
            args.putString("timeStr",timeStr)
            fragment.setArguments(args)
            fragment.setStyle(
                    STYLE_NORMAL,
                    R.style.DownTopDialogTheme
            )
            fragment.setCancelable(true)
            return fragment
        }
    }

    /**
     * Holds the text read from the arguments; it stays empty when no text was supplied.
     */
    private var timeStr:String = ""

    inner class ClickHandler {

        fun onCloseClick() {
            dismiss()
        }

    }

    override fun layoutId(): Int = R.layout.layout_no_live_mian_fei_play_dialog_fragment

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())

        arguments?.let{
            // Falls back to an empty string when the key is missing, so the label is blanked
            // rather than left at its layout default.
            timeStr = it.getString("timeStr","")

            binding.timeTv.text = timeStr
        }
    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()
        var wlp = if (dialog?.window != null) dialog?.window!!.attributes else null

        if (null != wlp) {
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Unlike a bottom sheet, this dialog sits in the middle of the screen at full width,
            // with a 0.6 dim behind it.
            wlp.gravity = Gravity.CENTER
            wlp.dimAmount = 0.6f
            wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        if (null != dialog?.window) {
            dialog?.window!!.attributes = wlp
        }
    }
}
