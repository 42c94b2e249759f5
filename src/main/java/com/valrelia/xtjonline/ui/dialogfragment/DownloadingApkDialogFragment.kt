/*
 * Shows an update dialog that downloads an APK from the URL passed in its arguments, reports
 * progress, and opens the system installer when the file is complete. initView fills versionCode
 * and apkDownloadUrl from the arguments, and initData reads them to name the target file and start
 * the RxHttp download, so initView must run first. The download's Disposable is shared by
 * onDestroy and the cancel click, and either one stops it. downloadFinished becomes true only on
 * success, and it controls both the install button's look and whether its click starts the
 * installer.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDownloadingApkDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.DownloadApkViewModel
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class DownloadingApkDialogFragment :
    BaseDialogFragment<DownloadApkViewModel, LayoutDownloadingApkDialogFragmentBinding>() {
    //版本号
    private var versionCode: String = "0.0.0"

    //下载地址
    private var apkDownloadUrl: String = ""

    private var downloadDisposable: Disposable? = null

    companion object {
        fun newInstance(versionCode: String, apkDownloadUrl: String) =
            DownloadingApkDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("versionCode", versionCode)
                    putString("apkDownloadUrl", apkDownloadUrl)
                }
                this.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                this.isCancelable = false
            }
    }

    override fun layoutId(): Int {
        return R.layout.layout_downloading_apk_dialog_fragment
    }

    override fun initData() {
        updateInstallButton()
        val externalFilesDir =
            AppGlobals.getApplication().getExternalFilesDir("Download/apk/")
        // The file is named by version inside the app-specific external directory, so "1.2.3"
        // becomes ".../Download/apk/1.2.3.apk" and a later version gets a separate file.
        apkFilePath = externalFilesDir!!.path + "/" + versionCode + ".apk"

        // onMainProgress delivers each progress update on the main thread, so updateProgress can
        // touch views directly. On error only the status text changes and downloadFinished stays
        // false.
        downloadDisposable = RxHttp.get(apkDownloadUrl)
            .toDownloadObservable(apkFilePath, false)
            .onMainProgress { progress: Progress ->
                this.updateProgress(
                    progress
                )
            }
            .doFinally { this.onDownloadTerminated() }
            .subscribe({
                downloadFinished = true
                updateInstallButton()
                binding.xinBanBenTv.text = "新版本下载完成"
                openApkInstaller()
            }) {
                binding.xinBanBenTv.text = "新版本下载失败"
            }
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        // Disposing here stops the download and its callbacks once the fragment is destroyed, so
        // they never write to the binding of a destroyed view.
        downloadDisposable?.dispose()
        super.onDestroy()
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
        arguments?.run {
            versionCode = getString("versionCode", "0.0.0")
            apkDownloadUrl = getString("apkDownloadUrl", "")
        }
        binding.xinBanBenNumTv.text = "v$versionCode"
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }

    /**
     * Stays empty until initData runs. With an empty path, openApkInstaller finds no file and
     * returns without doing anything.
     */
    private var apkFilePath: String = ""

    private var downloadFinished = false

    inner class ClickHandler {
        fun onCancelClick() {
            // The dialog is built with isCancelable false, so this click is the only close path
            // shown here, and it also aborts any running download.
            downloadDisposable?.dispose()
            dismiss()
        }

        fun onInstallClick() {
            // Before a successful download the click only shows a toast, so the installer never
            // opens on a partial file.
            if (downloadFinished)
                openApkInstaller()
            else
                ToastUtils.showShort("还未下载完成~")
        }
    }

    /**
     * Called once before the download starts to draw the inactive style, and again on success to
     * switch to the active style.
     */
    fun updateInstallButton() {
        binding.tvInstall.apply {
            if (downloadFinished) {
                setTextColor(getColorById(R.color.white))
                setBackgroundResource(R.drawable.drawable_0054_20_bg)
            } else {
                setTextColor(getColorById(R.color.color_424242))
                setBackgroundResource(R.drawable.drawable_f6_bg)
            }
        }
    }

    /**
     * 更新下载进度
     */
    private fun updateProgress(downloadProgress: Progress) {
        // Progress.progress is a whole percentage, so a value of 45 fills the bar to 45 and shows
        // "45%".
        binding.pbDownload.progress = downloadProgress.progress
        binding.xinBanBenTv.text = "新版本下载中"
        binding.tvDownloadProgress.text = "${downloadProgress.progress}%"
    }

    private fun onDownloadTerminated() {

    }

    /**
     * 打开安装文件
     */
    private fun openApkInstaller() {
        val file = File(apkFilePath)
        // If the file is missing, the method returns silently and no installer is launched.
        if (!file.exists()) return
        Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT > 23) {
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    AppGlobals.getApplication(),
                    "com.valrelia.xtjonline.fileProvider",
                    file
                ),
                "application/vnd.android.package-archive"
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                Uri.parse("file://$file"),
                "application/vnd.android.package-archive"
            )
        }
        // While the fragment is detached, context is null and the intent is never started.
        context?.startActivity(intent)
    }

}
