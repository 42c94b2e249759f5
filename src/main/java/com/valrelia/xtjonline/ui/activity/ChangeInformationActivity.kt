package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.baseApplication
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.getStringRes
import com.library.common.ext.getUser
import com.library.common.ext.isFirstSwitchOn
import com.library.common.ext.isPushEnabled
import com.library.common.ext.isSecondSwitchOn
import com.library.common.ext.launchActivity
import com.library.common.ext.launchActivityFrom
import com.library.common.ext.setFirstSwitchOn
import com.library.common.ext.setPushEnabled
import com.library.common.ext.setSecondSwitchOn
import com.library.common.ext.setToken
import com.library.common.ext.setUserId
import com.library.common.ext.setUserInfo
import com.library.common.ext.startActivityWithBundle
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushSettingCallback
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.compose.ChangePhoneComposeActivity
import com.valrelia.xtjonline.ui.compose.LogoutComposeActivity
import com.valrelia.xtjonline.ui.compose.ShoppingAddressComposeActivity
import com.valrelia.xtjonline.databinding.ActivityChangeInformationBinding
import com.valrelia.xtjonline.ui.dialogfragment.ChangeDownloadPathDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ChangeNameDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.FileHelper
import com.valrelia.xtjonline.utils.FileSizeFormatter
import com.valrelia.xtjonline.utils.PermissionHelper
import com.valrelia.xtjonline.utils.PhoneMasker
import com.valrelia.xtjonline.viewmodel.ChangeInformationViewModel
import com.yalantis.ucrop.UCrop
import network.NetworkUtils2
import coil.transform.CircleCropTransformation
import java.io.File

/**
 * 个人设置
 */
class ChangeInformationActivity : BaseVmActivity<ChangeInformationViewModel,ActivityChangeInformationBinding>(), View.OnClickListener {
    private val cropOptions = UCrop.Options()
    private var photoUri: Uri? = null
    private var changePhotoFragment: ChangePhotoDialogFragment? = null
    private var phoneNumber = ""

    override fun initView(savedInstanceState: Bundle?) {
        val activity = this@ChangeInformationActivity
        subBinding.titleBarBinding.titleText.text = "个人设置"
        subBinding.listener = SettingsActions()
        // The crop output is encoded as JPEG. UCrop decodes its input at no more than 1024 px, and
        // both crop paths cap the result at a 512×512 square.
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        cropOptions.setMaxBitmapSize(1024)
        // Without stored user info the avatar and nickname views keep their layout defaults. An
        // empty avatar shows the default drawable, and an empty nickname shows a fixed fallback
        // name.
        com.library.common.ext.getUser()?.data?.loginByAccount?.let {
            if (it.avatar.isEmpty()) {
                subBinding.touXiangIv.load(R.drawable.icon_default_avater)
            } else {
                subBinding.touXiangIv.load(it.avatar) {
                    placeholder(R.drawable.icon_default_avater)
                    transformations(CircleCropTransformation())
                }
            }
            if (it.nickName.isEmpty()) {
                subBinding.fourthValueText.text = "新途径用户"
            } else {
                subBinding.fourthValueText.text = it.nickName
            }
        }
        // The switch shows the saved flag. The flag is written only when the push service reports
        // success, so a failure leaves the saved value unchanged.
        subBinding.sixthSwitch.isChecked = isPushEnabled()
        subBinding.sixthSwitch.setOnClickListener {
            if (subBinding.sixthSwitch.isChecked) {
                PushAgent.getInstance(activity).enable(object : UPushSettingCallback {
                    override fun onSuccess() {
                        setPushEnabled(true)
                        ToastUtils.showShort("推送开启成功")
                    }

                    override fun onFailure(errCode: String, errDesc: String) {
                        ToastUtils.showShort("推送开启失败")
                    }
                })
            } else {
                PushAgent.getInstance(activity).disable(object : UPushSettingCallback {
                    override fun onSuccess() {
                        setPushEnabled(false)
                        ToastUtils.showShort("推送已关闭")
                    }

                    override fun onFailure(errCode: String, errDesc: String) {
                        ToastUtils.showShort("推送关闭失败")
                    }

                })
            }
        }

        subBinding.firstSwitch.isChecked = isFirstSwitchOn()
        // Click listeners run after the toggle, so isChecked is already the new state and is saved
        // as-is.
        subBinding.firstSwitch.setOnClickListener {
            if (subBinding.firstSwitch.isChecked) {
                setFirstSwitchOn(true)
            } else {
                setFirstSwitchOn(false)
            }
        }

        subBinding.secondSwitch.isChecked = isSecondSwitchOn()
        subBinding.secondSwitch.setOnClickListener {
            if (subBinding.secondSwitch.isChecked) {
                setSecondSwitchOn(true)
            } else {
                setSecondSwitchOn(false)
            }

        }

        updateCachePathText()

    }

    override fun initListener() {
        // Tapping the title bar container goes through onClick, which closes this screen.
        subBinding.titleBarBinding.containerLayout.setOnClickListener(View.OnClickListener { v: View? -> this.onClick(v) })
    }

    override fun initObserver() {
        super.initObserver()
        // 1: take a photo, 2: pick an image from the gallery
        baseApplication().avatarSourceEvent().observe(this) {
                status: Int? ->
            if (status == 1) {
                // On API 33 and above only CAMERA is requested. On older versions storage is
                // requested together with it, and the launcher result decides whether the camera
                // opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionHelper.request(
                        this,
                        supportFragmentManager,
                        arrayOf(Manifest.permission.CAMERA),
                        "上传头像拍照",
                        object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    )
                } else {
                    PermissionHelper.request(
                        this,
                        supportFragmentManager,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        "上传头像拍照",
                        object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                multiplePermissionsLauncher.launch(
                                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                )
                            }
                        }
                    )
                }
            } else if (status == 2) {
                // The system photo picker returns a URI without any storage permission, so API 33
                // and above skip the permission flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickVisualMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    PermissionHelper.request(
                        this,
                        supportFragmentManager,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        "上传头像从相册中选择图片",
                        object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    )
                }
            }
        }

        // Only "success" changes the avatar view and stores the URL, and only "false" shows an
        // error. Any other status is ignored.
        mViewModel.avatarUploadResult().observe(this) { bean ->
            when (bean.status) {
                "success" -> {
                    subBinding.touXiangIv.load(bean.data.url) {
                        placeholder(R.drawable.icon_default_avater)
                        transformations(CircleCropTransformation())
                    }
                    mViewModel.saveAvatarUrl(bean.data.url)
                }
                "false" -> {
                    ToastUtils.showShort("上传头像失败")
                }
            }
        }

        // Nothing changes unless found is true. The masked number is stored in phoneNumber, and
        // that masked form is what openChangePhone passes on.
        mViewModel.mobileResult().observe(this) { mobileResult ->
            if (mobileResult?.found == true) {
                phoneNumber = PhoneMasker.mask(mobileResult.mobile)
                subBinding.fifthValueText.text = phoneNumber
            }
        }

        // Rebuilds the stored account and replaces only avatar and nickname; every other field is
        // copied from the stored account. This requires a stored login, because the !! throws when
        // there is none.
        mViewModel.updateUserInfoResult().observe(this) { userInfo ->
            val loginByAccount = com.library.common.ext.getUser()?.data?.loginByAccount!!
            setUserInfo(UserInfoBean(Data(LoginByAccount(
                loginByAccount.adCode,
                loginByAccount.area,
                userInfo.avatar,
                loginByAccount.city,
                loginByAccount.guid,
                userInfo.nickname,
                loginByAccount.province,
                loginByAccount.token,
                loginByAccount.userType,
                loginByAccount.mobile
            ))))
        }

        // Same merge as above, fed by the full user-info load in onResume.
        mViewModel.userInfoResult().observe(this) { userInfoData ->
            val loginByAccount = com.library.common.ext.getUser()?.data?.loginByAccount!!
            setUserInfo(UserInfoBean(Data(LoginByAccount(
                loginByAccount.adCode,
                loginByAccount.area,
                userInfoData.avatar,
                loginByAccount.city,
                loginByAccount.guid,
                userInfoData.nickname,
                loginByAccount.province,
                loginByAccount.token,
                loginByAccount.userType,
                loginByAccount.mobile
            ))))
        }

        // The label updates at once; updateNickname then sends the new name, and the stored
        // account is merged when updateUserInfoResult answers.
        baseApplication().nicknameEvent().observe(this) {
            subBinding.fourthValueText.text = it
            mViewModel.updateNickname(it)
        }

    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangeInformationBinding = ActivityChangeInformationBinding.inflate(inflater)

    /**
     * Runs each time the screen becomes visible again, so data changed in pages opened from here
     * is reloaded on return.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable(this)) {
            mViewModel.loadUserInfo()
        } else {
            ToastUtils.showShort("当前无网络，请检查你的网络设置")
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.containerLayout) {
            finish()
        }
    }

    private fun openCamera() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        }
        // The URI is kept in a field because the camera result only carries a result code. The
        // camera app writes the picture to the EXTRA_OUTPUT location, and cameraLauncher reads it
        // back from photoUri. insert may return null.
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        cameraLauncher.launch(intent)
    }

    /**
     * Result launchers are created as property initializers so they are registered while the
     * activity is constructed, before it reaches STARTED. Registering them later, for example
     * inside a click handler, throws.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openGallery()
        } else {
            RequestPermissionHintDialogFragment.FACTORY.newInstance("从相册中读取文件，需要您同意读写手机存储权限").show(supportFragmentManager, "")
        }

    }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            RequestPermissionHintDialogFragment.FACTORY.newInstance("拍照功能需要您同意拍照权限").show(supportFragmentManager, "")
        }
    }

    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var denied = ""
        // Builds one label per refused permission, each with a trailing space. With both refused
        // the message reads "拍照功能需要您同意 相机 读写存储 权限". Keys other than these two add nothing.
        permissions.forEach {
            if (!it.value) {
                when (it.key) {
                    Manifest.permission.CAMERA -> {
                        denied += "相机 "
                    }
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        denied += "读写存储 "
                    }
                }
            }
        }
        // An empty string means every requested permission was granted; only then does the camera
        // open.
        if (denied.isNotEmpty()) {
            RequestPermissionHintDialogFragment.FACTORY.newInstance("拍照功能需要您同意 ${denied}权限").show(supportFragmentManager, "")
        } else {
            openCamera()
        }

    }

    private val pickVisualMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            startCrop(uri)
        } else {
            ToastUtils.showShort("图片选择失败")
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val uri = FileHelper.getFileFromUri(this, photoUri)
            val file = FileUtils.getFileByPath(uri)
            val fileUri = Uri.fromFile(file)
            // Source and destination are the same URI, so the cropped image is written back over
            // the captured file.
            val intent = UCrop.of(fileUri, fileUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512, 512)
                .withOptions(cropOptions)
                .getIntent(this)
            cropLauncher.launch(intent)

        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.data?.let { uri ->
                startCrop(uri)
            }
        }
    }

    private fun createCropUri(): Uri {
        // Each crop writes to a new time-stamped file under "cropImage", so earlier crops are not
        // overwritten.
        val url = FileHelper.createFile("cropImage", FileHelper.createFileNameWithTime("IMG", "jpg")).path
        return url.toUri()
    }

    private fun startCrop(uri: Uri) {
        val cropUri = createCropUri()
        val destinationUri = cropUri.path.toString()

        val imageTypeOptions = BitmapFactory.Options()
        imageTypeOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(destinationUri, imageTypeOptions)

        val intent = UCrop.of(uri, Uri.fromFile(File(destinationUri)))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(512, 512)
            .withOptions(cropOptions)
            .getIntent(this)
        cropLauncher.launch(intent)
    }

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // Upload starts only on RESULT_OK, with the output URI UCrop puts in the result
            // intent. A cancel gives neither an upload nor a toast.
            UCrop.getOutput(it.data!!)?.let { uri ->
                mViewModel.uploadAvatar(uri)
            }
        } else if (it.resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort("裁剪出错")
        }
    }



    inner class SettingsActions {
        fun chooseDownloadPath() {
            val path = FileSizeFormatter.downloadPath(this@ChangeInformationActivity)
            // An empty path means no other storage location was found.
            if (path.isNotEmpty()) {
                // On API 30 and above, writing outside app storage needs all-files access. The
                // user is sent to the settings page and has to tap again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    AlertDialog.Builder(this@ChangeInformationActivity)
                        .setMessage("缓存课程到内存卡需要您同意允许访问所有文件权限")
                        .setPositiveButton("确定") { _, _ ->
                            startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                        }
                        .show()
                } else {
                    val changeDownloadPathDialogFragment = ChangeDownloadPathDialogFragment.FACTORY.newInstance(path)
                    changeDownloadPathDialogFragment.show(supportFragmentManager, "")
                    changeDownloadPathDialogFragment.setListener(object : ChangeDownloadPathDialogFragment.PathSelectionListener {
                        override fun onPathChosen() {
                            // Refreshes the cache path label once a new location is chosen in the
                            // dialog.
                            updateCachePathText()
                        }
                    })
                }
            } else {
                ToastUtils.showShort("未检测到其他存储路径")
            }
        }

        fun openShoppingAddress() {
            launchActivityFrom(ShoppingAddressComposeActivity::class.java)
        }

        fun openLogoutPage() {
            launchActivityFrom(LogoutComposeActivity::class.java)
        }


        /**
         * Token, user id and stored user are reset before logoutEvent fires, so observers see the
         * logged-out state. Then MainActivity opens and this screen closes.
         */
        fun logout() {
            setToken("")
            setUserId("100000")
            setUserInfo(null)
            baseApplication().logoutEvent().value = true
            launchActivity(MainActivity::class.java)
            finish()
        }

        fun openIcpRecord() {
            // The record number is copied first so it can be pasted into the query page that opens
            // next.
            ClipboardUtils.copyToClipboard(getStringRes(R.string.icp_record), "备案号：${getStringRes(R.string.icp_record)}已复制")
            startActivityWithBundle(WebViewActivity::class.java, Bundle().apply {
                putString("url", "https://beian.miit.gov.cn")
                putString("title", "备案查询")
            })
        }

        fun showChangePhotoDialog() {
            changePhotoFragment = ChangePhotoDialogFragment.FACTORY.newInstance()
            changePhotoFragment?.show(supportFragmentManager, "")
        }

        fun openChangePhone() {
            startActivityWithBundle(ChangePhoneComposeActivity::class.java, Bundle().apply {
                putString("phoneStr", phoneNumber)
            })
        }

        fun showChangeNameDialog() {
            ChangeNameDialogFragment.FACTORY.newInstance().show(supportFragmentManager, "")
        }
    }

    private fun updateCachePathText() {
        subBinding.eighthValueText.text = FileSizeFormatter.cachePath()
    }
}
