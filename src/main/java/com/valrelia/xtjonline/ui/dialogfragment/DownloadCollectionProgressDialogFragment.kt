/*
 * Shows a non-cancelable waiting dialog that follows one download and shares the file when it
 * finishes. createInstance stores the URL in the arguments, and initView reads it and then
 * observes MultiDataTaskDownloader.tasksLiveData for the life of the fragment. On each update, the
 * task list is narrowed to the task whose url equals downloadUrl. If that task's state is 4, the
 * dialog shows 下载完成, shares the file from DataDownloadHelper.getLocalFilePath(downloadUrl) and
 * dismisses; any other state shows 下载中.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDownloadCollectionProgressDialogFragmentBinding
import com.valrelia.xtjonline.db.download.MultiDataTaskDownloader
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.FileUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**下载收藏数据的等待进度*/
class DownloadCollectionProgressDialogFragment : BaseDialogFragment<ChangeNameViewModel,LayoutDownloadCollectionProgressDialogFragmentBinding>() {

    /**
     * The only filter key for the task list; it is "" if the arguments lack it, and then only
     * tasks with an empty url match.
     */
    var downloadUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The URL must be read before observing starts, because the first update may arrive right
        // away.
        arguments?.let { downloadUrl = it.getString("downloadUrl","") }
        // Uses the fragment as the lifecycle owner, so the block runs on every task-list update
        // while the fragment is active.
        MultiDataTaskDownloader.tasksLiveData.observe(this){
            val readyDownloadTarget = it.filter { task ->
                //只关注当前downloadUrl对应的任务
                task.url == downloadUrl
            }
            // With zero matches, or more than one task with the same url, this is null and the
            // text is left unchanged.
            val data = readyDownloadTarget.singleOrNull()
            data?.let {
                if (it.state == 4){
                    //先赋值Text再分享文件
                    binding.tvDownloadProgress.text = "下载完成"
                    // The text is set before the share and dismiss calls, so 下载完成 is shown while
                    // the share starts.
                    FileUtils.shareFile(context, DataDownloadHelper.getLocalFilePath(downloadUrl))
                    dismiss()
                }else{
                    binding.tvDownloadProgress.text = "下载中"
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.layout_download_collection_progress_dialog_fragment

    companion object{
        fun createInstance(downloadUrl:String):DownloadCollectionProgressDialogFragment{
            val message = DownloadCollectionProgressDialogFragment()
            val bundle = Bundle()
            bundle.putString("downloadUrl",downloadUrl)
            message.arguments = bundle
            message.setStyle(STYLE_NORMAL,R.style.DownTopDialogTheme)
            // Because the dialog cannot be cancelled, the state-4 path is the only place here that
            // closes it.
            message.isCancelable = false//不允许取消
            return message
        }
    }

    //设置窗口宽高、居中显示并使背景变暗
    override fun onStart() {
        super.onStart()
        // The edits below are skipped when there is no dialog or window.
        val window = dialog?.window
        val attr = window?.attributes
        attr?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Reassigning the attributes is what applies the wrap-content size, centering and 0.6 dim.
        window?.attributes = attr
    }
}
