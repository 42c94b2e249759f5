/*
 * Builds the personal settings screen: it shows the stored avatar and nickname, toggles for push,
 * vibration and the lesson point hint, the masked phone number and the cache location. It also
 * opens the pages and dialogs reached from these rows. A new avatar goes through permission
 * request, camera capture or image pick, a square crop, upload, and then a local save of the
 * returned user data. Calls are chained through the registered result launchers: a permission
 * result leads to openCamera or openGallery, whose result leads to startCrop, and the crop result
 * starts the upload. photoUri is the one piece of state carried from the camera launch to its
 * result, so it is saved and restored across recreation.
 */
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
import com.blankj.utilcode.util.UriUtils
import com.library.common.base.eventViewModel
import com.library.common.base.bean.Data
import com.library.common.base.bean.LoginByAccount
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.getStringById
import com.library.common.ext.getUser
import com.library.common.ext.isOffVibrator
import com.library.common.ext.isPushSwitchOpen
import com.library.common.ext.isOffWatchLessonGetPointHint
import com.library.common.ext.launchFromActivity
import com.library.common.ext.setOffVibrator
import com.library.common.ext.setPushSwitchOpen
import com.library.common.ext.setOffWatchLessonGetPointHint
import com.library.common.ext.setLocationId
import com.library.common.ext.saveUser
import com.library.common.ext.launchWithExtras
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
import com.valrelia.xtjonline.utils.ExternalSdCardUtil
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.PhoneUtils
import com.valrelia.xtjonline.viewmodel.ChangeInformationViewModel
import com.yalantis.ucrop.UCrop
import network.NetworkUtils
import coil.transform.CircleCropTransformation
import java.io.File

/**
 * 个人设置
 */
class ChangeInformationActivity : BaseVmActivity<ChangeInformationViewModel,ActivityChangeInformationBinding>(), View.OnClickListener {
    /**
     * Shared by both crop paths: the camera path in cameraLauncher and the gallery path in
     * startCrop.
     */
    private val cropOptions = UCrop.Options()
    /**
     * Content URI of the MediaStore row that openCamera creates for the camera to write into.
     * cameraLauncher reads it after the camera returns; it stays null if the insert fails or after
     * a cancelled capture.
     */
    private var photoUri: Uri? = null
    private var changePhotoFragment: ChangePhotoDialogFragment? = null
    /**
     * Masked phone number, empty until phoneNumberResult delivers a non-empty value;
     * openChangePhone forwards it.
     */
    private var phoneNumber = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Restores the pending camera URI if the activity was recreated while the camera app was
        // in front; without it cameraLauncher would find null and report a failed photo.
        photoUri = savedInstanceState?.getParcelable("photoUri")
        val activity = this@ChangeInformationActivity
        subBinding.titleBarBinding.titleText.text = "个人设置"
        subBinding.setListener(SettingsActions())
        // Crops are written as JPEG; the decoded source is capped at 1024, while each crop call
        // separately limits the output to 512x512.
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        cropOptions.setMaxBitmapSize(1024)
        // If no user is stored, the avatar and nickname views keep their layout defaults.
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
        // For every switch the click listener runs after the toggle, so isChecked already holds
        // the new state.
        subBinding.sixthSwitch.isChecked = isPushSwitchOpen()
        subBinding.sixthSwitch.setOnClickListener {
            if (subBinding.sixthSwitch.isChecked) {
                // The push preference is saved only in onSuccess. On failure the switch stays as
                // tapped while the stored value keeps its previous state.
                PushAgent.getInstance(activity).enable(object : UPushSettingCallback {
                    override fun onSuccess() {
                        setPushSwitchOpen(true)
                        ToastUtils.showShort("推送开启成功")
                    }

                    override fun onFailure(errCode: String, errDesc: String) {
                        ToastUtils.showShort("推送开启失败")
                    }
                })
            } else {
                PushAgent.getInstance(activity).disable(object : UPushSettingCallback {
                    override fun onSuccess() {
                        setPushSwitchOpen(false)
                        ToastUtils.showShort("推送已关闭")
                    }

                    override fun onFailure(errCode: String, errDesc: String) {
                        ToastUtils.showShort("推送关闭失败")
                    }

                })
            }
        }

        // The stored flag simply mirrors the switch, so this is equivalent to
        // setOffVibrator(isChecked).
        subBinding.firstSwitch.isChecked = isOffVibrator()
        subBinding.firstSwitch.setOnClickListener {
            if (subBinding.firstSwitch.isChecked) {
                setOffVibrator(true)
            } else {
                setOffVibrator(false)
            }
        }

        subBinding.secondSwitch.isChecked = isOffWatchLessonGetPointHint()
        subBinding.secondSwitch.setOnClickListener {
            if (subBinding.secondSwitch.isChecked) {
                setOffWatchLessonGetPointHint(true)
            } else {
                setOffWatchLessonGetPointHint(false)
            }

        }

        updateCachePathText()

    }

    override fun initListener() {
        subBinding.titleBarBinding.containerLayout.setOnClickListener(View.OnClickListener { v: View? -> this.onClick(v) })
    }

    override fun initObserver() {
        super.initObserver()
        // 1: take a photo, 2: pick an image from the gallery
        eventViewModel.changePhotoEvent.observe(this) {
                status: Int? ->
            if (status == 1) {
                // From API 33 only CAMERA is requested. Below that, CAMERA and
                // WRITE_EXTERNAL_STORAGE are asked together through multiplePermissionsLauncher.
                // Each system request is launched only from the hint dialog's onConfirmed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtils.requestPermissions(
                        this,
                        supportFragmentManager,
                        arrayOf(Manifest.permission.CAMERA),
                        "上传头像拍照",
                        object : PermissionUtils.PermissionRequestListener {
                            override fun onConfirmed() {
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    )
                } else {
                    PermissionUtils.requestPermissions(
                        this,
                        supportFragmentManager,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        "上传头像拍照",
                        object : PermissionUtils.PermissionRequestListener {
                            override fun onConfirmed() {
                                multiplePermissionsLauncher.launch(
                                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                )
                            }
                        }
                    )
                }
            } else if (status == 2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The photo picker on API 33+ needs no storage permission; older versions
                    // request WRITE_EXTERNAL_STORAGE first and then use the ACTION_PICK gallery.
                    pickVisualMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    PermissionUtils.requestPermissions(
                        this,
                        supportFragmentManager,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        "上传头像从相册中选择图片",
                        object : PermissionUtils.PermissionRequestListener {
                            override fun onConfirmed() {
                                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    )
                }
            }
        }

        // Reached after cropLauncher starts uploadAvater. A "success" status shows the new URL and
        // sends it to the profile; "false" shows a toast; a null bean or any other status is
        // ignored.
        mViewModel.uploadAvaterResult.observe(this) { bean ->
            when (bean?.status) {
                "success" -> {
                    subBinding.touXiangIv.load(bean.data.url) {
                        placeholder(R.drawable.icon_default_avater)
                        transformations(CircleCropTransformation())
                    }
                    mViewModel.updateUserAvatar(bean.data.url)
                }
                "false" -> {
                    ToastUtils.showShort("上传头像失败")
                }
            }
        }

        // Nothing changes unless a mobile number is stored. The masked number is stored in phoneNumber, and
        // that masked form is what openChangePhone passes on.
        mViewModel.phoneNumberResult.observe(this) { mobileResult ->
            if (!mobileResult.isNullOrEmpty()) {
                phoneNumber = PhoneUtils.maskPhoneNumber(mobileResult)
                subBinding.fifthValueText.text = phoneNumber
            }
        }

        // Rebuilds the stored login record with every field copied except avatar and nickname,
        // which come from the response. The arguments are positional, so their order must match
        // the LoginByAccount constructor.
        mViewModel.updateUserNickNameOrAvatarResult.observe(this) { userInfo ->
            val loginByAccount = com.library.common.ext.getUser()?.data?.loginByAccount!!
            saveUser(UserInfoBean(Data(LoginByAccount(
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

        // Same rebuild as above, fed by getUser information fetched in onResume. The local copy
        // follows the server each time the screen resumes online.
        mViewModel.getUserInfoResult.observe(this) { userInfoData ->
            val loginByAccount = com.library.common.ext.getUser()?.data?.loginByAccount!!
            saveUser(UserInfoBean(Data(LoginByAccount(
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

        // A new nickname is shown at once and sent to the server. The server's answer arrives in
        // updateUserNickNameOrAvatarResult, which saves it locally.
        appViewModel.nickName.observe(this) {
            subBinding.fourthValueText.text = it
            mViewModel.updateUserNickName(it)
        }

    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityChangeInformationBinding = ActivityChangeInformationBinding.inflate(inflater)

    /**
     * Keeps photoUri so a capture survives recreation; see initView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoUri?.let { outState.putParcelable("photoUri", it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a number changed in ChangePhoneComposeActivity shows up on
        // return; the profile fetch is skipped when offline.
        mViewModel.updateUserMobile()
        if (NetworkUtils.isNetworkAvailable(this)) {
            mViewModel.getUserInfo()
        } else {
            ToastUtils.showShort("当前无网络，请检查你的网络设置")
        }
    }

    /**
     * Only the title bar container, wired in initListener, is handled; it closes the screen.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.containerLayout) {
            finish()
        }
    }

    /**
     * The camera writes into a new MediaStore row instead of returning a thumbnail. If insert
     * returns null, photoUri is null and cameraLauncher reports a failed photo.
     */
    private fun openCamera() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        }
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        cameraLauncher.launch(intent)
    }

    /**
     * Registered as property initializers so every launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openGallery()
        } else {
            RequestPermissionHintDialogFragment.newInstance("从相册中读取文件，需要您同意读写手机存储权限").show(supportFragmentManager, "")
        }

    }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意拍照权限").show(supportFragmentManager, "")
        }
    }

    /**
     * Collects the name of each denied permission. Example: camera denied and storage granted
     * gives denied = "相机 ", so the hint reads "拍照功能需要您同意 相机 权限". Only when nothing is denied does
     * the camera open; keys other than the two listed are ignored.
     */
    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var denied = ""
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
        if (denied.isNotEmpty()) {
            RequestPermissionHintDialogFragment.newInstance("拍照功能需要您同意 ${denied}权限").show(supportFragmentManager, "")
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
        // The MediaStore URI is turned into a file, and UCrop uses that file as both source and
        // destination, so the crop overwrites the captured photo.
        if (it.resultCode == RESULT_OK) {
            val savedUri = photoUri
            val file = if (savedUri != null) FileUtils.getFileByPath(UriUtils.uri2File(savedUri)?.path) else null
            if (file == null) {
                ToastUtils.showShort("拍照失败")
                return@registerForActivityResult
            }
            val fileUri = Uri.fromFile(file)
            val intent = UCrop.of(fileUri, fileUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512, 512)
                .withOptions(cropOptions)
                .getIntent(this)
            cropLauncher.launch(intent)

        } else {
            // A cancelled or failed capture deletes the empty MediaStore row created by openCamera
            // and clears photoUri.
            photoUri?.let { contentResolver.delete(it, null, null) }
            photoUri = null
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    /**
     * A cancelled pick or a result without a URI is silently dropped.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.data?.let { uri ->
                startCrop(uri)
            }
        }
    }

    /**
     * Each crop gets its own timestamp-named JPEG in the app's "cropImage" external files
     * directory. toUri on a plain path gives a URI without a scheme, so startCrop takes .path back
     * out.
     */
    private fun createCropUri(): Uri {
        val url = File(getExternalFilesDir("cropImage"), "IMG_${System.currentTimeMillis()}.jpg").path
        return url.toUri()
    }

    /**
     * Rebuilds a file URI from the path as the crop destination; the same 1:1 ratio and 512x512
     * limit apply as in the camera path.
     */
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

    /**
     * A successful crop uploads the output URI, which leads to uploadAvaterResult. A UCrop error
     * shows a toast, and a cancel does nothing.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            UCrop.getOutput(it.data!!)?.let { uri ->
                mViewModel.uploadAvater(uri)
            }
        } else if (it.resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort("裁剪出错")
        }
    }



    /**
     * Passed to the layout binding through setListener in initView; each method handles one
     * settings row.
     */
    inner class SettingsActions {
        fun chooseDownloadPath() {
            // An empty path means no second storage was found. On API 30+ without all-files
            // access, the user is sent to system settings and must tap the row again after
            // returning.
            val path = ExternalSdCardUtil.getExternalSdCardPath(this@ChangeInformationActivity)
            if (path.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    AlertDialog.Builder(this@ChangeInformationActivity)
                        .setMessage("缓存课程到内存卡需要您同意允许访问所有文件权限")
                        .setPositiveButton("确定") { _, _ ->
                            startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                        }
                        .show()
                } else {
                    val changeDownloadPathDialogFragment = ChangeDownloadPathDialogFragment.newInstance(path)
                    changeDownloadPathDialogFragment.show(supportFragmentManager, "")
                    // After a path is chosen the label is refreshed from ExternalSdCardUtil.
                    changeDownloadPathDialogFragment.setListener(object : ChangeDownloadPathDialogFragment.PathSelectionListener {
                        override fun onPathChosen() {
                            updateCachePathText()
                        }
                    })
                }
            } else {
                ToastUtils.showShort("未检测到其他存储路径")
            }
        }

        fun openShoppingAddress() {
            launchFromActivity(ShoppingAddressComposeActivity::class.java)
        }

        fun openLogoutPage() {
            launchFromActivity(LogoutComposeActivity::class.java)
        }


        /**
         * The stored user is cleared before logoutEvent is set and MainActivity is launched, so
         * anything reacting to them reads no saved user. This screen then finishes.
         */
        fun logout() {
            setLocationId("100000")
            saveUser(null)
            appViewModel.logoutEvent.value = true
            launchFromActivity(MainActivity::class.java)
            finish()
        }

        fun openIcpRecord() {
            // Copies the record number with a confirmation message, then opens it in
            // WebViewActivity using the "url" and "title" extras.
            ClipboardUtils.copyToClipboard(getStringById(R.string.icp_record), "备案号：${getStringById(R.string.icp_record)}已复制")
            launchWithExtras(WebViewActivity::class.java, Bundle().apply {
                putString("url", "https://beian.miit.gov.cn")
                putString("title", "备案查询")
            })
        }

        fun showChangePhotoDialog() {
            // A new dialog is created on each tap, and the latest reference is kept in
            // changePhotoFragment.
            changePhotoFragment = ChangePhotoDialogFragment.newInstance()
            changePhotoFragment?.show(supportFragmentManager, "")
        }

        fun openChangePhone() {
            launchWithExtras(ChangePhoneComposeActivity::class.java, Bundle().apply {
                putString("phoneStr", phoneNumber)
            })
        }

        fun showChangeNameDialog() {
            ChangeNameDialogFragment.newInstance().show(supportFragmentManager, "")
        }
    }

    /**
     * Called once from initView and again after a new download path is chosen.
     */
    private fun updateCachePathText() {
        subBinding.eighthValueText.text = ExternalSdCardUtil.getStorageTypeName()
    }
}
