/*
 * Shows a centered, dimmed dialog for picking one of two download locations, labelled with the
 * total and free space of an SD card path passed in through arguments and of the primary external
 * storage. newInstance stores that path in the arguments bundle, and initData reads it back, fills
 * both size labels and highlights whichever option getDownloadPathType currently returns. Tapping
 * an option highlights it, saves its type code ("121" or "119"), calls the optional listener and
 * dismisses, while the top area just dismisses. Every dismissal then marks the dialog as shown.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getDownloadPathType
import com.library.common.ext.setDownloadPathDialogShown
import com.library.common.ext.setDownloadPathType
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutChangeDownloadPathDialogFragmentBinding
import app.util.FileSizeUtil
import com.valrelia.xtjonline.viewmodel.MainVm

class ChangeDownloadPathDialogFragment : BaseDialogFragment<MainVm, LayoutChangeDownloadPathDialogFragmentBinding>(),View.OnClickListener  {
    //sd卡路径
    private var sdCardPath = ""
    /**
     * Optional; when it is null, picking an option still saves the type and dismisses without any
     * callback.
     */
    private var listener: PathSelectionListener? = null

    interface PathSelectionListener {
        fun onPathChosen()
    }

    companion object DownloadPathDialogFactory {
        /**
         * The path travels in the arguments bundle so initData can read it back; an empty string
         * makes initData skip the SD card label.
         */
        fun newInstance(externalSdCardPath: String): ChangeDownloadPathDialogFragment{
            val dialogFragment = ChangeDownloadPathDialogFragment()
            val bundle = Bundle()
            bundle.putString("externalSdCardPath",externalSdCardPath)
            dialogFragment.arguments = bundle
            //STYLE_NO_FRAME无边框，STYLE_NO_TITLE无标题
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.ChangeDialogStyle)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }

    /**
     * Set as the binding's handler so the layout can close the dialog through dismissDialog.
     */
    inner class DismissHandler{
        fun dismissDialog(){
            dismiss()
        }
    }

    override fun initData() {
        arguments?.let {
            // A missing key yields the empty default, which leaves the SD card label at its layout
            // value.
            sdCardPath = it.getString("externalSdCardPath","")
        }
        if(sdCardPath.isNotEmpty()){
            // Each label reads total space first, then free space, both formatted by FileSizeUtil.
            val sdCardFreeSpace = FileSizeUtil.formatSize(FileUtils.getFsAvailableSize(sdCardPath))
            val sdCardTotalSpace = FileSizeUtil.formatSize(FileUtils.getFsTotalSize(sdCardPath))
            binding.pathText.text = "共:${sdCardTotalSpace}"+","+"剩余:${sdCardFreeSpace}"
        }
        // The primary external storage sizes are computed every time, whether or not an SD card
        // path was given.
        val rootSpace = FileSizeUtil.formatSize(FileUtils.getFsAvailableSize(Environment.getExternalStorageDirectory().path))
        val rootPathSpace = FileSizeUtil.formatSize(FileUtils.getFsTotalSize(Environment.getExternalStorageDirectory().path))
        binding.setHandler(DismissHandler())
        binding.cancelText.text = "共:${rootPathSpace}"+","+"剩余:${rootSpace}"
        // Reflects the saved type, so reopening the dialog shows the previous choice.
        highlightPathType(getDownloadPathType())
    }

    override fun layoutId(): Int {
        return R.layout.layout_change_download_path_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding.pathLayout.setOnClickListener(this)
        binding.topLayout.setOnClickListener(this)
        // The binding holds no field for close_layout, so it is looked up by id.
        binding.root.findViewById<View>(R.id.close_layout).setOnClickListener(this)
    }

    /**
     * Runs after super.onStart, once the dialog window exists; width and height wrap the content,
     * and FLAG_DIM_BEHIND makes the 0.6 dim amount take effect.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER//设置居中
        params?.dimAmount = 0.6f
        if (params != null) params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = params
    }

    override fun onClick(v: View?) {
        // Each option highlights its icon, saves the same code, notifies and then dismisses, so
        // the icons match the stored value; top_layout closes without changing the saved type.
        when(v?.id){
            R.id.top_layout ->{
                dismiss()
            }
            R.id.path_layout -> {
                highlightPathType("121")
                setDownloadPathType("121")
                listener?.onPathChosen()
                dismiss()
            }

            R.id.close_layout ->{
                highlightPathType("119")
                setDownloadPathType("119")
                listener?.onPathChosen()
                dismiss()
            }
        }
    }

    //下载路径选择
    private fun highlightPathType(type: String){
        // Any code other than "121" or "119", such as an unset value, highlights the same icon as
        // "121", so exactly one of the two icons shows as selected.
        if(type == "121"){
            binding.pathIcon.setImageResource(R.mipmap.download_path_selected_icon)
            binding.closeIcon.setImageResource(R.mipmap.download_path_unselected_icon)
        }else if (type == "119"){
            binding.closeIcon.setImageResource(R.mipmap.download_path_selected_icon)
            binding.pathIcon.setImageResource(R.mipmap.download_path_unselected_icon)
        }else{
            binding.pathIcon.setImageResource(R.mipmap.download_path_selected_icon)
            binding.closeIcon.setImageResource(R.mipmap.download_path_unselected_icon)
        }

    }

    fun setListener(listener: PathSelectionListener?){
        this.listener = listener
    }

    /**
     * Runs on every dismissal, including back presses and outside taps (the dialog is cancelable)
     * as well as option picks, so the flag is set even when nothing was chosen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setDownloadPathDialogShown(true)
        super.onDismiss(dialog)
    }
}
