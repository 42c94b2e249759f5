/*
 * Shows a bottom-anchored dialog with a single name field for creating a new package. Tapping
 * finish rejects an empty field with an inline error; otherwise it asks the view model to create
 * the package. The observer on the create result then shows a toast, calls the created listener
 * and dismisses on code 0. On any other code it shows the result's message and stays open. The
 * dismiss listener fires on any dismissal, so callers can tell a completed creation from a plain
 * close only through the created listener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.CreateDataPackageResultBean
import com.library.common.base.dialogfragment.BaseBottomSheetDialogFragment
import com.lxj.xpopup.util.KeyboardUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataNewPackageDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.CreateCollectPackageViewModel

class DataNewPackageDialogFragment : BaseBottomSheetDialogFragment<CreateCollectPackageViewModel,LayoutDataNewPackageDialogFragmentBinding>(),
    View.OnClickListener {

    var dismissListener: OnDialogDismissListener? = null
        private set
    var successListener: OnPackageCreatedListener? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initObserver() {
        super.initObserver()
        viewModel.createDataPackageResult.observe(this) {
            // Only code 0 counts as success. The listener carries no data, so callers must reload
            // whatever list they show, as the select dialog does.
            if (it.code == 0) {
                ToastUtils.showShort("\u6536\u85cf\u5939\u521b\u5efa\u6210\u529f")
                successListener?.onPackageCreated()
                dismiss()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_data_new_package_dialog_fragment
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_finish -> {
                // Input made only of spaces is not empty and goes to the view model unchanged.
                if (binding.etPackageName.text.isEmpty()) {
                    binding.etPackageName.error = "\u6536\u85cf\u5939\u540d\u4e0d\u80fd\u4e3a\u7a7a\u54e6~"
                } else {
                    viewModel.createDataCollectPackage(binding.etPackageName.text.toString())
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Configured in onStart, once the window is available: full width, bottom gravity and a
        // 0.6 dim behind, with resize mode so the keyboard pushes the dialog up.
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            val lp: WindowManager.LayoutParams = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.dimAmount = 0.6f
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = lp
        }

        // Opens the keyboard on the name field each time the dialog starts, so typing can begin at
        // once.
        KeyboardUtils.showSoftInput(binding.etPackageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Notifies before the base class handles the dismissal, both for a cancel and for the dismiss
     * after a successful create.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    fun setOnCreateCollectPackageSuccessListener(listener: OnPackageCreatedListener?) {
        successListener = listener
    }

    fun setOnDialogDismissListener(listener: OnDialogDismissListener?) {
        dismissListener = listener
    }

    companion object {
        fun newInstance(): DataNewPackageDialogFragment {
            val fragment = DataNewPackageDialogFragment()
            val args = Bundle()
            // No values are needed here; the empty bundle still gives the fragment non-null
            // arguments.
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    fun interface OnDialogDismissListener {
        fun onDismiss()
    }

    fun interface OnPackageCreatedListener {
        fun onPackageCreated()
    }
}
