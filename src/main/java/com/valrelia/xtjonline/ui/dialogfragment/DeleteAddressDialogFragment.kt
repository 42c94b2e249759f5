/*
 * Shows a centered confirmation dialog for deleting an address and reports the choice through a
 * shared event object instead of a callback. createInstance builds the fragment with the
 * DownTopDialogTheme style and outside-tap cancel. initView hands ClickHandler to the binding, and
 * onStart resizes and dims the window once it exists. Confirming sets deleteAddressEvent to true
 * on the object from AppGlobals.getEventViewModel() and then dismisses; cancelling only dismisses,
 * so this dialog never sets the event to false.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDeleteAddressDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**删除地址对话框fragment*/
class DeleteAddressDialogFragment : BaseDialogFragment<ChangeNameViewModel,LayoutDeleteAddressDialogFragmentBinding>() {

    inner class ClickHandler {
        fun onConfirm() {
            AppGlobals.getEventViewModel().deleteAddressEvent.value = true
            dismiss()
        }

        fun onCancel() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the handler through the binding's click variable, which is how the layout
        // reaches onConfirm and onCancel.
        binding.click = ClickHandler()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_delete_address_dialog_fragment

    companion object{
        fun createInstance():DeleteAddressDialogFragment{
            val deleteAddressDialogFragment = DeleteAddressDialogFragment()
            val bundle = Bundle()
            deleteAddressDialogFragment.arguments = bundle
            // setStyle must be called before the dialog is created, so it is set here in the
            // factory.
            deleteAddressDialogFragment.setStyle(STYLE_NORMAL,R.style.DownTopDialogTheme)
            deleteAddressDialogFragment.isCancelable = true//外部点击取消
            return deleteAddressDialogFragment
        }
    }

    //设置窗口宽高、居中显示并使背景变暗
    override fun onStart() {
        // super.onStart shows the dialog, so its window exists for the edits below; if dialog or
        // window is null, nothing changes.
        super.onStart()
        val window = dialog?.window
        val attr = window?.attributes
        attr?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Writing the edited attributes back is what makes the window apply them; the flag is OR'd
        // in so the existing flags are kept.
        window?.attributes = attr
    }
}
