/*
 * Shows a delete confirmation whose message states how many items will be removed. The count
 * travels from createInstance to initView through the arguments bundle under the key
 * shoppingCount. Confirming sets shoppingDeleteEvent to true on the shared object from
 * AppGlobals.getEventViewModel() and dismisses. The event carries only true and no count, so
 * whatever reacts to it cannot learn the number from this dialog. Cancelling, back, and outside
 * taps close the dialog without setting the event.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDeleteShoppingDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class DeleteShoppingDialogFragment : BaseDialogFragment<ChangeNameViewModel,LayoutDeleteShoppingDialogFragmentBinding>() {

    inner class ClickHandler {
        fun onConfirm() {
            AppGlobals.getEventViewModel().shoppingDeleteEvent.value = true
            dismiss()
        }

        fun onCancel() {
            dismiss()
        }
    }

    /**
     * Filled from the arguments in initView; stays 0 if the arguments or the key are missing.
     */
    private var shoppingCount = 0


    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        // The count is read before the text is built; otherwise the message would always show 0.
        arguments?.let { shoppingCount = it.getInt("shoppingCount",0) }
        // For example, createInstance(3) shows 确定要删除这3个商品吗？.
        binding.confirmTip.text = "确定要删除这${shoppingCount}个商品吗？"

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_delete_shopping_dialog_fragment

    companion object{
        fun createInstance(shoppingCount:Int):DeleteShoppingDialogFragment{
            val deleteShoppingDialogFragment = DeleteShoppingDialogFragment()
            val bundle = Bundle()
            // This key must match the one read in initView, or the message falls back to 0.
            bundle.putInt("shoppingCount",shoppingCount)
            deleteShoppingDialogFragment.arguments = bundle
            deleteShoppingDialogFragment.setStyle(STYLE_NORMAL,R.style.DownTopDialogTheme)
            deleteShoppingDialogFragment.isCancelable = true//外部点击取消
            return deleteShoppingDialogFragment
        }
    }


    //设置窗口宽高、居中显示并使背景变暗
    override fun onStart() {
        // The dialog's window only exists after super.onStart, so the size and dim changes come
        // after it.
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
        // Reassigning the attributes makes the window apply them; a null window leaves the
        // defaults.
        window?.attributes = attr
    }
}
