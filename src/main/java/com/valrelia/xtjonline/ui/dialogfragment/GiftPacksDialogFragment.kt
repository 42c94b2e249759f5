/*
 * Shows a centered gift-pack dialog that closes only through its close button, because newInstance
 * makes it non-cancelable, so back presses and outside taps are ignored. The close handler is
 * bound in initView. Every dismissal, however it is triggered, runs onDismiss, which calls
 * setInviteFriends(true) after the base class has done its own teardown.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setInviteFriends
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutGiftPacksDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class GiftPacksDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutGiftPacksDialogFragmentBinding>() {
    companion object {
        fun newInstance(): GiftPacksDialogFragment {
            val args = Bundle()
            val fragment = GiftPacksDialogFragment()
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = false
            return fragment
        }
    }



    inner class DismissHandler {
        fun onCloseClick() {
            dismiss()
        }

    }

    override fun layoutId(): Int {
        return R.layout.layout_gift_packs_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = DismissHandler()

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including a dismiss() called by the host, and not only
        // after the close button.
        setInviteFriends(true)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes

        // Full width, content height, centered, with the screen behind dimmed to 60 percent.
        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        window?.attributes = attributes
    }
}
