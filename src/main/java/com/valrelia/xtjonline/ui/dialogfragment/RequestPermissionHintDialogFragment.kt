/*
 * Shows a cancelable, centered hint dialog with a message supplied by the caller and a button that
 * leads to this app's system details screen. newInstance stores the message in arguments. initView
 * copies it into dialogMsg and the text view and binds ClickHandler, whose two buttons both end in
 * dismiss.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRequestPermissionHintFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class RequestPermissionHintDialogFragment :
    BaseDialogFragment<ChangeNameViewModel,LayoutRequestPermissionHintFragmentBinding>() {

    companion object {
        fun newInstance(dialogMsg: String): RequestPermissionHintDialogFragment {
            val fragment = RequestPermissionHintDialogFragment()
            val bundle = Bundle()
            // This key must match the one read back in initView.
            bundle.putString("dialogMsg", dialogMsg)
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }
    /**
     * Stays empty when no arguments are set; otherwise it holds the message shown in tvMsg.
     */
    var dialogMsg = ""

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()

        arguments?.let {
            dialogMsg = it.getString("dialogMsg", "")
            binding.tvMsg.text = dialogMsg
        }
    }


    override fun initListener() {
    }

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onGoSettingsClick() {
            context?.let {
                // The package URI built from this app's own package name selects its details page
                // in system settings. If context is null nothing opens, but the dialog still
                // closes.
                var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", it.packageName, null)
                startActivity(intent)
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Full width, content height, centered, with a 60% dim behind, reapplied each time the
        // dialog starts.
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
        return R.layout.layout_request_permission_hint_fragment
    }
}
