/*
 * Shows a bottom-anchored dialog for renaming an existing package, with the text field prefilled
 * from the old name in the fragment arguments. Tapping finish checks the field and, if it is not
 * empty, sends the id and new text to the view model. The observer on the view model's rename
 * result then either notifies the rename listener, shows a toast and dismisses, or shows the
 * result's message and stays open. The new name is held in a field between the click and the
 * result, so the listener receives the name that was sent. Instances should come from newInstance,
 * which supplies the id and old name as arguments.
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
import com.library.common.base.bean.DataCollectChangeNameResultBean
import com.library.common.base.dialogfragment.BaseBottomSheetDialogFragment
import com.lxj.xpopup.util.KeyboardUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataEditPackageDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.EditDataPackageNameViewModel

class DataEditPackageDialogFragment : BaseBottomSheetDialogFragment<EditDataPackageNameViewModel, LayoutDataEditPackageDialogFragmentBinding>(),
    View.OnClickListener {

    /**
     * Read from the arguments in initView; getInt returns 0 when the key is absent, so a fragment
     * built without newInstance sends id 0.
     */
    private var packageId: Int = 0
    private var packageOldName: String = ""
    /**
     * Set on each finish tap just before the request goes out, and read only when a success result
     * arrives. After a failed attempt it still holds the rejected name until the next tap
     * overwrites it.
     */
    private var packageNewName: String = ""

    var dismissListener: OnDialogDismissListener? = null
        private set
    var successListener: OnPackageRenamedListener? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            packageId = it.getInt(EXTRA_PACKAGE_ID)
            packageOldName = it.getString(PACKAGE_OLD_NAME) ?: ""
        }

        binding.etPackageName.setText(packageOldName)
        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initObserver() {
        super.initObserver()
        viewModel.changeDataCollectPackageNameResult.observe(this) {
            // A code of 0 is treated as success. Any other code shows the message carried in the
            // result and leaves the dialog open for another try.
            if (it.code == 0) {
                // The listener is called before dismiss, so the caller receives the new name while
                // this dialog is still attached.
                successListener?.onPackageRenamed(packageId, packageNewName)
                ToastUtils.showShort("\u91cd\u547d\u540d\u6210\u529f")
                dismiss()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_data_edit_package_dialog_fragment
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_finish -> {
                // An empty field gets an inline error and nothing is sent; text made only of
                // spaces is not empty and is sent unchanged.
                if (binding.etPackageName.text.isEmpty()) {
                    binding.etPackageName.error = "\u6536\u85cf\u5939\u540d\u4e0d\u80fd\u4e3a\u7a7a\u54e6~"
                } else {
                    packageNewName = binding.etPackageName.text.toString()
                    viewModel.changeDataCollectPackageName(packageId, binding.etPackageName.text.toString())
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog's window exists by then: the dialog fills the
        // width, sits at the bottom and dims the content behind it at 0.6.
        dialog?.window?.apply {
            // Resize mode lets the window shrink above the soft keyboard, so the text field stays
            // visible.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            val lp: WindowManager.LayoutParams = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.dimAmount = 0.6f
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = lp
        }

        KeyboardUtils.showSoftInput(binding.etPackageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on every dismissal, whether from cancel, an outside touch, back, or the dismiss after a
     * successful rename. It notifies before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    fun setOnChangePackageSuccessListener(listener: OnPackageRenamedListener?) {
        successListener = listener
    }

    fun setOnDialogDismissListener(listener: OnDialogDismissListener?) {
        dismissListener = listener
    }

    companion object {
        private const val EXTRA_PACKAGE_ID = "packageId"
        private const val PACKAGE_OLD_NAME = "packageOldName"

        fun newInstance(packageId: Int, packageOldName: String): DataEditPackageDialogFragment {
            val fragment = DataEditPackageDialogFragment()
            val args = Bundle()
            args.putInt(EXTRA_PACKAGE_ID, packageId)
            args.putString(PACKAGE_OLD_NAME, packageOldName)
            fragment.arguments = args
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    fun interface OnDialogDismissListener {
        fun onDismiss()
    }

    fun interface OnPackageRenamedListener {
        fun onPackageRenamed(packageId: Int, newName: String)
    }
}
