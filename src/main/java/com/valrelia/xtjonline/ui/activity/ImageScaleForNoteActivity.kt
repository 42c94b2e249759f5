/*
 * Displays one note image full screen and lets the user save it to the gallery by long-pressing it
 * or by tapping the download icon. Both actions go through saveImage. On Android 13 and later it
 * saves straight away; on older versions it first shows a permission hint, then launches the
 * system request for storage read and write. That request's result comes back through
 * permissionLauncher to onPermissionResult, which either saves the image or explains which
 * permissions were denied.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityImageScaleForNoteBinding
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.ImageScaleModel

class ImageScaleForNoteActivity: BaseVmActivity<ImageScaleModel, ActivityImageScaleForNoteBinding>(),View.OnClickListener{
    var imagePath = ""

    override fun initToolbar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.bottomBackground)
            .init()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityImageScaleForNoteBinding {
        return ActivityImageScaleForNoteBinding.inflate(inflater)
    }

    override fun initView(bundle: Bundle?) {
        // The imagePath extra must be present, because casting a null extra to the non-null String
        // throws and the screen fails to open.
        imagePath = intent.getStringExtra("imagePath") as String
        subBinding.ivClose.setOnClickListener(this::onCloseClicked)
        ImageUtils.loadImage(imagePath, subBinding.ivCourse)
        subBinding.ivCourse.setOnLongClickListener(this::onImageLongClicked)
        subBinding.ivDownloadNote.setOnClickListener(this::onDownloadClicked)
    }

    /**
     * 点击了关闭
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onClick(v: View?) {

    }

    /**
     * 长按了图片
     */
    private fun onImageLongClicked(view: View) : Boolean {
        saveImage()
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // gesture.
        return true
    }

    /**
     *点击了下载
     */
    private fun onDownloadClicked(view: View) {
        saveImage()
    }

    private fun saveImage() {
        // From API 33 no storage permission is requested here, and the save and the toast run
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ImageUtils.saveImageFromUrl(imagePath, this)
            ToastUtils.showShort("已保存到系统相册")
        } else {
            //检测权限
            PermissionUtils.requestPermissions(this,supportFragmentManager,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"),
                "保存笔记图片到系统相册",
                object : PermissionUtils.PermissionRequestListener{
                    override fun onConfirmed() {
                        // Runs only after the user confirms the hint. The launcher is a property
                        // initialized at construction because registerForActivityResult must be
                        // called before the activity is started.
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                })
        }
    }

    /**
     * 请求存储权限
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        onPermissionResult(map)
    }

    /**
     * 权限申请结果
     */
    @SuppressLint("SetTextI18n")
    private fun onPermissionResult(map: Map<String, Boolean>) {
        // Collects a label for each denied storage permission, while granted entries and any other
        // keys add nothing. For example, if only write is denied, the result is that one label
        // followed by a space, which the dialog text then embeds.
        var deniedPermissions = ""
        for (entry in map) {
            var permission = ""
            if (!entry.value) {
                when (entry.key) {
                    "android.permission.READ_EXTERNAL_STORAGE" -> {
                        permission = "读文件"
                        deniedPermissions += "$permission "
                    }
                    "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                        permission = "写文件"
                        deniedPermissions += "$permission "
                    }
                }
            }
        }
        //如果有权限拒绝
        if (deniedPermissions.isNotEmpty()) {
            // The dialog is shown with an empty tag, and the save is skipped until the user
            // triggers it again.
            RequestPermissionHintDialogFragment
                .newInstance("保存图片到本地需要您同意 ${deniedPermissions}权限")
                .show(supportFragmentManager, "")
        } else {
            // Every requested permission was granted, so the save proceeds the same way as on
            // newer API levels.
            ImageUtils.saveImageFromUrl(imagePath, this)
            ToastUtils.showShort("已保存到系统相册")
        }
    }
}
