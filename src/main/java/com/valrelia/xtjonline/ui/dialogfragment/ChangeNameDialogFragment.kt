/*
 * Shows a full-width, centered, dimmed dialog where the user types a new nickname. initData gives
 * the binding a NameClickHandler. On confirm, the handler rejects empty input with a toast and
 * otherwise writes the text into the app-wide view model's nickName and dismisses. Cancel only
 * dismisses.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.base.getAppViewModel
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutChangeNameDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class ChangeNameDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutChangeNameDialogFragmentBinding>() {

    companion object NameDialogFactory {
        fun newInstance(): ChangeNameDialogFragment {
            return ChangeNameDialogFragment().apply {
                arguments = Bundle()
                //STYLE_NO_FRAME无边框，STYLE_NO_TITLE无标题
                setStyle(DialogFragment.STYLE_NORMAL, R.style.ChangeDialogStyle)
                isCancelable = true
            }
        }
    }

    inner class NameClickHandler{
        fun onConfirmClick(){
            // Only an exactly empty string is rejected; input made only of spaces passes and is
            // stored as typed.
            if (binding.nameInput.text.toString().isEmpty()){
                ToastUtils.showShort("请输入修改的昵称")
            }else{
                // Writes to the app-scoped view model from getAppViewModel rather than this
                // dialog's ChangeNameViewModel, so the new name is held beyond the dialog's
                // lifetime.
                getAppViewModel().nickName.value = binding.nameInput.text.toString()
                dismiss()
            }
        }

        fun onCancelClick(){
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initData() {
        binding.setHandler(NameClickHandler())
    }

    override fun layoutId(): Int {
        return R.layout.layout_change_name_dialog_fragment
    }

    /**
     * Unlike a content-wrapping width, MATCH_PARENT lets the dialog span the window's width;
     * FLAG_DIM_BEHIND makes the 0.6 dim amount apply.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER//设置居中
        params?.dimAmount = 0.6f
        if (params != null) params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = params
    }
}
