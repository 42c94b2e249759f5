/*
 * Centered, dimmed notice dialog with one handler that closes it; it takes no parameters and loads
 * nothing beyond its layout. newInstance sets the style and cancelable flag, initView binds the
 * click handler to the layout, and onStart sizes the window to full width and wrapped height.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShoppingJiFenNoEnoughDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class ShoppingJiFenNoEnoughDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutShoppingJiFenNoEnoughDialogFragmentBinding>() {

    companion object {
        fun newInstance(): ShoppingJiFenNoEnoughDialogFragment {
            val args = Bundle()
            val fragment = ShoppingJiFenNoEnoughDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click variable has to be set here before any bound tap can reach close.
        binding.click = ClickHandler()

    }

    override fun initData() {

    }


    override fun layoutId(): Int {
        return R.layout.layout_shopping_ji_fen_no_enough_dialog_fragment
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            // FLAG_DIM_BEHIND makes dimAmount 0.6 take effect on the content behind the dialog.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    inner class ClickHandler {

        /**
         * isCancelable is true, so a back press also dismisses the dialog besides this handler.
         */
        fun close() {
            dismiss()
        }

    }

}
