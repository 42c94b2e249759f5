/*
 * Shows a centered confirm/cancel dialog for a delete and signals the confirmed choice through
 * deletePingLunEvent on the shared object from AppGlobals.getEventViewModel(). The fragment is
 * built by createInstance with an empty arguments bundle, cancels on an outside tap, and gets a
 * full-width, dimmed window in onStart. Only onConfirm writes the event, and it writes true before
 * dismissing. onCancel, back, and outside taps close the dialog without touching the event.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDeletePingLunDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class DeletePingLunDialogFragment : BaseDialogFragment<ChangeNameViewModel,LayoutDeletePingLunDialogFragmentBinding>() {

    inner class ClickHandler {
        fun onConfirm() {
            AppGlobals.getEventViewModel().deletePingLunEvent.value = true//true代表确定删除评论
            dismiss()
        }

        fun onCancel() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls the handler's methods through the binding's click variable.
        binding.click = ClickHandler()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_delete_ping_lun_dialog_fragment

    companion object{
        fun createInstance():DeletePingLunDialogFragment{
            val deletePingLunDialogFragment = DeletePingLunDialogFragment()
            val bundle = Bundle()
            deletePingLunDialogFragment.arguments = bundle
            // The style has to be set before the dialog is created, which is why the factory sets
            // it and not onStart.
            deletePingLunDialogFragment.setStyle(STYLE_NORMAL,R.style.DownTopDialogTheme)
            deletePingLunDialogFragment.isCancelable = true//外部点击取消
            return deletePingLunDialogFragment
        }
    }

    //设置窗口宽高、居中显示并使背景变暗
    override fun onStart() {
        super.onStart()
        // This runs after super.onStart has shown the dialog; with no dialog or window, the safe
        // calls skip every change.
        val window = dialog?.window
        val attr = window?.attributes
        attr?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // The attributes object is edited in place and reassigned so the window applies the new
        // size, gravity and dim.
        window?.attributes = attr
    }
}
