/*
 * Shows a cancellable logout confirmation dialog whose layout calls the LogoutActions handlers
 * through data binding. Confirming sets the shared appViewModel's logoutEvent to true and then
 * closes the dialog, so the logout itself is left to whatever observes that event.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.appViewModel
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLogoutDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class LogoutDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutLogoutDialogFragmentBinding>() {
    companion object {
        /**
         * Factory that applies the dialog style and cancelability; the dialog takes no parameters,
         * so its arguments are an empty Bundle.
         */
        fun newInstance(): LogoutDialogFragment {
            return LogoutDialogFragment().apply {
                arguments = Bundle()
                setStyle(STYLE_NORMAL, R.style.CustomDialogStyle)
                isCancelable = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout binding calls cancel and confirm on this object when its buttons are clicked.
        binding.setListener(LogoutActions())
    }

    inner class LogoutActions {
        fun cancel() = this@LogoutDialogFragment.dismiss()
        fun confirm() {
            // The event is set before dismiss so it is raised even though the dialog is closing.
            appViewModel.logoutEvent.value = true
            this@LogoutDialogFragment.dismiss()
        }
    }

    override fun initObserver() {
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_logout_dialog_fragment

    /**
     * The window exists by onStart, so its attributes are set here: full screen width, wrapped
     * height, centered, with the content behind dimmed to 60%.
     */
    override fun onStart() {
        super.onStart()

        //设置窗口的大小及透明度
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp?.width =
                WindowManager.LayoutParams.MATCH_PARENT 
            lp?.height =
                WindowManager.LayoutParams.WRAP_CONTENT 
            lp?.gravity = Gravity.CENTER
            lp?.dimAmount = 0.6f
            lp?.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = lp
        }
    }
}
