/*
 * Shows a centered, dimmed dialog whose single image is picked from the integer passed to
 * newInstance, with one click handler that closes it. newInstance stores the integer in the
 * arguments bundle, initView reads it back and loads the matching mipmap into binding.iv through
 * Coil, and onStart sizes and dims the window.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import coil.load
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSendJiFenTypeDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class SendJiFenTypeDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutSendJiFenTypeDialogFragmentBinding>() {

    companion object {
        /**
         * Arguments go in a Bundle rather than a constructor parameter so the value survives when
         * the system recreates the fragment, and the style is set here, before any dialog is
         * created.
         */
        fun newInstance(type: Int): SendJiFenTypeDialogFragment {
            val args = Bundle()
            val fragment = SendJiFenTypeDialogFragment()
            args.putInt("type", type)
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var type: Int = 0

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        // Only 180, 280, 380, 480 and 580 load an image; any other value, including a missing key
        // read back as 0, leaves binding.iv as the layout defines it.
        arguments?.let {
            type = it.getInt("type")
            when (type) {
                180 -> {
                    binding.iv.load(R.mipmap.send_ji_fen_one)
                }

                280 -> {
                    binding.iv.load(R.mipmap.send_ji_fen_two)
                }

                380 -> {
                    binding.iv.load(R.mipmap.send_ji_fen_three)
                }

                480 -> {
                    binding.iv.load(R.mipmap.send_ji_fen_four)
                }

                580 -> {
                    binding.iv.load(R.mipmap.send_ji_fen_five)
                }

                else -> {

                }
            }
        }
    }

    override fun initData() {

    }


    override fun layoutId(): Int {
        return R.layout.layout_send_ji_fen_type_dialog_fragment
    }

    override fun onStart() {
        // Window attributes are changed after super.onStart; if dialog or its window is null,
        // params is null and nothing changes, otherwise reassigning the attributes applies width,
        // gravity and dim together.
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            // FLAG_DIM_BEHIND is what makes dimAmount apply, so 0.6 darkens the content behind the
            // dialog to 60 percent.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    inner class ClickHandler {

        fun close() {
            dismiss()
        }

    }

}
