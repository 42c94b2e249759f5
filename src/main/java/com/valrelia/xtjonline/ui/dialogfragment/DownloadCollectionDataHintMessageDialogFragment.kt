/*
 * Shows a centered message with confirm and cancel buttons and forwards the user's choice to a
 * caller-supplied listener. createInstance puts the text into the arguments bundle, initView shows
 * it and wires ClickHandler, and onStart sizes and dims the window. Each button first calls the
 * matching listener method and then dismisses. The listener is held only in a field, not in the
 * arguments, so the caller sets it on the instance with
 * setOnClickDownloadCollectionDataHintListener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDownloadCollectionDataHintMessageDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**下载收藏数据提示框*/
class DownloadCollectionDataHintMessageDialogFragment : BaseDialogFragment<ChangeNameViewModel,LayoutDownloadCollectionDataHintMessageDialogFragmentBinding>() {

    /**
     * When null, both buttons only dismiss the dialog.
     */
    private var listener:DownloadHintListener? = null
    interface DownloadHintListener{
        fun onConfirm()
        fun onCancel()
    }

    inner class ClickHandler {
        fun onConfirm() {
            // The listener runs before dismiss, so its code still sees the dialog attached.
            listener?.onConfirm()
            dismiss()
        }

        fun onCancel() {
            listener?.onCancel()
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()
        // Falls back to an empty message if the key is missing; without arguments, the text is
        // left as the layout sets it.
        arguments?.let { binding.tvMessage.text = it.getString("message","") }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_download_collection_data_hint_message_dialog_fragment

    companion object{
        fun createInstance(message:String):DownloadCollectionDataHintMessageDialogFragment{
            val downloadCollectionDataMessageFragment = DownloadCollectionDataHintMessageDialogFragment()
            val bundle = Bundle()
            bundle.putString("message",message)
            downloadCollectionDataMessageFragment.arguments = bundle
            downloadCollectionDataMessageFragment.setStyle(STYLE_NORMAL,R.style.DownTopDialogTheme)
            // Back and outside taps close the dialog without calling onConfirm or onCancel, so the
            // listener cannot assume one of them will run.
            downloadCollectionDataMessageFragment.isCancelable = true//外部点击取消
            return downloadCollectionDataMessageFragment
        }
    }

    //设置窗口宽高、居中显示并使背景变暗
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attr = window?.attributes
        attr?.apply {
            // WRAP_CONTENT width, unlike the full-width delete dialogs, so the box is sized to the
            // message.
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = attr
    }

    /**
     * Returns whatever listener was last set, possibly null.
     */
    fun getListener() = listener

    fun setOnClickDownloadCollectionDataHintListener(c: DownloadHintListener?){
        this.listener = c
    }
}
