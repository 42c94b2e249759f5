/*
 * Shows a full-screen, centred, dimmed dialog whose only action is closing. It is typed with
 * `ChangeNameViewModel` but never calls it. Whenever it is dismissed, it calls
 * `setShowJoinQunLiao(false)`.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setShowJoinQunLiao
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutJoinQunLiaoDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class JoinQunLiaoDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutJoinQunLiaoDialogFragmentBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Bound through `binding.click` in `initView`; the layout calls `onCloseClick`.
     */
    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_join_qun_liao_dialog_fragment
    }

    /**
     * No arguments are needed; the style and cancelable flag match the other dialogs in this
     * package.
     */
    companion object Factory {
        fun newInstance(): JoinQunLiaoDialogFragment {
            val args = Bundle()
            val fragment = JoinQunLiaoDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }


    /**
     * Both dimensions are `MATCH_PARENT`, so the window covers the screen. The 0.6 dim applies
     * behind it.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes

            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.CENTER
                params.dimAmount = 0.6f
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }


        // 将设置好的 LayoutParams 应用到 Window 上
        window?.attributes = params

    }

    /**
     * Called for the close button, back press and outside taps alike, since the dialog is
     * cancelable, so the flag is cleared on every exit path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setShowJoinQunLiao(false)
    }

}
