/*
 * Shows a centered dialog after a note is saved, and the dialog cannot be cancelled. Because back
 * presses and outside taps can't close it, the two buttons are the shown ways out. Both go through
 * the overridden dismiss, which notifies onDismissListener and sets the point-update flag. Confirm
 * also sets the do-not-show-again flag before closing.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setHasShowedPointUpdate
import com.library.common.ext.setNoteSaveSuccessDialogDoNotShowAgain
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSaveNoteSuccessDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class SaveNoteSuccessDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutSaveNoteSuccessDialogFragmentBinding>() {

    companion object {
        fun create(): SaveNoteSuccessDialogFragment {
            return SaveNoteSuccessDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = false
            }
        }
    }

    var onDismissListener: OnDismissListener? = null

    /**
     * Only explicit dismiss calls reach this override, not every path by which a dialog can close.
     * The listener and the flag run after the fragment has been asked to close.
     */
    override fun dismiss() {
        super.dismiss()

        onDismissListener?.onDismiss()
        setHasShowedPointUpdate(true)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
    }

    override fun initListener() {
    }

    inner class ClickHandler {
        fun onConfirmClick() {
            // Only confirm records the do-not-show-again choice; close leaves it as it was.
            setNoteSaveSuccessDialogDoNotShowAgain(true)
            dismiss()
        }

        fun onCloseClick() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Full width, wrap height, centered, with a 60% dim behind.
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    override fun layoutId(): Int {
        return R.layout.layout_save_note_success_dialog_fragment
    }
}
