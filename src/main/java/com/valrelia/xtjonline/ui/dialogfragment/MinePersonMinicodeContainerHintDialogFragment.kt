/*
 * Centered hint dialog offering close, copy-address and confirm actions through a data-binding
 * click handler. initView attaches a ClickHandler to the binding and underlines the address text.
 * Every action ends in dismiss(), and confirm first notifies the optional listener and posts 105
 * to a shared event LiveData in AppGlobals. Each close then reaches onDismiss, which informs the
 * optional dismiss listener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class MinePersonMinicodeContainerHintDialogFragment() : BaseDialogFragment<ChangeNameViewModel, LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding>() {
    companion object {
        fun newInstance(): MinePersonMinicodeContainerHintDialogFragment {
            val dialogFragment = MinePersonMinicodeContainerHintDialogFragment()
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }

    interface OnClickSureListener{
        fun onClickSure()
    }
    var clickSureListener:OnClickSureListener?=null
        private set
    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call the ClickHandler methods, so renaming them means
        // editing the layout too.
        binding.setClick(ClickHandler())
        // The flags are replaced outright, not combined, so only underline and anti-aliasing stay
        // set on this paint.
        binding.tvWebWatchCourseUrl.paint.flags= Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_click_mine_person_mini_code_container_hint_dialog_fragment
    }

    inner class ClickHandler{
        fun onCloseClick(){
            dismiss()
        }
        fun copyOfficialUrl(){
            // The dialog closes right after the copy.
            ClipboardUtils.copyToClipboard("official-site.example", "官网地址已复制到粘贴板")
            dismiss()
        }
        fun onSureClick(){
            // The listener is called before the event value is posted and before the dialog
            // closes.
            clickSureListener?.onClickSure()
            // Setting .value delivers synchronously, so this must run on the main thread;
            // observers of jumpMiniprogramEvent elsewhere in the app react to the number.
            AppGlobals.eventViewModel.jumpMiniprogramEvent.value=105
            dismiss()
        }
    }

    /**
     * Width and height wrap their content, and the dialog is centered over a 0.6 dim, unlike the
     * bottom-anchored exam-type dialog.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            attributes.dimAmount = 0.6f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes=attributes
    }

    fun setOnClickSureListener(listener: OnClickSureListener?) {
        clickSureListener = listener
    }

    fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    interface OnDismissListener{
        fun onDismiss()
    }
    var dismissListener: OnDismissListener?= null
        private set
    /**
     * The dismiss listener fires before the base class handles the close, on every path that ends
     * the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun initData() {
    }

}
